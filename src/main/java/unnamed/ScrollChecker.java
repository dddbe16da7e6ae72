package unnamed;

import android.view.View;

/**
 * A simple interface that determines whether a [View] can be scrolled up or down.
 */
public interface ScrollChecker {

    /**
     * Check whether the [View] can be scrolled up.
     */
    boolean canScrollUp(View view);

    /**
     * Check whether the [View] can be scrolled down.
     */
    boolean canScrollDown(View view);

}
