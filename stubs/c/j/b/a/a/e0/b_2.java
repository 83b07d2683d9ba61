// Stand-in for the ads SDK's reward item (shrunk name c.j.b.a.a.e0.b_2).
package c.j.b.a.a.e0;

public class b_2 {
}
