/*
 * Appends text lines to a file, creating the file and any missing parent folders on open. open
 * must succeed before append. Each append writes one line and flushes it. close releases the
 * writer and clears the file fields, and both failure paths in open call it. append on a closed
 * logger hits a null writer, and that NullPointerException is caught and reported through
 * InternalLog.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class FileLogger extends LogWriter {
    public BufferedWriter writer;
    public String fileName;
    public File file;

    /**
     * Hook that subclasses can override. It runs only when open itself created the file, after the
     * writer exists, so it may append.
     */
    public void onFileCreated(File f) {

    }

    @Override
    public boolean open(File f) {
        fileName = f.getName();
        file = f;
        boolean isFileCreated = false;
        if (!file.exists()) {
            try {
                // A path with no parent gives null here; the resulting exception is caught and
                // open returns false.
                File folder = file.getParentFile();
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                file.createNewFile();
                isFileCreated = true;
            } catch (Exception e) {
                e.printStackTrace();
                close();
                return false;
            }
        }

        try {
            // Append mode keeps any content already in an existing file.
            writer = new BufferedWriter(new FileWriter(file, true));
            if (isFileCreated) {
                onFileCreated(file);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            close();
            return false;
        }
    }

    @Override
    public void append(String s) {
        try {
            writer.write(s);
            writer.newLine();
            // Flushing every line puts each entry on disk immediately instead of holding it in the
            // buffer.
            writer.flush();
        } catch (Exception e) {
            InternalLog.getInstance().log("append log failed: " + e.getMessage());
        }
    }

    @Override
    public boolean close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        writer = null;

        fileName = null;
        file = null;

        return true;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public boolean isOpen() {
        // Also returns false if the file was deleted after opening, even though the writer is
        // still held.
        return writer != null && file.exists();
    }
}
