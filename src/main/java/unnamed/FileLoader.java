/*
 * Loads data from a File through a pluggable FileOpener that decides the data type, here
 * ParcelFileDescriptor or InputStream. A factory subclass supplies its opener, FileLoaderFactory.d
 * builds a FileLoader around it, and the loader returns a hh2.a pairing a jo2 made from the file
 * with a FileFetcher. The fetcher opens the file in d and passes the result to the callback, and b
 * later closes whatever d opened, so b does nothing useful unless d succeeded first.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader implements hh2 {
    public final FileOpener opener;

    public interface FileOpener {
        void close(Object obj) throws IOException;

        Class getDataClass();

        Object open(File file) throws FileNotFoundException;
    }

    public FileLoader(FileOpener opener) {
        this.opener = opener;
    }

    public hh2.a buildLoadData(File file, int width, int height, cr2 options) {
        return new hh2.a(new jo2(file), new FileFetcher(file, this.opener));
    }

    @Override
    public hh2.a a(Object obj, int i, int i2, cr2 options) {
        // Casts to File, so a model of any other type throws ClassCastException.
        return buildLoadData((File) obj, i, i2, options);
    }

    public boolean handles(File file) {
        // Every File is accepted; a missing file only fails later, when the fetcher opens it.
        return true;
    }

    @Override
    public boolean b(Object obj) {
        return handles((File) obj);
    }

    public static final class FileFetcher implements t80 {
        /**
         * Holds the opened resource so b can close it; it stays null if opening failed.
         */
        public Object data;
        public final File file;
        public final FileOpener opener;

        /**
         * Does nothing, since the file is opened synchronously inside d and there is nothing left
         * to interrupt.
         */
        @Override
        public void cancel() {
        }

        public FileFetcher(File file, FileOpener opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public Class a() {
            return this.opener.getDataClass();
        }

        @Override
        public DataSource e() {
            return DataSource.LOCAL;
        }

        @Override
        public void d(Priority priority, t80.a dataCallback) {
            try {
                // The opened data is kept in the field before the callback, so it can still be
                // closed in b after the callback has used it.
                this.data = this.opener.open(this.file);
                dataCallback.f(this.data);
            } catch (FileNotFoundException e) {
                // Logging is guarded by Log.isLoggable, so the message is written only when that
                // level is enabled for the tag; the failure reaches the callback either way.
                if (Log.isLoggable("FileLoader", 3)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                dataCallback.c(e);
            }
        }

        @Override
        public void b() {
            Object obj = this.data;
            if (obj != null) {
                try {
                    // Any IOException from close is swallowed, so cleanup never throws.
                    this.opener.close(obj);
                } catch (IOException unused) {
                }
            }
        }
    }

    public static class ParcelFileDescriptorFactory extends FileLoaderFactory {
        public ParcelFileDescriptorFactory() {
            super(new FileOpener() {
                @Override
                public void close(Object obj) throws IOException {
                    // Casts and forwards to the typed overload; passing anything other than a
                    // ParcelFileDescriptor throws ClassCastException.
                    close((ParcelFileDescriptor) obj);
                }

                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public Class getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, 268435456);
                }
            });
        }
    }

    public static class InputStreamFactory extends FileLoaderFactory {
        public InputStreamFactory() {
            super(new FileOpener() {
                @Override
                public void close(Object obj) throws IOException {
                    // Casts and forwards to the typed overload, which closes the stream.
                    close((InputStream) obj);
                }

                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public Class getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }
            });
        }
    }

    public static abstract class FileLoaderFactory implements ih2 {
        public final FileOpener opener;

        public FileLoaderFactory(FileOpener opener) {
            this.opener = opener;
        }

        @Override
        public final hh2 d(ck2 multiFactory) {
            // Each call builds a new FileLoader that shares this factory's single opener.
            return new FileLoader(this.opener);
        }
    }
}
