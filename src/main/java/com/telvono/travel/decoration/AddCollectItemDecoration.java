/*
 * Adds 120dp of space below the last adapter item and leaves every other item at the superclass
 * offsets. Views with no adapter position, or a list with no adapter, get nothing extra.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

/**
 * 添加收藏
 */
public final class AddCollectItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;

        int itemCount = adapter.getItemCount();
        Context context = view.getContext();


        // 最后一项
        if (position == itemCount - 1) {
            // With 5 items, only position 4 gets this padding; a list with one item pads position
            // 0.
            outRect.bottom = DensityUtils.dpToPx(context, 120f);
        }
    }

}
