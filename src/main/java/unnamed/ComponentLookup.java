package unnamed;

import android.content.Context;

/**
 * lo under another name.
 */
public final class ComponentLookup {
    public static Object resolve(Context context) {
        return lo.a(context);
    }
}
