package com.admob;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ads.AdmobManager;
import c.j.b.a.a.f;
import c.j.b.a.a.h;

public class AdmobBanner extends LinearLayout {

    public AdmobBanner(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The ad view is built, added and asked for an ad in the constructor, once per inflated
        // banner.
        addBannerAd(context);
    }

    public void addBannerAd(Context context) {
        // The context must be an Activity. Inflating this view with any other context makes the
        // cast throw.
        h adView = new h((Activity) context);
        adView.setAdSize(f.g);
        adView.setAdUnitId(AdmobManager.BANNER_AD_UNIT_ID);
        addView(adView);
        adView.loadAd(new c.j.b.a.a.e_2.a_2().d());
    }
}
