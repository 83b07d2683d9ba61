package app.callback;

/**
 * One-method callback. The result arrives as a plain Object, so each receiver casts it or ignores
 * it.
 */
public interface OnCompletedListener {
    void onComplete(Object result);
}
