package unnamed;

import android.app.Activity;

/**
 * ActivityComponentManager under its short names.
 */
public final class s3 extends ActivityComponentManager {
    public s3(Activity activity) {
        super(activity, new br3());
    }

    public Object b() {
        return generatedComponent();
    }

    public br3 c() {
        return (br3) getRetainedComponent();
    }
}
