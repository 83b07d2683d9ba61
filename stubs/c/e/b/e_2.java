// Stand-in for the HTTP request library's request priority (shrunk name c.e.b.e_2).
package c.e.b;

public enum e_2 {
    MEDIUM
}
