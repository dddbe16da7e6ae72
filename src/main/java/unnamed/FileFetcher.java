/*
 * Coil fetcher that turns a local File into a SourceResult marked as read from disk, with a MIME
 * type from the platform MimeTypeMap. The nested factory builds a new fetcher for each File it
 * receives.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import coil.decode.DataSource;

import java.io.File;

public final class FileFetcher implements Fetcher {

    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public Object fetch(Continuation continuation) {
        // getMimeTypeFromExtension returns null for an unknown extension, so the result can carry
        // no MIME type.
        return new SourceResult(ck1.f(gt2.a.d(gt2.b, file, false, 1, null), null, null, null, 14, null),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(c11.o(file)), DataSource.DISK);
    }

    public static final class FileFetcherFactory implements Fetcher.Factory {
        public Fetcher create(File data, er2 options, ImageLoader imageLoader) {
            return new FileFetcher(data);
        }

        @Override
        public Fetcher create(Object data, er2 options, ImageLoader imageLoader) {
            // The untyped overload casts data to File, so any other type throws
            // ClassCastException.
            return this.create((File) data, options, imageLoader);
        }
    }
}
