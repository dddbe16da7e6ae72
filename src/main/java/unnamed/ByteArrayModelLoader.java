/*
 * Turns a raw byte array model into load data for the image loader. Each request gets a key that
 * wraps the array and a fetcher that converts the bytes with a pluggable Converter and hands them
 * straight to the callback. The two nested factories pick the converter, so the same loader can
 * serve either ByteBuffer or InputStream data. Nothing is deferred: the conversion happens when
 * the fetcher's loadData is called.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayModelLoader implements ModelLoader {
    public final Converter converter;

    public ByteArrayModelLoader(Converter converter) {
        this.converter = converter;
    }

    @Override
    public LoadData buildLoadData(final Object model, int width, int height, final Options options) {
        // The cast throws ClassCastException for any model that is not a byte array, so this
        // loader must only be registered for byte[] models.
        return buildLoadData((byte[]) model, width, height, options);
    }

    public LoadData buildLoadData(final byte[] bytes, int width, int height, Options options) {
        return new LoadData(new ObjectKey(bytes), new ByteArrayFetcher(bytes, converter));
    }

    public boolean handles(byte[] model) {
        // Every byte array is accepted, including an empty one.
        return true;
    }

    @Override
    public boolean handles(Object model) {
        return handles((byte[]) model);
    }

    public static class ByteBufferFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayModelLoader(new Converter() {

                @Override
                public Class getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] bytes) {
                    // ByteBuffer.wrap shares the array instead of copying it, so any later change
                    // to the bytes shows through the buffer.
                    return ByteBuffer.wrap(bytes);
                }
            });
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayModelLoader(new Converter() {

                @Override
                public Class getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] bytes) {
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }

    /**
     * Pairs the reported data class with the conversion, so getDataClass must match the type that
     * convert returns.
     */
    public interface Converter {
        Class getDataClass();

        Object convert(byte[] bytes);
    }

    public static class ByteArrayFetcher implements DataFetcher {
        public final byte[] data;
        public final Converter converter;

        public ByteArrayFetcher(byte[] bytes, Converter converter) {
            data = bytes;
            this.converter = converter;
        }

        @Override
        public Class getDataClass() {
            return converter.getDataClass();
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, final DataCallback dataCallback) {
            // Delivers the data synchronously on the calling thread. Nothing is held open, so
            // cleanup and cancel have nothing to undo.
            dataCallback.onDataReady(converter.convert(data));
        }
    }
}
