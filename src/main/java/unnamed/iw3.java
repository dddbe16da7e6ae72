package unnamed;

import android.app.Service;

/**
 * A service's component manager: the application's component.
 */
public final class iw3 {
    private final Service service;

    public iw3(Service service) {
        this.service = service;
    }

    public Object b() {
        return ((dagger.hilt.internal.GeneratedComponentManager<?>) service.getApplication()).generatedComponent();
    }
}
