package unnamed;

import java.io.File;

/** Hears how copying a picked file into the app's cache went (FileUtils.copyToFile). */
public interface FileResultListener {
    void onStart();

    void onError(int code, Throwable error);

    void onFileReady(int code, File file);
}
