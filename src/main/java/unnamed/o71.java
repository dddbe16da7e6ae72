package unnamed;

import androidx.fragment.app.Fragment;

/**
 * FragmentComponentManager under its short name.
 */
public final class o71 extends FragmentComponentManager {
    public o71(Fragment fragment) {
        super(fragment);
    }
}
