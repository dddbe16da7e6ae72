/*
 * Gives every item in the list a 15dp right offset, converted to pixels with the item view's
 * context, and leaves the other sides as the base class sets them.
 */
package com.telvono.travel.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

public final class TravelCoverThemeDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = DensityUtils.dpToPx(view.getContext(), 15.0F);
    }
}
