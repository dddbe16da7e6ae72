package unnamed;

import android.app.Activity;

/**
 * ActivityComponentManager under another name.
 */
public final class ActivityComponentHolder extends ActivityComponentManager {
    public ActivityComponentHolder(Activity activity) {
        super(activity, new ViewModelComponentHolder());
    }

    @Override
    public ViewModelComponentHolder getRetainedComponentBuilder() {
        return (ViewModelComponentHolder) getRetainedComponent();
    }
}
