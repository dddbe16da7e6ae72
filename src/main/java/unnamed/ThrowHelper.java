/*
 * Holds a static method that always throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowHelper {

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
