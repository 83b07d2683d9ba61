// Stand-in for the HTTP request library's entry point (shrunk name c.e.a_2): a(url) starts a GET.
package c.e;

public class a_2 {

    public static c.e.b.a_2.j a(String url) {
        return new c.e.b.a_2.j(url);
    }
}
