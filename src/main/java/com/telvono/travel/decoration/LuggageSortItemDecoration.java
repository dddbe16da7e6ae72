/*
 * Spaces the title rows and the last row of a list backed by a LuggageSortAdapter, but only while
 * the adapter's selected position is 0. A title gets 5dp above it when it is the first row and
 * 19dp otherwise, and 13dp below it.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.LuggageSortAdapter;
import com.telvono.travel.entity.luggage.LuggageTitleEntity;

import unnamed.DensityUtils;

/**
 * 行李 RecyclerView Decoration
 */
public final class LuggageSortItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;
        if (position == RecyclerView.NO_POSITION) return;

        int itemCount = adapter.getItemCount();
        Context context = view.getContext();
        final LuggageSortAdapter luggageSortAdapter = (LuggageSortAdapter) parent.getAdapter();
        // With any other selection, every row keeps the superclass offsets, including the last.
        if (luggageSortAdapter.getSelectedPosition() != 0) {
            return;
        }

        // Adapter positions index getData() directly, so the adapter must not add header rows.
        if (luggageSortAdapter.getData().get(position) instanceof LuggageTitleEntity) {
            outRect.top = DensityUtils.dpToPx(context, (position == 0) ? 5f : 19f);
            outRect.bottom = DensityUtils.dpToPx(context, 13f);
        }

        // 最后一项
        if (position == (--itemCount)) {
            outRect.bottom = DensityUtils.dpToPx(context, 18f);
        }
    }
}
