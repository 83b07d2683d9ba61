// Stand-in for com.google.android.gms.common.api.ResultCallback (Play services, absent here).
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
