/*
 * Reports whether the device is online by asking the system connectivity service for its active
 * network.
 */
package app.service;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {

    /**
     * True when the device has a connected network.
     */
    public static boolean isConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the service gives null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
