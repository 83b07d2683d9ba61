// Stand-in for the ads SDK's ad request (shrunk name c.j.b.a.a.e_2) and its builder a_2.
package c.j.b.a.a;

public class e_2 {

    public static class a_2 {
        public e_2 d() {
            return new e_2();
        }
    }
}
