/*
 * Glide model loader that claims every model and returns the model object itself as the loaded
 * data. The factory and the loader are singletons. Each load pairs a FileSource key built from the
 * model with an ObjectDataFetcher, which hands the model straight to the callback.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class ObjectModelLoader implements ModelLoader {

    public static final ObjectModelLoader INSTANCE = new ObjectModelLoader();

    public static ObjectModelLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // width, height and options are ignored, and a new fetcher is made for each call.
        return new ModelLoader.LoadData(new FileSource(model), new ObjectDataFetcher(model));
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    public static class ObjectModelLoaderFactory implements ModelLoaderFactory{

        public static final ObjectModelLoaderFactory INSTANCE = new ObjectModelLoaderFactory();

        public static ObjectModelLoaderFactory getInstance() {
            return INSTANCE;
        }

        public ObjectModelLoaderFactory() {
        }

        @Override
        public ModelLoader build(ModelLoaderRegistry multiFactory) {
            // Ignores the registry and always returns the shared loader.
            return ObjectModelLoader.getInstance();
        }

    }


    public static class ObjectDataFetcher implements DataFetcher{
        public final Object model;

        public ObjectDataFetcher(Object model) {
            this.model = model;
        }

        @Override
        public Class getDataClass() {
            // The data class is the model's runtime class, so a null model throws here.
            return this.model.getClass();
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            // Delivers the data on the calling thread without any I/O, which is why cleanup and
            // cancel have nothing to do.
            callback.onDataReady(this.model);
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
