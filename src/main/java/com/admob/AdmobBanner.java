package com.admob;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ads.AdmobManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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
        AdView adView = new AdView((Activity) context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdmobManager.BANNER_AD_UNIT_ID);
        addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
