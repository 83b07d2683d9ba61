/*
 * Wraps androidx object pools so that an empty pool creates objects through a Factory and each
 * released object goes through a Resetter before it is stored. FactoryPool does this wrapping. The
 * create methods build it over a SynchronizedPool, either for bounded Poolable objects or for
 * ArrayLists that are cleared on release. For Poolable objects, acquire and release also flip the
 * object's ReleaseVerifier, so checkNotReleased can detect use after release.
 */
package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Pools {

    public interface Poolable {

        ReleaseVerifier getStateVerifier();
    }

    /**
     * One shared resetter that does nothing; noOpResetter casts it to any element type, which
     * works because reset never touches its argument.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {

                }
            };

    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(androidx.core.util.Pools.Pool<T> pool,
                                                                      Factory<T> factory) {
        return createPoolWithResetter(pool, factory, Pools.<T>noOpResetter());
    }

    public static <T> androidx.core.util.Pools.Pool<T> createPoolWithResetter(androidx.core.util.Pools.Pool<T> pool,
                                                                 Factory<T> factory,
                                                                 Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) Pools.NO_OP_RESETTER;
    }


    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createBoundedPool(
            int maxPoolSize, Factory<T> factory) {
        // The SynchronizedPool keeps at most maxPoolSize idle objects and throws
        // IllegalArgumentException if that size is not positive; acquiring more than it holds
        // still succeeds through the factory.
        return createPool(
                new androidx.core.util.Pools.SynchronizedPool<T>(maxPoolSize),
                factory);
    }

    public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool() {
        // Up to 20 idle lists are kept.
        return createListPool(DEFAULT_PRIORITY_POOL_SIZE);
    }

    private static final int DEFAULT_PRIORITY_POOL_SIZE = 20;

    public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool(int maxPoolSize) {
        return createPoolWithResetter(
                new androidx.core.util.Pools.SynchronizedPool<List<T>>(maxPoolSize),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<T>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Clearing on release means an acquired list starts empty.
                        object.clear();
                    }
                });
    }

    public interface Factory<T> {

        T create();
    }

    public interface Resetter<T> {

        void reset(T object);
    }

    public static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final androidx.core.util.Pools.Pool<T> pool;

        public FactoryPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // The inner pool returns null when it is empty, which triggers creating a new object;
            // Log.isLoggable guards the verbose message, so the string is built only when that log
            // level is on.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Marked not released before it is handed out, so checkNotReleased passes for the new
            // owner.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            resetter.reset(instance);
            // The object is marked released and reset even when the inner pool is full; in that
            // case release returns false and the pool does not keep the object.
            return pool.release(instance);
        }
    }

    private static final String TAG = "FactoryPools";
}
