package app.main;

import androidx.fragment.app.FragmentActivity;

import c.j.b.a.b.i;

import com.galsavik.knowledge.MyApplication;

public class CacheHolder {
    public static i cache;
    /**
     * Throws ClassCastException unless the activity's application is a MyApplication.
     */
    public static void storeValue(FragmentActivity activity,String name){
        cache = ((MyApplication)activity.getApplication()).getTracker();
        cache.b1(name);
    }
}
