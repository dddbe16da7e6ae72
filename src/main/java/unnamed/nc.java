package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The module that hands the application to the component.
 */
public final class nc {
    private final Application application;

    public nc(Application application) {
        this.application = application;
    }

    public Application provideApplication() {
        return application;
    }

    public Context provideContext() {
        return application;
    }
}
