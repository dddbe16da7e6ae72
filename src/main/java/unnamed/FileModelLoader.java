/*
 * Treats every model as a File: handles always answers true, and buildLoadData wraps the file in a
 * new FileDataFetcher, ignoring width, height and options.
 */
package unnamed;

import java.io.File;

/**
 * A loader for files.
 */
public class FileModelLoader implements ResourceDecoder {

    public FileModelLoader() {
        
    }

    @Override
    public boolean handles(Object model, Options options) {
        // A model that is not a File makes this cast throw ClassCastException.
        return canHandleFile((File) model, options);
    }

    @Override
    public Resource buildLoadData(Object model, int width, int height, Options options) {
        return createLoadData((File) model, width, height, options);
    }

    public Resource createLoadData(File file, int width, int height, Options options) {
        return new FileDataFetcher(file);
    }

    public boolean canHandleFile(File file, Options options) {
        return true;
    }
}
