/*
 * Single-method interface turning a String model into a d02, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamOpener {
    d02 open(String model) throws IOException;
}
