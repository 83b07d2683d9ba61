// Stand-in for the ads SDK's rewarded video ad (shrunk name c.j.b.a.a.e0.c_2): loading completes on
// the main looper; showing plays the listener's events through to the reward.
package c.j.b.a.a.e0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.j.b.a.a.e_2;

public class c_2 {
    private d_2 listener;
    private boolean loaded;

    public c_2(Context context) {
    }

    public void F(d_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void B(String adUnitId, e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.O0();
            }
        });
    }

    /** Is it loaded. */
    public boolean A() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void D() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.K0();
            listener.K();
            listener.M();
            listener.P0(new b_2());
            listener.E0();
        }
    }

    /** Resume. */
    public void C(Context context) {
    }

    /** Pause. */
    public void G(Context context) {
    }

    /** Destroy. */
    public void E(Context context) {
        listener = null;
    }
}
