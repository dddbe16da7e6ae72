/*
 * Static DRM helpers. provideProvisionResponse ignores its arguments, while ensureDrmSession and
 * getSessionTypes throw UnsupportedOperationException on every call, so callers must not depend on
 * their results.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.List;

public abstract class DrmSessionUtil {
   // No-op.
   public static void provideProvisionResponse(ExoMediaDrm mediaDrm, byte[] responseData, PlayerId playerId) {
   }

   public static void ensureDrmSession(ExoMediaDrm mediaDrm, byte[] responseData) {
      throw new UnsupportedOperationException();
   }

   public static List getSessionTypes(ExoMediaDrm mediaDrm) {
      throw new UnsupportedOperationException();
   }
}
