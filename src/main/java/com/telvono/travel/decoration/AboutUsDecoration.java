package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.AboutUsAdapter;

import unnamed.DensityUtils;

/**
 * 关于我们 RecyclerView Decoration
 */
public final class AboutUsDecoration extends RecyclerView.ItemDecoration {

    /**
     * Position 0 gets 15dp above it, and any entity whose isEnd() is true gets 15dp below. The
     * adapter must be an AboutUsAdapter; a view with no adapter position gets no offsets.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        AboutUsAdapter adapter = (AboutUsAdapter) parent.getAdapter();

        Context context = view.getContext();
        if (position == 0) {
            outRect.top = DensityUtils.dpToPx(context, 15f);
        }

        if (adapter.getData().get(position).isEnd()) {
            outRect.bottom = DensityUtils.dpToPx(context, 15f);
        }

    }
}
