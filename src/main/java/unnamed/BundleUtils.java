/*
 * Returns a Bundle unchanged through asBundle; loading the class also reads the media library's
 * default loudness parameter listener constant.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;

public abstract class BundleUtils {
    static {
        LoudnessCodecController.LoudnessParameterUpdateListener loudnessParameterUpdateListener = LoudnessCodecController.LoudnessParameterUpdateListener.DEFAULT;
    }

    public static Bundle asBundle(Bundle bundle) {
        return bundle;
    }
}
