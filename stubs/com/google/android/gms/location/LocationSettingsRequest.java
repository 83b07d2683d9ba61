// Stand-in for com.google.android.gms.location.LocationSettingsRequest (Play services, absent here).
package com.google.android.gms.location;

public class LocationSettingsRequest {

    public static class Builder {
        /**
         * Drops the request, and nothing is kept.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
