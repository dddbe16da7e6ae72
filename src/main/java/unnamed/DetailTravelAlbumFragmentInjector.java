package unnamed;

import com.telvono.travel.ui.fragment.travel.DetailTravelAlbumFragment;

public interface DetailTravelAlbumFragmentInjector {

    /**
     * Fills the dependencies of the given fragment instance.
     */
    void injectDetailTravelAlbumFragment(DetailTravelAlbumFragment instance);
}
