/*
 * Adds a top offset above the first item and a bottom offset below the last. Both are given in dp
 * and converted to pixels for each view. The no-argument constructor uses 135dp at the bottom and
 * 0dp at the top.
 */
package com.telvono.travel.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;

public final class PlanChatPlaceSummaryItemDecoration extends RecyclerView.ItemDecoration {

    public final float bottomOffset;
    public final float topOffset;

    public PlanChatPlaceSummaryItemDecoration() {
        // Mask 3 sets both bits, giving bottomOffset 135 and topOffset 0.
        this(0.0f, 0.0f, 3, null);
    }

    public PlanChatPlaceSummaryItemDecoration(float bottomOffset, float topOffset) {
        this.bottomOffset = bottomOffset;
        this.topOffset = topOffset;
    }

    // Bit 1 of the mask selects the default bottom offset, bit 2 the default top offset
    public PlanChatPlaceSummaryItemDecoration(float bottomOffset, float topOffset, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 135.0f : bottomOffset, (defaultsMask & 2) != 0 ? 0.0f : topOffset);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The rect is reused across calls, so it is cleared first. Rows that are neither first nor
        // last, and rows without an adapter position, get no offset.
        outRect.setEmpty();

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // Without an adapter, lastIndex is -1, which no position matches.
        int lastIndex = (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0) - 1;
        // With a single item, position 0 is also the last, so it gets both offsets.
        if (position == 0) {
            outRect.top = DensityUtils.dpToPx(view.getContext(), topOffset);
        }
        if (position == lastIndex) {
            outRect.bottom = DensityUtils.dpToPx(view.getContext(), bottomOffset);
        }
    }
}
