/*
 * Builds a MediaCodec.CryptoInfo.Pattern from the number of blocks to encrypt and the number of
 * blocks to skip.
 */
package unnamed;

import android.media.MediaCodec;

public abstract class CryptoPatternFactory {
    public static MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }
}
