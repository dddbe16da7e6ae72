/*
 * Lets a Service inject from its application's dependency component. It keeps the service and, on
 * each request, asks the service's Application for its generated component, so the service never
 * builds a component of its own.
 */
package unnamed;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A service's component manager: the application's component.
 */
public final class ServiceComponentManager implements GeneratedComponentManager<Object> {
    private final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        // The cast requires the Application itself to be a GeneratedComponentManager; any other
        // Application class makes this throw ClassCastException.
        return ((GeneratedComponentManager<?>) service.getApplication()).generatedComponent();
    }
}
