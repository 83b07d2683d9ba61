// Stand-in for the HTTP request library's string response listener (shrunk name c.e.f.p).
package c.e.f;

public interface p {
    void b(String response);

    void a(c.e.d.a_2 error);
}
