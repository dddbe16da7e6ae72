/*
 * Logs messages under the LOTTIE tag. A warning goes to Log.w only the first time its text is
 * seen, and that record is shared by all instances through a static set. Debug and error output is
 * written at debug level, and only when DebugSettings.enabled is set.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LottieLogger implements Logger2 {
   /**
    * Holds every warning text already logged by any instance, and is never cleared.
    */
   public static final Set warnedMessages = new HashSet<>();

   @Override
   public void warning(String message) {
      this.warning(message, (Throwable)null);
   }

   // Each distinct message is only logged once.
   @Override
   public void warning(String message, Throwable args) {
      Set messages = warnedMessages;
      if (!messages.contains(message)) {
         Log.w("LOTTIE", message, args);
         messages.add(message);
      }

   }

   public void logDebug(String message, Throwable exception) {
      if (DebugSettings.enabled) {
         Log.d("LOTTIE", message, exception);
      }

   }

   @Override
   public void debug(String message) {
      this.logDebug(message, null);
   }

   @Override
   public void error(String message, Throwable args) {
      // Errors are logged at debug level too, so nothing is written when debugging is off.
      if (DebugSettings.enabled) {
         Log.d("LOTTIE", message, args);
      }

   }
}
