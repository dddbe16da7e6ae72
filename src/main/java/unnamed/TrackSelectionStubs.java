/*
 * Supplies fixed default track-selection hooks: never cancel a chunk load, report a constant
 * minimum bitrate, and do nothing when selection starts or ends.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionStubs {
    public static boolean shouldCancelChunkLoad(ExoTrackSelection exoTrackSelection, long positionUs, Chunk chunk, List list) {
        return false;
    }

    public static long getMinBitrate(ExoTrackSelection exoTrackSelection) {
        return -2147483647L;
    }

    public static void onSelectionStart(ExoTrackSelection exoTrackSelection) {
    }

    public static void onSelectionEnd(ExoTrackSelection exoTrackSelection) {
    }
}
