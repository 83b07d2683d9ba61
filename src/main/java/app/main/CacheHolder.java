/*
 * Sets the analytics screen name through the Tracker obtained from the activity's MyApplication,
 * caching that tracker in a static field on each call.
 */
package app.main;

import androidx.fragment.app.FragmentActivity;

import com.galsavik.knowledge.MyApplication;
import com.google.android.gms.analytics.Tracker;

public class CacheHolder {
    public static Tracker tracker;
    public static void setScreenName(FragmentActivity activity,String name){
        tracker = ((MyApplication)activity.getApplication()).getTracker();
        tracker.setScreenName(name);
    }
}
