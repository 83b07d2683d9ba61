// Stand-in for the checked exception "Play services repairable".
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
