// Stand-in for the analytics SDK's tracker (shrunk name c.j.b.a.b.i): b1 keeps and logs the screen name.
package c.j.b.a.b;

import android.util.Log;

public class i {
    public final String trackingId;
    public String screenName;

    i(String trackingId) {
        this.trackingId = trackingId;
    }

    public void b1(String screenName) {
        this.screenName = screenName;
        Log.i("Analytics", "tracker " + trackingId + " screen: " + screenName);
    }
}
