/*
 * Wraps java.io.File creation, length lookup and existence checks as instance methods.
 */
package unnamed;

import java.io.File;

public class FileUtils2 {

  public File fromPath(String path) {
    return new File(path);
  }

  public long lengthOf(File file) {
    return file.length();
  }

  public boolean exists(File file) {
    return file.exists();
  }
}
