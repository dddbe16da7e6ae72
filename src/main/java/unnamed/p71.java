package unnamed;

import android.content.Context;

/**
 * FragmentGetContextFix under another name.
 */
public final class p71 {
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
