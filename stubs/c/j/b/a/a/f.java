// Stand-in for the ads SDK's ad size (shrunk name c.j.b.a.a.f); g is the 320x50 banner.
package c.j.b.a.a;

public class f {
    public static final f g = new f(320, 50);

    /** In dp. */
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
