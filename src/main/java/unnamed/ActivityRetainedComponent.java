package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds an activity's view-model creation extras between onCreate and onDestroy. Each family of
 * generated activities calls its methods under other names; they are the same three operations.
 */
public class ActivityRetainedComponent {
    private CreationExtras extras;

    public boolean isInvalid() {
        return extras == null;
    }

    public void setExtras(CreationExtras extras) {
        this.extras = extras;
    }

    public void clear() {
        extras = null;
    }

    public CreationExtras getExtras() {
        return extras;
    }

    public boolean isReady() {
        return isInvalid();
    }

    public boolean isCreated() {
        return isInvalid();
    }

    public boolean needsCreationExtras() {
        return isInvalid();
    }

    public void setCreationExtras(CreationExtras extras) {
        setExtras(extras);
    }

    public void create(CreationExtras extras) {
        setExtras(extras);
    }

    public void destroy() {
        clear();
    }
}
