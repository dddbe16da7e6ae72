package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds an activity's view-model creation extras between onCreate and onDestroy.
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
}
