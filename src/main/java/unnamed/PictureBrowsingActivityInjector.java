package unnamed;

import com.telvono.travel.ui.activity.album.PictureBrowsingActivity;

public interface PictureBrowsingActivityInjector {

    /**
     * Fills the dependencies of the given activity instance.
     */
    void injectPictureBrowsingActivity(PictureBrowsingActivity instance);
}
