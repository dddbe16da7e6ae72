/*
 * Static shortcuts over a WorkLauncher. They start work for a token without runtime extras, or
 * stop it with either the fixed reason code -512 or a reason the caller passes.
 */
package unnamed;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;

public abstract class WorkLauncherHelper {
    public static void startToken(WorkLauncher workLauncher, StartStopToken startStopToken) {
        workLauncher.startWork(startStopToken, null);
    }

    public static void stopToken(WorkLauncher workLauncher, StartStopToken startStopToken) {
        workLauncher.stopWork(startStopToken, -512);
    }

    public static void stopTokenWithReason(WorkLauncher workLauncher, StartStopToken startStopToken, int reason) {
        workLauncher.stopWork(startStopToken, reason);
    }
}
