/*
 * Supplies an activity's dependency component by delegating to the activity's Application, which
 * must itself implement GeneratedComponentManager. If it does not, generatedComponent throws
 * IllegalStateException. Each manager creates one ActivityRetainedComponent in its constructor,
 * and getRetainedComponent returns that same instance every time.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 基于组件的Activity管理类。
 * All activities share the application's single component.
 */
public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public final Activity activity;
    private final ActivityRetainedComponent retainedComponent;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        this.retainedComponent = new ActivityRetainedComponent();
    }

    @Override
    public Object generatedComponent() {
        Application application = activity.getApplication();
        // Hosts must implement GeneratedComponentManager to manage their component.
        if (!(application instanceof GeneratedComponentManager)) {
            // When the application is exactly the base Application class, the message points to
            // the manifest's android:name attribute. For any other class, it names the class it
            // found.
            throw new IllegalStateException(
                    "Hilt Activity must be attached to an @HiltAndroidApp Application. "
                            + (Application.class.equals(application.getClass())
                            ? "Did you forget to specify your Application's class name in your manifest's <application />'s "
                            + "android:name attribute?"
                            : "Found: " + application.getClass()));
        }
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }

    public ActivityRetainedComponent getRetainedComponent() {
        return retainedComponent;
    }
}
