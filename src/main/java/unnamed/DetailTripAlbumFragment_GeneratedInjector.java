package unnamed;

import com.telvono.travel.ui.fragment.travel.DetailTripAlbumFragment;

public interface DetailTripAlbumFragment_GeneratedInjector {

    /**
     * Fills the dependencies of the given fragment instance.
     */
    void injectFragment(DetailTripAlbumFragment instance);
}
