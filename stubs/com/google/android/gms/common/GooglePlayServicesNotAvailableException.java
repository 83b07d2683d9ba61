// Stand-in for the checked exception "Play services not available".
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
