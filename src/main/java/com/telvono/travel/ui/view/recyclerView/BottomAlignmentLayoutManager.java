/*
 * Lays children out as LinearLayoutManager does, then moves each one flush against the bottom edge
 * at the left.
 */
package com.telvono.travel.ui.view.recyclerView;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomAlignmentLayoutManager extends LinearLayoutManager {


    // After the normal layout pass, every child is laid out against the bottom edge.
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        if (getItemCount() != 0) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                measureChildWithMargins(child, 0, 0);
                int width = getDecoratedMeasuredWidth(child);
                int height = getDecoratedMeasuredHeight(child);
                // Each child spans from the left edge to its own measured width, and from the list
                // height minus its height down to the bottom. For example, in an 800 px list a 120
                // px child covers 680 to 800, so children overlap.
                layoutDecorated(child, 0, this.getHeight() - height, getDecoratedMeasuredWidth(child), this.getHeight());
            }
        }
    }

    protected BottomAlignmentLayoutManager() {
        super(null);
    }
}
