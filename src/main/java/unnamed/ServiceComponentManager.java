package unnamed;

import android.app.Service;

/**
 * A service's component manager: the application's component.
 */
public final class ServiceComponentManager implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        return ((dagger.hilt.internal.GeneratedComponentManager<?>) service.getApplication()).generatedComponent();
    }
}
