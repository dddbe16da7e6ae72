/*
 * Wraps the stream in a RandomAccessStream, passes it with a new ng2 to com.drew.metadata.gif.a,
 * and returns that ng2.
 */
package unnamed;

import java.io.InputStream;

public abstract class GifMetadataReader {
    public static ng2 readMetadata(InputStream inputStream) {
        ng2 metadata = new ng2();
        new com.drew.metadata.gif.a().a(new RandomAccessStream(inputStream), metadata);
        return metadata;
    }
}
