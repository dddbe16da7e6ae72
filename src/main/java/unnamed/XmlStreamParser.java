/*
 * Reads metadata from an input stream into a new MetadataStore, with MetadataReader working over a
 * RandomAccessStream.
 */
package unnamed;

import java.io.InputStream;

public abstract class XmlStreamParser {

    public static MetadataStore parseStream(InputStream input) {
        MetadataStore store = new MetadataStore();
        new MetadataReader().read(new RandomAccessStream(input), store);
        return store;
    }
}
