// Stand-in for the ads SDK's rewarded video listener (shrunk name c.j.b.a.a.e0.d_2).
package c.j.b.a.a.e0;

public interface d_2 {
    /** Loaded. */
    void O0();

    /** Rewarded. */
    void P0(b_2 reward);

    /** Left the application. */
    void J0();

    /** Failed to load. */
    void x0(int errorCode);

    /** Opened. */
    void K0();

    /** Started. */
    void K();

    /** Completed. */
    void M();

    /** Closed. */
    void E0();
}
