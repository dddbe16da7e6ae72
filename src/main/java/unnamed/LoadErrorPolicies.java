/*
 * Static hook that takes a load error policy and a load task id when a task concludes; neither
 * argument is read.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public abstract class LoadErrorPolicies {
    // Default implementation does nothing.
    public static void onLoadTaskConcluded(LoadErrorHandlingPolicy policy, long loadTaskId) {}
}
