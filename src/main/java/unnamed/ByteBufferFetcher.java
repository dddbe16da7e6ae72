package unnamed;

import coil.decode.DataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A [Fetcher] that copies a [ByteBuffer] into a [Buffer2] and returns it as an image source.
 */
public final class ByteBufferFetcher implements Fetcher {

    public final ByteBuffer buffer;
    public final CoilOptions options;

    public ByteBufferFetcher(ByteBuffer buffer, CoilOptions options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public Object fetch(CoroutineContinuation cont) {
        // Ensure we always reset the buffer's position to 0.
        Buffer2 source;
        // The finally block rewinds to 0 even if the copy throws, and a non-zero starting position
        // is not restored. Casting to Buffer binds the call to Buffer.position, which older
        // runtimes have.
        try {
            source = new Buffer2();
            source.write(buffer);
        } finally {
            ((Buffer) buffer).position(0);
        }
        return new ImageFetchResult(ResourceDataSources.createCacheSource(source, options.getFileSystem()), null, DataSource.MEMORY);
    }

    /**
     * A [Fetcher.Factory] that creates [ByteBufferFetcher]s for [ByteBuffer] data.
     */
    public static final class Factory implements Fetcher.Factory {
        public Factory() {

        }

        @Override
        public Fetcher create(Object data, CoilOptions options, CoilImageLoader loader) {
            // The data is cast directly, so a non-ByteBuffer argument throws ClassCastException.
            // The loader is not used.
            return createFetcher((ByteBuffer) data, options, loader);
        }

        public Fetcher createFetcher(ByteBuffer buffer, CoilOptions options, CoilImageLoader loader) {
            return new ByteBufferFetcher(buffer, options);
        }
    }

}
