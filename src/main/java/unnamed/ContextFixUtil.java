package unnamed;

import android.content.Context;

/**
 * FragmentGetContextFix under another name.
 */
public final class ContextFixUtil {
    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
