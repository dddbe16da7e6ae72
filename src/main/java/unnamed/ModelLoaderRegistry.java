/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a loader
 * factory, and builds loaders by asking the factories of matching entries. A factory receives this
 * registry and may call build or getModelLoaders again while it is being built, so entries being
 * built are kept in activeEntries and skipped to stop endless recursion. build merges several
 * matches into one multi-loader and returns a single match as is. It falls back to the shared
 * empty loader only when an entry was skipped. The query methods are synchronized on the registry.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    public static final ModelLoader emptyLoaderHolder = new EmptyLoader();
    public final List < Entry > entries = new ArrayList<Entry>();
    /**
     * Entries whose factory is running on the current call chain; each is added before and removed
     * after its factory call, and the set is cleared whole if anything throws.
     */
    public final Set<Entry> activeEntries = new HashSet<Entry>();
    public final Pools.Pool<List<Throwable>> listPool;
    public final Factory factory;
    public static final Factory defaultFactory = new Factory();

    public ModelLoaderRegistry(Pools.Pool<List<Throwable>> pool) {
        this(pool, defaultFactory);
    }

    public ModelLoaderRegistry(Pools.Pool<List<Throwable>> pool, Factory factory) {
        this.listPool = pool;
        this.factory = factory;
    }

    public synchronized void append(Class<?> modelClass, Class<?> dataClass, ModelLoaderFactory<?, ?> factory) {
        this.add(modelClass, dataClass, factory, true);
    }

    public final void add(Class<?> modelClass, Class<?> dataClass, ModelLoaderFactory<?, ?> factory, boolean append) {
        Entry<?, ?> entry = new Entry(modelClass, dataClass, factory);
        // With append true the entry goes last; with false it goes to index 0, so among three
        // entries it becomes the first one tried and its loader leads the result.
        entries.add(append ? entries.size() : 0, entry);
    }

    public synchronized <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean alreadyUsedEntry = false;
            for (Entry<?, ?> entry: entries) {
                // alreadyUsedEntry becomes true for any entry being built, matching or not, so a
                // nested request that finds nothing else gets the empty loader instead of an
                // exception.
                if (activeEntries.contains(entry)) {
                    alreadyUsedEntry = true;
                    continue;
                }
                if (entry.handlesPair(modelClass, dataClass)) {
                    activeEntries.add(entry);
                    loaders.add(this.buildLoader(entry));
                    activeEntries.remove(entry);
                }
            }
            // E.g. two matching entries give one multi-loader over both in list order; zero
            // matches with nothing skipped throws NoModelLoaderAvailableException.
            if (loaders.size() > 1) {
                return factory.createMultiLoader(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (alreadyUsedEntry) {
                return emptyLoader();
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            // If we throw while iterating, the list won't be cleaned up during the recursive
            // calls.
            activeEntries.clear();
            throw t;
        }
    }

    public static <Model, Data> ModelLoader<Model, Data> emptyLoader() {
        return (ModelLoader<Model, Data>) emptyLoaderHolder;
    }

    public final <Model, Data> ModelLoader<Model, Data> buildLoader(Entry<?, ?> entry) {
        // Passes this registry into the factory, which is how nested builds reach the registry and
        // why callers mark the entry active first.
        return Checks.<ModelLoader<Model, Data>>checkNotNull((ModelLoader<Model, Data>) entry.loaderFactory.build(this));
    }

    /**
     * Matches on the model class alone, never throws when nothing matches, and returns each built
     * loader separately in entry order, possibly as an empty list.
     */
    public synchronized <A> List<ModelLoader<A, ?>> getModelLoaders(Class<A> modelClass) {
        try {
            List<ModelLoader<A, ?>> loaders = new ArrayList<ModelLoader<A, ?>>();
            for (Entry<?, ?> entry: entries) {
                if (activeEntries.contains(entry)) {
                    continue;
                }
                if (entry.handles(modelClass)) {
                    activeEntries.add(entry);
                    //noinspection unchecked,rawtypes
                    loaders.add((ModelLoader) this.buildLoader(entry));
                    activeEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            // If we throw while iterating, the list won't be cleaned up during recursive calls.
            activeEntries.clear();
            throw t;
        }
    }

    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        // Runs no factory, so it needs no active marking; e.g. entries String to InputStream,
        // Object to InputStream and String to File give InputStream then File for String, keeping
        // only the first occurrence of each data class.
        List<Class<?>> result = new ArrayList<Class<?>>();
        for (Entry<?, ?> entry: entries) {
            if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    public static class Factory {
        public <Model, Data> MultiModelLoader<Model, Data> createMultiLoader(List<ModelLoader<Model, Data>> loaders,
                                                                             Pools.Pool<List<Throwable>> exceptionListPool) {
            return new MultiModelLoader<Model, Data>(loaders, exceptionListPool);
        }
    }

    /**
     * Its handles returns false and buildLoadData returns null, so it yields no load data for any
     * model.
     */
    public static class EmptyLoader implements ModelLoader<Object, Object> {
        @Override
        public ModelLoader.LoadData<Object> buildLoadData(
                Object model, int width, int height, Options options) {
            return null;
        }

        @Override
        public boolean handles(Object model) {
            return false;
        }
    }

    public static class Entry<Model, Data> {
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> loaderFactory;
        public final Class<Model> modelClass;
        public Entry(Class<Model> modelClass, Class<Data> dataClass,
                     ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.loaderFactory = factory;
        }

        public boolean handles(Class<?> modelClass) {
            // True when the entry's class is the asked class or a supertype of it, so an entry for
            // Object handles String.
            return this.modelClass.isAssignableFrom(modelClass);
        }

        public boolean handlesPair(Class<?> modelClass, Class<?> dataClass) {
            return this.handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
