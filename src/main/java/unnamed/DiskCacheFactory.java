/*
 * Builds a dm0 through mm0.c with the maxSize set at construction, in a directory fetched from the
 * DirectoryProvider at build time.
 */
package unnamed;

import java.io.File;

public abstract class DiskCacheFactory implements dm0.a {
    public final long maxSize;
    public final DirectoryProvider directoryProvider;

    public DiskCacheFactory(DirectoryProvider directoryProvider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public dm0 build() {
        // Gives null when the provider returns null, or when the path is not a directory and
        // mkdirs fails, for example when a plain file sits there.
        File directory = this.directoryProvider.getDirectory();
        if (directory == null) {
            return null;
        } else if (!directory.isDirectory() && !directory.mkdirs()) {
            return null;
        } else {
            return mm0.c(directory, this.maxSize);
        }
    }

    public interface DirectoryProvider {
        File getDirectory();
    }
}
