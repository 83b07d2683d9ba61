// Stand-in for com.google.android.gms.location.LocationServices (Play services, absent here): the
// settings check and the last location come from the platform's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class LocationServices {
    public static final Api API = new Api();
    public static final SettingsApiImpl SettingsApi = new SettingsApiImpl();
    public static final FusedLocationApiImpl FusedLocationApi = new FusedLocationApiImpl();

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static class SettingsApiImpl {
        /** SUCCESS when the GPS or network provider is on, else RESOLUTION_REQUIRED (opens the settings). */
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                LocationSettingsRequest request) {
            LocationManager manager = manager(client);
            Status status;
            // The request plays no part here: any enabled provider passes, whatever priority was
            // asked.
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                status = new Status(LocationSettingsStatusCodes.SUCCESS, null);
            } else {
                status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
            return new PendingResult<>(new LocationSettingsResult(status, new LocationSettingsStates()));
        }
    }

    public static class FusedLocationApiImpl {
        /**
         * Unlike the real API, this accepts a client that never connected, and the GPS fix wins
         * over the network one whatever their age.
         */
        public Location getLastLocation(GoogleApiClient client) {
            LocationManager manager = manager(client);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location;
        }
    }
}
