// Stand-in for com.google.android.gms.location.LocationSettingsStates (Play services, absent here).
package com.google.android.gms.location;

public class LocationSettingsStates {
}
