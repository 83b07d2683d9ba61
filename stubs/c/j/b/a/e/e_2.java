// Stand-in for the checked exception "Play services not available" (shrunk name c.j.b.a.e.e_2).
package c.j.b.a.e;

public class e_2 extends Exception {
}
