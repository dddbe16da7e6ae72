package unnamed;

import android.content.Context;

/**
 * FragmentGetContextFix under another name.
 */
public final class ContextHelper {
    public static boolean isHiltWrapperContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
