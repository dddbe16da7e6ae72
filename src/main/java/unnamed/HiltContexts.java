package unnamed;

import android.content.Context;

/**
 * FragmentGetContextFix under another name.
 */
public final class HiltContexts {
    public static boolean isFromHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
