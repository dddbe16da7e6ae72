package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

/**
 * 基于组件的Activity管理类。
 */
public class ActivityComponentManager implements GeneratedComponentManager {
    /**
     * Holds the retained-component manager that supplies the builder for this activity's
     * component.
     */
    public final GeneratedComponentManager componentManager;
    /**
     * Written once under the lock and read without it. Volatile lets threads that skip the lock
     * see the built component.
     */
    public volatile Object component;
    public final Object lock = new Object();
    public final Activity activity;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The cast requires a ComponentActivity. Any other Activity throws ClassCastException
        // here, at construction.
        this.componentManager = new ActivityRetainedComponentManager((ComponentActivity) activity);
    }

    /**
     * Builds a new component on every call. Use generatedComponent to get the single cached one.
     */
    public Object createComponent() {
        // Hosts must implement GeneratedComponentManager to manage their component.
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                    "Hilt Activity must be attached to an @HiltAndroidApp Application. "
                            + (Application.class.equals(activity.getApplication().getClass())
                            ? "Did you forget to specify your Application's class name in your manifest's <application />'s "
                            + "android:name attribute?"
                            : "Found: " + activity.getApplication().getClass()));
        }
        ActivityComponentBuilder builder =
                EntryPoints.get(componentManager, ActivityComponentBuilderEntryPoint.class)
                        .getActivityComponentBuilder();
        return builder.activity(activity).build();
    }

    @Override
    public Object generatedComponent() {
        // The outer check skips the lock once the component is built. The inner check stops two
        // threads from both building it.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder getActivityComponentBuilder();
    }

    public final ActivityRetainedComponent getRetainedComponentBuilder() {
        return ((ActivityRetainedComponentManager) this.componentManager).getRetainedComponent();
    }
}
