/*
 * Wraps androidx Pools with a creator that builds an object when the pool is empty and a resetter
 * that runs on every release. Each factory method ends in withCreatorAndReset, which returns a
 * PoolWrapper. For resources that implement StateHolderAware, the wrapper also clears the
 * ReleaseGuard flag on acquire and sets it on release.
 */
package unnamed;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory methods for object pools with custom creation and reset logic.
 */
public abstract class PoolFactories {
    /**
     * One resetter shared by every element type, since it ignores its argument.
     */
    public static final Resetter NO_OP_RESETTER = new Resetter() {
        @Override
        public void reset(Object object) {
        }
    };

    /**
     * Creates a pool with a Resetter that does nothing.
     */
    public static <T> Pools.Pool<T> withDefaultReset(Pools.Pool<T> pool, Creator<T> factory) {
        return withCreatorAndReset(pool, factory, PoolFactories.<T>getNoOpResetter());
    }

    public static <T> Pools.Pool<T> withCreatorAndReset(Pools.Pool<T> pool, Creator<T> creator, Resetter<T> resetter) {
        return new PoolWrapper<T>(pool, creator, resetter);
    }

    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> getNoOpResetter() {
        // The cast is unchecked; it holds at runtime because reset never uses the object.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Creates a synchronized pool of the given size with a Resetter that does nothing.
     */
    public static <T> Pools.Pool<T> createSynchronizedPool(
            int size, Creator<T> factory) {
        return withDefaultReset(new Pools.SynchronizedPool<T>(size), factory);
    }

    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        // Default capacity of 20 lists.
        return createListPool(20);
    }

    /**
     * Creates a synchronized pool of lists that are cleared on release.
     */
    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        return withCreatorAndReset(new Pools.SynchronizedPool<List<T>>(size), new Creator<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<T>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(List<T> object) {
                // Clearing on release means a list taken from the pool starts empty.
                object.clear();
            }
        });
    }

    /**
     * Factory for generating resources.
     */
    public interface Creator<T> {
        T create();
    }

    /**
     * Resets resources on return to the pool.
     */
    public interface Resetter<T> {
        void reset(T resource);
    }

    /** Tracks whether or not a resource has been released. */
    public interface StateHolderAware {
        ReleaseGuard getStateHolder();
    }

    public static final class PoolWrapper<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Creator<T> creator;
        public final Resetter<T> resetter;

        public PoolWrapper(Pools.Pool<T> pool, Creator<T> creator, Resetter<T> resetter) {
            this.pool = pool;
            this.creator = creator;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool returns null, so a new object is created instead; acquire returns null
            // only if the creator does.
            T result = pool.acquire();
            if (result == null) {
                result = creator.create();

                // This check skips building the log string unless verbose logging is enabled for
                // the tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            if (result instanceof StateHolderAware) {
                StateHolderAware stateHolderResource = (StateHolderAware) result;
                // The flag is cleared on every acquire, whether the object came from the pool or
                // was newly created.
                stateHolderResource.getStateHolder().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(T resource) {
            if (resource instanceof StateHolderAware) {
                StateHolderAware stateHolderResource = (StateHolderAware) resource;
                // The object is marked released before it is reset and before the pool decides
                // whether to keep it.
                stateHolderResource.getStateHolder().setReleased(true);
            }
            resetter.reset(resource);
            // Returns the underlying pool's answer; an object the pool declines has still been
            // reset and marked released.
            return pool.release(resource);
        }
    }
}
