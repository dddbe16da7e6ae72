package unnamed;

import android.content.Context;

/**
 * Whether a fragment's getContext() keeps returning its wrapper after detach. The fix stays
 * enabled, so this is always false.
 */
public final class FragmentGetContextFix {
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
