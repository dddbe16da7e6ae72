package unnamed;

import androidx.media3.common.Effect;

public abstract class EffectTiming {
    /** Returns the presentation time unchanged. */
    public static long effectTimeUs(Effect effect, long presentationTimeUs) {
        return presentationTimeUs;
    }
}
