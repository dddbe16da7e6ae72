/*
 * Gives the first contact row 15dp above it, and any row whose entity reports isEnd() 15dp below
 * it.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.ContactUsAdapter;

import unnamed.DensityUtils;

/**
 * 联系我们 RecyclerView Decoration
 */
public final class ContactUsDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // The adapter must be a ContactUsAdapter, and adapter positions index getData() directly,
        // with no header offset.
        ContactUsAdapter adapter = (ContactUsAdapter) parent.getAdapter();

        Context context = view.getContext();
        if (position == 0) {
            outRect.top = DensityUtils.dpToPx(context, 15f);
        }

        // One row can get both offsets; in a one-entry list whose entity is an end, position 0
        // gets 15dp above and below.
        if (adapter.getData().get(position).isEnd()) {
            outRect.bottom = DensityUtils.dpToPx(context, 15f);
        }

    }
}
