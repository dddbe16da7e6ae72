package unnamed;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The default view-model factory of activities and fragments: the component builds the app's
 * view models with their repositories, anything else goes to the given factory.
 */
public final class HiltViewModelFactory {
    /** What the application's component offers: the factory of the app's view models. */
    public interface ViewModelFactoryEntryPoint {
        ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory delegate);
    }

    public static ViewModelProvider.Factory forApplication(Application application, ViewModelProvider.Factory delegate) {
        Object component = ((GeneratedComponentManager<?>) application).generatedComponent();
        return ((ViewModelFactoryEntryPoint) component).viewModelFactory(delegate);
    }

    public static ViewModelProvider.Factory create(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return forApplication(activity.getApplication(), delegate);
    }

    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegate) {
        return forApplication(fragment.requireActivity().getApplication(), delegate);
    }
}
