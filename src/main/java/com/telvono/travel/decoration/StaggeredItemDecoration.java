/*
 * Spaces cards in a staggered grid whose adapter has header and footer rows. Header rows and any
 * non-staggered layout manager get no offsets. The outermost columns get sideGap on their outer
 * side and half of gap on the inner side, so two neighbours add up to one full gap. The first row
 * gets topGap above it, and the final adapter row gets bottomGap below it; that row is the only
 * one that takes the early branch.
 */
package com.telvono.travel.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvono.travel.adapter.MainRecommendAdapter;

public final class StaggeredItemDecoration extends RecyclerView.ItemDecoration {

    public final int gap;
    public final int topGap;
    public final int bottomGap;
    public final int sideGap;

    public StaggeredItemDecoration(int sourceGap, int sourceTopGap, int sourceBottomGap, int sourceSideGap) {
        super();
        this.gap = sourceGap;
        this.topGap = sourceTopGap;
        this.bottomGap = sourceBottomGap;
        this.sideGap = sourceSideGap;

    }

    /**
     * Only valid with data positions; with 2 spans, positions 0 and 1 form the first row.
     */
    public final boolean isFirstRow(int position, int spanCount) {
        return position < spanCount;
    }

    public final boolean isInLastRow(int position, int dataSize, int spanCount) {
        // Start of the incomplete final row: for 7 items and 2 spans it is 6, so only item 6
        // qualifies, while for 8 items it is 8 and no item does.
        int lastRowStartPosition = (dataSize / spanCount) * spanCount;
        return position >= lastRowStartPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);


        RecyclerView.Adapter adapter = parent.getAdapter();
        MainRecommendAdapter mAdapter = (MainRecommendAdapter) adapter;

        int headCount = mAdapter.getHeaderCount();
        int tailCount = mAdapter.getFooterCount();

        int itemPosition = parent.getChildAdapterPosition( view);

        int dataPosition = itemPosition - headCount;
        if (dataPosition < 0)
            return;

        int spanCount;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            return;
        }

        // Defaults to 0 when the params are not staggered params, treating the view as the
        // leftmost column.
        int spanIndex = 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        }

        int dataSize = state.getItemCount() - headCount;
        // dataSize - 1 + headCount equals state.getItemCount() - 1, so only the final adapter row
        // enters this branch.
        if (itemPosition >= dataSize - 1 + headCount) {
            if (spanCount == 1) {
                outRect.left = sideGap;
                outRect.right = sideGap;
            } else {
                if (spanIndex == 0) {
                    outRect.left = sideGap;
                    // Integer halving: an odd gap such as 9 gives 4 per side, so neighbours end up
                    // 8 apart.
                    outRect.right = gap / 2;
                } else if (spanIndex == spanCount - 1) {
                    outRect.left = gap / 2;
                    outRect.right = sideGap;
                } else {
                    outRect.left = gap / 2;
                    outRect.right = gap / 2;
                }
            }

            if (itemPosition == state.getItemCount() - 1) {
                outRect.bottom = bottomGap;
            }
            outRect.top = gap / 2;

            return;
        }
        boolean isInFirstRow = isFirstRow(dataPosition, spanCount);
        // Footer rows are removed from the size before finding the last row.
        boolean isInLastRow = isInLastRow(dataPosition, dataSize - tailCount, spanCount);

        int space = gap / 2;

        if (spanCount == 1) {
            outRect.left = sideGap;
            outRect.right = sideGap;
        } else {
            if (spanIndex == 0) {
                // left
                outRect.left = sideGap;
                outRect.right = space;
            } else if (spanIndex == spanCount - 1) {
                // right
                outRect.left = space;
                outRect.right = sideGap;
            } else {
                outRect.left = space;
                outRect.right = space;
            }
        }

        // Rows after the first all get half a gap above and below, so vertical neighbours add up
        // to one full gap.
        if (isInFirstRow) {
            outRect.top = topGap;
            outRect.bottom = space;
        } else if (isInLastRow) {
            outRect.top = space;
            outRect.bottom = space;
        } else {
            outRect.top = space;
            outRect.bottom = space;
        }

    }
}
