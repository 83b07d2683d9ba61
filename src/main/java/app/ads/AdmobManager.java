package app.ads;

import android.content.Context;

/**
 * Holds the ad unit ids and the rewarded ad that showAd shows.
 */
public class AdmobManager {
    public static String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

    private static AdmobManager instance;

    private Context context;
    public c.j.b.a.a.e0.c_2 rewardedAd;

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
    public c.j.b.a.a.e0.c_2 createRewardedVideoAd() {
        c.j.b.a.a.e0.c_2 ad = new c.j.b.a.a.e0.c_2(context);
        ad.B(REWARDED_AD_UNIT_ID, new c.j.b.a.a.e_2.a_2().d());
        return ad;
    }

    /**
     * Shows the kept ad when it is loaded, then loads the next one.
     */
    public void showAd() {
        if (rewardedAd.A()) {
            rewardedAd.D();
        }
        rewardedAd.B(REWARDED_AD_UNIT_ID, new c.j.b.a.a.e_2.a_2().d());
    }
}
