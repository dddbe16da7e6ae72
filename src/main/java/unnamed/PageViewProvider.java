package unnamed;

import android.view.View;

/**
 * A pager adapter that hands out the view of a page, so AutoHeightViewPager can measure it.
 */
public interface PageViewProvider {

    /**
     * The view of the page at position, or null when there is none.
     */
 * A pager adapter that hands out the view it shows at a position, or null past its pages.
 */
public interface PageViewProvider {
    View getView(int position);
}
