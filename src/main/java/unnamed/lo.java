package unnamed;

import android.content.Context;

/**
 * A broadcast receiver's component: the application's component.
 */
public final class lo {
    public static Object a(Context context) {
        return ((dagger.hilt.internal.GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
    }
}
