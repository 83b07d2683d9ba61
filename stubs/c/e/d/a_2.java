// Stand-in for the HTTP request library's error (shrunk name c.e.d.a_2): HTTP code and error body.
package c.e.d;

public class a_2 extends Exception {
    private final int code;
    private final String body;

    public a_2(int code, String body, Throwable cause) {
        super("HTTP " + code, cause);
        this.code = code;
        this.body = body;
    }

    /** The HTTP code, 0 when there was no connection. */
    public int b() {
        return code;
    }

    /** The error body. */
    public String a() {
        return body;
    }
}
