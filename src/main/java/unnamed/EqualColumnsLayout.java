/*
 * LinearLayout whose height is fixed to an equal share of its width once a column count is set.
 * After each layout it checks that no child is hidden with GONE.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class EqualColumnsLayout extends LinearLayout {

    /**
     * Stays zero until setColumnCount is called, which leaves the height spec unchanged.
     */
    public int columnCount;

    public EqualColumnsLayout(Context context) {
        super(context);
    }

    public final void setColumnCount(int count) {
        columnCount = count;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Iterator child;
        View item;
        int visibility;
        boolean isOk = false;
        // Runs after the normal layout; the first child whose visibility is 8 (View.GONE) triggers
        // CoroutineErrors.fail and ends the scan.
        child = ViewGroupKt.getChildren(this).iterator();
        while (child.hasNext()) {
            item = (View) child.next();
            visibility = item.getVisibility();
            isOk = visibility == 8;
            if (isOk) {
                CoroutineErrors.fail("Use `View.INVISIBLE` to hide any unneeded day content instead of `View.GONE`");
                break;
            }
        }
    }

    // With a column count set, the height spec is derived from an equal share of the width
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = MeasureSpec.getSize(widthMeasureSpec);
        int mode = heightMeasureSpec;
        // A count of zero or less keeps the parent's height spec, which also avoids a division by
        // zero.
        if (columnCount > 0) {
            // For example, width 700 with 7 columns gives a height spec of size 100 in mode
            // 1073741824; integer division drops any remainder.
            mode = MeasureSpec.makeMeasureSpec(spec / columnCount, 1073741824);
        }
        super.onMeasure(widthMeasureSpec, mode);
    }
}
