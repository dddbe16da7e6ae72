/*
 * Reports a fixed limit of five pending frames for any codec; the argument is not read.
 */
package unnamed;

import androidx.media3.transformer.Codec;

public abstract class CodecUtils {
    public static int getMaxPendingFrameCount(Codec codec) {
        return 5;
    }
}
