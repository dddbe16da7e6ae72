package unnamed;

import com.telvono.travel.ui.fragment.travel.DetailAlbumFragment;

public interface DetailAlbumFragmentInjector {

    /**
     * Fills the dependencies of the given fragment instance.
     */
    void injectDetailAlbumFragment(DetailAlbumFragment instance);
}
