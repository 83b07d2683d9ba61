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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobVideoButton extends Fragment {
    public RewardedVideoAd rewardedVideoAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.admob_button, container, false);
        // The ad is created and gets rewardListener here, before the click listener can reach
        // showRewardedAd.
        rewardedVideoAd = AdmobManager.getInstance().createRewardedVideoAd();
        rewardedVideoAd.setRewardedVideoAdListener(rewardListener);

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
    public RewardedVideoAdListener rewardListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {
            // Code to be executed when an ad finishes loading.
            Log.d("TAG", "onRewardedVideoAdLoaded");
        }

        @Override
        public void onRewarded(RewardItem reward) {
            // Code to be executed when the user earns a reward.
            Log.d("TAG", "onRewarded");
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            // Code to be executed when the user has left the app.
            Log.d("TAG", "onRewardedVideoAdLeftApplication");
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            // Code to be executed when an ad request fails.
            Log.d("TAG", "onRewardedVideoAdFailedToLoad");
        }

        @Override
        public void onRewardedVideoAdOpened() {
            // Code to be executed when the ad is displayed.
            Log.d("TAG", "onRewardedVideoAdOpened");
        }

        @Override
        public void onRewardedVideoStarted() {
            // Code to be executed when the ad starts to be played.
            Log.d("TAG", "onRewardedVideoStarted");
            // This is the only place in this class that requests an ad. It issues a fresh request
            // for REWARDED_AD_UNIT_ID each time this callback fires.
            rewardedVideoAd.loadAd(AdmobManager.REWARDED_AD_UNIT_ID,
                    new AdRequest.Builder().build());
        }

        @Override
        public void onRewardedVideoCompleted() {
            // Code to be executed when the ad finishes playing.
            Log.d("TAG", "onRewardedVideoCompleted");
        }

        @Override
        public void onRewardedVideoAdClosed() {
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
        rewardedVideoAd.destroy(getContext());
        super.onDestroy();
    }

    @Override
    public void onPause() {
        rewardedVideoAd.pause(getContext());
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.resume(getContext());
        super.onResume();
    }

    /**
     * Does nothing unless isLoaded() reports true, so a click before that is silently dropped.
     */
    public void showRewardedAd() {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }
}
