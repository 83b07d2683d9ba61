package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Holds the ad unit ids and the rewarded ad that showAd shows.
 */
public class AdmobManager {
    public static String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

    private static AdmobManager instance;

    private Context context;
    public RewardedVideoAd rewardedAd;

    public static AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        rewardedAd = createRewardedVideoAd();
    }

    /**
     * A new rewarded ad, already loading.
     */
    public RewardedVideoAd createRewardedVideoAd() {
        RewardedVideoAd ad = new RewardedVideoAd(context);
        ad.loadAd(REWARDED_AD_UNIT_ID, new AdRequest.Builder().build());
        return ad;
    }

    /**
     * Shows the kept ad when it is loaded, then loads the next one.
     */
    public void showAd() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
        rewardedAd.loadAd(REWARDED_AD_UNIT_ID, new AdRequest.Builder().build());
    }
}
