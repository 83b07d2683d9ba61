package com.galsavik.knowledge;

import app.ads.AdmobManager;
import app.main.BaseApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class MyApplication extends BaseApplication {
    public Tracker tracker;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication instance;

    /**
     * Synchronized lazy creation, so concurrent callers share a single tracker.
     */
    synchronized public Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until onCreate runs, so getInstance returns null before that.
        instance = this;
        AdmobManager.getInstance().init(this);
    }
}
