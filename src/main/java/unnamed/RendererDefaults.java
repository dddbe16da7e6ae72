/*
 * Static default bodies for Renderer methods, each taking the renderer as $this; most of them do
 * nothing.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;

public abstract class RendererDefaults {
    public static void onEnabled(Renderer $this) {
    }

    public static void onDisabled(Renderer $this) {
    }

    public static long getDefaultWaitUs(Renderer $this, long positionUs, long elapsedRealtimeUs){
      // State 1 is media3's STATE_ENABLED, so an enabled renderer that is ready or ended waits
      // 1,000,000 microseconds (one second), and any other waits 10,000 (10 ms); both positions
      // are ignored.
      if (
              $this.getState() == 1 &&
                      ($this.isReady() || $this.isEnded())
              ){
            return 1000000L;
        } else {
            return 10000L;
        }
    }


    public static boolean isStreamRead(Renderer $this, long positionUs) {
        return false;
    }

    public static void adjustPlaybackSpeed(Renderer $this, float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }
}
