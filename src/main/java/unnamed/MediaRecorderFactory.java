/*
 * Builds a new MediaRecorder tied to the given Context on each call.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

public abstract class MediaRecorderFactory {
   public static MediaRecorder createMediaRecorder(Context context) {
      return new MediaRecorder(context);
   }
}
