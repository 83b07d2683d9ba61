/*
 * Provides tracing hooks whose bodies are all empty, so calls to them have no effect.
 */
package app.pool;

public final class Trace {

    public static void beginSection(String sectionName) {
    }

    public static void endSection() {
    }

    public static void logEvent(String eventName, Object data) {
    }

    public static void logEventArgs(String eventName, Object obj1, Object obj2, Object start) {

    }
}
