package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ActivityRetainedComponent under its short names.
 */
public final class br3 extends ActivityRetainedComponent {
    public void a() {
        clear();
    }

    public boolean b() {
        return isInvalid();
    }

    public void c(CreationExtras extras) {
        setExtras(extras);
    }
}
