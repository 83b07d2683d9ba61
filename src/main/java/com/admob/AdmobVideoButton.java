package com.admob;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.AdmobManager;
import app.admob.ids.LayoutIds;
import app.ids.ViewIds;
import c.j.b.a.a.e0.b_2;

public class AdmobVideoButton extends Fragment {
    public c.j.b.a.a.e0.c_2 rewardedVideoAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.admob_button, container, false);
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
     * Built when the object is constructed, so it is non-null when onCreateView registers it. It reads
     * rewardedVideoAd, which only onCreateView assigns.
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
     * rewardedVideoAd is assigned only in onCreateView, so onDestroy, onPause and onResume rely on
     * onCreateView having run first. Each one passes to the ad before calling the superclass.
     */
    @Override
    public void onDestroy() {
        rewardedVideoAd.E(getContext());
        super.onDestroy();
    }

    @Override
    public void onPause() {
        rewardedVideoAd.G(getContext());
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.C(getContext());
        super.onResume();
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
