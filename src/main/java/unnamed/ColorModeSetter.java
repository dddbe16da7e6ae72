/*
 * Writes the given int straight into the Configuration's public colorMode field.
 */
package unnamed;

import android.content.res.Configuration;

public final class ColorModeSetter {
    public static void setColorMode(Configuration input, int value) {
        input.colorMode = value;
    }
}
