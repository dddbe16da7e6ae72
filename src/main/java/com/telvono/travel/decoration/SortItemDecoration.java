/*
 * Adds vertical spacing to a sorted trip list. Title entries get 12dp above when they are the
 * first entry and 18dp otherwise, plus 18dp below. The last adapter row gets 20dp below, which
 * replaces a title's 18dp, and positions outside the data keep zero offsets.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.SortTripAdapter;
import com.telvono.travel.entity.travel.SortDetailEntity;

import java.util.List;

import unnamed.DensityUtils;

public final class SortItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        RecyclerView.Adapter mAdapter = parent.getAdapter();
        if (mAdapter == null)
            return;
        int totalSize = mAdapter.getItemCount();

        Context context = view.getContext();

        // The adapter must be a SortTripAdapter; the adapter position is used directly as the data
        // index, with no header shift.
        SortTripAdapter sourceAdapter = (SortTripAdapter) parent.getAdapter();
        List<SortDetailEntity> data = sourceAdapter.getData();
        if (position >= 0 && position < data.size()) {
            SortDetailEntity sortDetailEntity = data.get(position);
            if (sortDetailEntity.isTitle()) {
                outRect.top = DensityUtils.dp2px(context, position == 0 ? 12 : 18);
                outRect.bottom = DensityUtils.dp2px(context, 18);
            }
            if (position == totalSize - 1)
                outRect.bottom = DensityUtils.dp2px(context, 20);
        }
    }
}
