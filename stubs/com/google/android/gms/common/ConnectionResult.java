// Stand-in for com.google.android.gms.common.ConnectionResult (Play services, absent here).
package com.google.android.gms.common;

public class ConnectionResult {
}
