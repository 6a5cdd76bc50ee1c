/*
 * Builds object pools that create instances on demand and reset them on return. A FactoryPool
 * wraps any Pool: acquire takes a pooled object, or makes a new one with the factory when the pool
 * is empty, and release runs the resetter and hands the object back. Objects that implement
 * Poolable have their StateVerifier marked recycled on release and unmarked on acquire, so
 * throwIfRecycled can catch use after release.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {

    public static final Resetter<Object> EMPTY_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    @NonNull
    public static <T extends Poolable> Pool<T> createPool(@NonNull Pool<T> pool,
                                                          @NonNull Factory<T> factory) {
        // Uses the shared no-op resetter, so released objects keep their field values until they
        // are reused.
        return createPoolWithResetter(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    @NonNull
    public static <T> Pool<T> createPoolWithResetter(@NonNull Pool<T> pool,
                                              @NonNull Factory<T> factory,
                                              @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    public static <T> Resetter<T> getNoOpResetter() {
        //noinspection unchecked
        return (Resetter<T>) EMPTY_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pool<T> createSynchronizedPool(int maxPoolSize,
                                                               @NonNull Factory<T> factory) {
        return createPool(new SynchronizedPool<T>(maxPoolSize), factory);
    }

    @NonNull
    public static <T> Pool<List<T>> createDefaultListPool() {
        // Keeps at most 20 lists. When the pool is full, SynchronizedPool does not store further
        // released lists.
        return createListPool(20);
    }

    @NonNull
    public static <T> Pool<List<T>> createListPool(int poolSize) {
        Factory<List<T>> factory = new Factory<List<T>>() {
            @NonNull
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        };

        Resetter<List<T>> resetter = new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> object) {
                // Returned lists are cleared, so the next caller gets an empty list; an ArrayList
                // keeps its grown capacity after clear.
                object.clear();
            }
        };
        return createPoolWithResetter(new SynchronizedPool<List<T>>(poolSize), factory, resetter);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public FactoryPool(@NonNull Pool<T> pool,
                    @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // Null means the pool held nothing, as on first use or after every pooled object has
            // been handed out.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setRecycled(false /*isRecycled*/);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setRecycled(true /*isRecycled*/);
            }
            resetter.reset(instance);
            // Returns false when the backing pool is full. The object is then not kept, although
            // it has already been reset and marked recycled.
            return pool.release(instance);
        }
    }

    private static final String TAG = "FactoryPools";

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Poolable {
        @NonNull
        StateVerifier getStateVerifier();
    }
}
