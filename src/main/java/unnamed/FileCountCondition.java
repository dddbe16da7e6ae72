/*
 * Subclass of pm5 whose d returns true once the directory at path holds at least threshold entries
 * (30 by default).
 */
package unnamed;

import java.io.File;

public final class FileCountCondition extends pm5 {
    public String path;
    public int threshold = 30;

    public FileCountCondition(String str, pm5 parent) {
        super(parent);
        this.path = str;
    }

    /**
     * A missing path gives 0. For an existing non-directory, list() returns null, and the
     * resulting exception goes to lk5.r, so 0 is returned.
     */
    public static int countFiles(String str) {
        int i = 0;
        try {
            final File file = new File(str);
            if (file.exists()) {
                i = file.list().length;
            }
        } catch (Throwable th) {
            lk5.r(th, "fus", "gfn");
        }
        return i;
    }

    @Override
    public final boolean d() {
        return countFiles(this.path) >= this.threshold;
    }
}
