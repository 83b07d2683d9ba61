// Stand-in for the checked exception "Play services repairable" (shrunk name c.j.b.a.e.f).
package c.j.b.a.e;

public class f extends Exception {
}
