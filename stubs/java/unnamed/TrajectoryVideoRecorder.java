// Stand-in for the trajectory video recorder, the engine that mirrors a crop of the screen from a
// MediaProjection into an H.264 encoder and an MP4 muxer. That engine is not rebuilt here: this
// recorder keeps the request, encodes no frames and writes no file, so finish() hands back an
// output file that does not exist and the screen shows its failure state.
package unnamed;

import android.media.projection.MediaProjection;
import android.os.Handler;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrajectoryVideoRecorder {
    private final MediaProjection projection;
    private final File outputFile;
    private boolean started;
    private boolean released;

    private TrajectoryVideoRecorder(MediaProjection projection, File outputFile) {
        this.projection = projection;
        this.outputFile = outputFile;
    }

    public static TrajectoryVideoRecorder create(MediaProjection projection, File outputFile,
            int sourceWidth, int sourceHeight, int densityDpi, int cropLeft, int cropTop,
            int cropWidth, int cropHeight, int fps, Handler callbackHandler,
            Function2<? super TrajectoryVideoRecorder, ? super Throwable, Unit> onError) {
        if (cropWidth <= 0 || cropHeight <= 0 || fps <= 0) {
            throw new IllegalArgumentException("Invalid capture area " + cropWidth + "x" + cropHeight + " at " + fps + "fps");
        }
        return new TrajectoryVideoRecorder(projection, outputFile);
    }

    public void start() {
        if (released) {
            throw new IllegalStateException("Recorder already released");
        }
        started = true;
    }

    public File finish() {
        if (!started || released) {
            throw new IllegalStateException("Recorder was not recording");
        }
        started = false;
        return outputFile;
    }

    public void release() {
        if (!released) {
            released = true;
            projection.stop();
        }
    }
}
