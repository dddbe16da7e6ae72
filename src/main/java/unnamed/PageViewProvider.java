package unnamed;

import android.view.View;

/**
 * A pager adapter that hands out the view it shows at a position, or null past its pages, so
 * AutoHeightViewPager can measure it.
 */
public interface PageViewProvider {
    View getView(int position);
}
