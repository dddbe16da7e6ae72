package unnamed;

import android.content.Context;

/**
 * FragmentGetContextFix under another name.
 */
public final class ContextFixChecks {
    public static boolean needsContextFix(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
