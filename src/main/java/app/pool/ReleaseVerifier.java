/*
 * Tracks whether a pooled object has been released, so code holding it can call checkNotReleased
 * and fail fast. createVerifier returns the flag-based default, which Pools.FactoryPool updates on
 * acquire and release.
 */
package app.pool;

public abstract class ReleaseVerifier {

    public static ReleaseVerifier createVerifier() {
        return new DefaultVerifier();
    }

    public ReleaseVerifier() {
    }

    public abstract void setReleased(boolean isReleased);

    public abstract void checkNotReleased();

    public static class DefaultVerifier extends ReleaseVerifier {
        /**
         * volatile, so a release on one thread is seen by a check on another.
         */
        public volatile boolean isReleased;

        @Override
        public void checkNotReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }
    }
}
