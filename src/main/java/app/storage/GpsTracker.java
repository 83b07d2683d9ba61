/*
 * The constructor reads which location providers are enabled and the last known fix once, so the
 * values never change afterwards and a fresh reading needs a new tracker. GPS is tried first and
 * the network provider only as a fallback. showSettingsAlert is the way out when neither provider
 * is on: it lets the user open the system location settings.
 */
package app.storage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.galsavik.knowledge.R;

/**
 * The last known location from the platform's LocationManager: the GPS provider, else the
 * network provider. Latitude and longitude stay 0.0 when no fix is known.
 */
public class GpsTracker {
    private final Activity activity;
    private boolean canGetLocation;
    private double latitude;
    private double longitude;

    public GpsTracker(Activity activity) {
        this.activity = activity;
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // This only says that a provider is enabled, not that a fix was found, so it can be true
        // while latitude and longitude are still 0.0.
        canGetLocation = gps || network;
        // getLastKnownLocation throws SecurityException when location permission is missing; the
        // catch below lets construction finish with both coordinates at 0.0.
        try {
            Location location = null;
            if (gps) {
                location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            // The network provider is asked only when GPS gave nothing, either because it is off
            // or because it has no last fix.
            if (location == null && network) {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            // no location permission: no fix
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Offers to open the location settings.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.gps_settings_title)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings screen is started without asking for a result, so this
                        // tracker does not update itself when the user comes back.
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
