// Stand-in for the ads SDK's reward item (shrunk name c.j.b.a.a.e0.b_2).
package c.j.b.a.a.e0;

public class b_2 {
    private final String type;
    private final int amount;

    public b_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
