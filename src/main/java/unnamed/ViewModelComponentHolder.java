package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ActivityRetainedComponent under another name.
 */
public final class ViewModelComponentHolder extends ActivityRetainedComponent {
    public void initialize(CreationExtras extras) {
        setExtras(extras);
    }

    public void release() {
        clear();
    }
}
