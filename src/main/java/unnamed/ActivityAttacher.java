/*
 * Declares one callback through which an implementer is handed an Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityAttacher {
    void attachActivity(Activity activity);
}
