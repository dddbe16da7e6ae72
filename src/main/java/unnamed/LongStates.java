/*
 * Reads a Compose LongState's value. getLongValue unboxes the Long that getLongValueBoxed returns.
 */
package unnamed;

import androidx.compose.runtime.LongState;

public abstract class LongStates {
    public static Long getLongValueBoxed(LongState longState) {
        return longState.getLongValue();
    }

    public static long getLongValue(LongState longState) {
        return getLongValueBoxed(longState);
    }
}
