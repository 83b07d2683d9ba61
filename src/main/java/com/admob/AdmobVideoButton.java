package com.admob;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.l.a.c_2;

import app.ads.AdmobManager;
import app.admob.ids.LayoutIds;
import app.ids.ViewIds;
import c.j.b.a.a.e0.b_2;

public class AdmobVideoButton extends c_2 {
    public c.j.b.a.a.e0.c_2 rewardedVideoAd;

    @Override
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(n()).inflate(LayoutIds.admob_button, container, false);
        // The ad is created and gets rewardListener here, before the click listener can reach
        // showRewardedAd.
        rewardedVideoAd = AdmobManager.getInstance().createRewardedVideoAd();
        rewardedVideoAd.F(rewardListener);

        view.findViewById(ViewIds.imgVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardedAd();
            }
        });

        return view;
    }

    /**
     * Built when the object is constructed, so it is non-null when Y registers it. It reads
     * rewardedVideoAd, which only Y assigns.
     */
    public c.j.b.a.a.e0.d_2 rewardListener = new c.j.b.a.a.e0.d_2() {
        @Override
        public void O0() {
            // Code to be executed when an ad finishes loading.
            Log.d("TAG", "onRewardedVideoAdLoaded");
        }

        @Override
        public void P0(b_2 reward) {
            // Code to be executed when the user earns a reward.
            Log.d("TAG", "onRewarded");
        }

        @Override
        public void J0() {
            // Code to be executed when the user has left the app.
            Log.d("TAG", "onRewardedVideoAdLeftApplication");
        }

        @Override
        public void x0(int i) {
            // Code to be executed when an ad request fails.
            Log.d("TAG", "onRewardedVideoAdFailedToLoad");
        }

        @Override
        public void K0() {
            // Code to be executed when the ad is displayed.
            Log.d("TAG", "onRewardedVideoAdOpened");
        }

        @Override
        public void K() {
            // Code to be executed when the ad starts to be played.
            Log.d("TAG", "onRewardedVideoStarted");
            // This is the only place in this class that requests an ad. It issues a fresh request
            // for REWARDED_AD_UNIT_ID each time this callback fires.
            rewardedVideoAd.B(AdmobManager.REWARDED_AD_UNIT_ID,
                    new c.j.b.a.a.e_2.a_2().d());
        }

        @Override
        public void M() {
            // Code to be executed when the ad finishes playing.
            Log.d("TAG", "onRewardedVideoCompleted");
        }

        @Override
        public void E0() {
            // Code to be executed when the user is about to return
            // to the app after it has finished playing the ad.
            Log.d("TAG", "onRewardedVideoAdClosed");
        }
    };

    /**
     * rewardedVideoAd is assigned only in Y, so Z, k0 and o0 rely on Y having run first. Each one
     * passes to the ad before calling the superclass.
     */
    @Override
    public void Z() {
        rewardedVideoAd.E(n());
        super.Z();
    }

    @Override
    public void k0() {
        rewardedVideoAd.G(n());
        super.k0();
    }

    @Override
    public void o0() {
        rewardedVideoAd.C(n());
        super.o0();
    }

    /**
     * Does nothing unless A() reports true, so a click before that is silently dropped.
     */
    public void showRewardedAd() {
        if (rewardedVideoAd.A()) {
            rewardedVideoAd.D();
        }
    }
}
