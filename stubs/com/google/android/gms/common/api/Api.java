// Stand-in for com.google.android.gms.common.api.Api (Play services, absent here).
package com.google.android.gms.common.api;

public final class Api {
}
