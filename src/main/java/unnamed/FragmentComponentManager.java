package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Gives a fragment the component of the activity it is attached to (the application's single
 * component), and wraps its context and inflater.
 */
public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    public final Fragment fragment2;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment2 = fragment;
    }

    @Override
    public Object generatedComponent() {
        // Creating the component before attach fails. The host must itself provide components.
        Preconditions.checkNotNull(this.fragment2.getHost(), "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkState(this.fragment2.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", this.fragment2.getHost().getClass());
        return ((GeneratedComponentManager<?>) this.fragment2.getHost()).generatedComponent();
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
}
