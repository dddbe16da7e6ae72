package unnamed;

import android.view.View;

/**
 * A pager adapter that hands out the view of a page, so AutoHeightViewPager can measure it.
 */
public interface PageViewProvider {

    /**
     * The view of the page at position, or null when there is none.
     */
    View getView(int position);
}
