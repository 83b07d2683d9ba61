// Stand-in for the analytics SDK's tracker: setScreenName keeps and logs the screen name.
package com.google.android.gms.analytics;

import android.util.Log;

public class Tracker {
    public final String trackingId;
    public String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
        Log.i("Analytics", "tracker " + trackingId + " screen: " + screenName);
    }
}
