/*
 * Static helpers around an AudioProcessor: one always throws an IllegalStateException about flush
 * overloads, the other returns the input duration unchanged.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

/**
 * Additional AudioProcessor utility methods.
 */
public abstract class AudioProcessorHelper {
    public static void throwFlushUnsupported(AudioProcessor processor) {
        throw new IllegalStateException(
                "AudioProcessor must implement at least one #flush() overload.");
    }

    public static long getOutputDuration(AudioProcessor processor, long inputDurationUs) {
        return inputDurationUs;
    }
}
