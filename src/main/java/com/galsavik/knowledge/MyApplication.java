package com.galsavik.knowledge;

import c.j.b.a.b.d_2;
import c.j.b.a.b.i;

import app.ads.AdmobManager;
import app.main.BaseApplication;

public class MyApplication extends BaseApplication {
    public i tracker;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication instance;

    /**
     * Synchronized lazy creation, so concurrent callers share a single tracker.
     */
    synchronized public i getTracker() {
        if (tracker == null) {
            tracker = d_2.k(this).n(R.xml.global_tracker);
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
