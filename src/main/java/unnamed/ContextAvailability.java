package unnamed;

import android.content.Context;

/**
 * FragmentGetContextFix under another name.
 */
public final class ContextAvailability {
    public static boolean isAvailable(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
