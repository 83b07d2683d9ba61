// Stand-in for com.google.android.gms.common.api.Status (Play services, absent here); its
// resolution is an activity to start for a result.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class Status {
    private final int statusCode;
    private final Intent resolution;

    public Status(int statusCode, Intent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution != null) {
            activity.startActivityForResult(resolution, requestCode);
        }
    }
}
