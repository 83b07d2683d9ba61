package app.main;

import androidx.fragment.app.FragmentActivity;

import com.galsavik.knowledge.MyApplication;
import com.google.android.gms.analytics.Tracker;

public class CacheHolder {
    public static Tracker cache;
    /**
     * Throws ClassCastException unless the activity's application is a MyApplication.
     */
    public static void storeValue(FragmentActivity activity,String name){
        cache = ((MyApplication)activity.getApplication()).getTracker();
        cache.setScreenName(name);
    }
}
