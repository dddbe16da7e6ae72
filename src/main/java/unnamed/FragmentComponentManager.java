package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Builds the Hilt component for one fragment lazily, and at most once per manager.
 */
public class FragmentComponentManager implements ComponentProvider {
    /**
     * Marked volatile so the unlocked read sees a component fully built by another thread.
     */
    public volatile Object component;
    public final Object lock2 = new Object();
    public final Fragment fragment2;

    public interface ComponentEntryPoint {
        FragmentComponentBuilder componentBuilder();
    }

    public FragmentComponentManager(Fragment fragment) {
        this.fragment2 = fragment;
    }

    private Object createComponent() {
        // Creating the component before attach fails. The host must itself provide components.
        StateChecks.checkNotNull(this.fragment2.getHost(), "Hilt Fragments must be attached before creating the component.");
        StateChecks.checkState(this.fragment2.getHost() instanceof ComponentProvider, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", this.fragment2.getHost().getClass());
        // Subclass hook run before the component is built; the default does nothing.
        prepareFragment(this.fragment2);
        return ((ComponentEntryPoint) EntryPointLookup.getEntryPoint(this.fragment2.getHost(), ComponentEntryPoint.class)).componentBuilder().fragment(this.fragment2).build();
    }

    public static ContextWrapper wrapContext(Context context, Fragment fragment) {
        return new FragmentContextWrapper(context, fragment);
    }

    public static ContextWrapper wrapInflater(LayoutInflater layoutInflater, Fragment fragment) {
        return new FragmentContextWrapper(layoutInflater, fragment);
    }

    // Walks down the wrapper chain until an Activity or a non-wrapper context is found.
    public static final Context unwrapContext(Context context) {
        // An Activity ends the walk even though it is a wrapper. An Application, also a wrapper,
        // is stepped through to its base context.
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    @Override
    public Object generatedComponent() {
        // The second null check under the lock keeps two threads from both building the component.
        if (this.component == null) {
            synchronized (this.lock2) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public void prepareFragment(Fragment fragment) {
    }
}
