/*
 * Gives the last row of a SharePlanThreeAdapter list a top gap, so that row sits toward the bottom
 * of a height of topOffset pixels; other rows get no inset. The gap is topOffset minus 114dp,
 * minus each attached child's height less 13dp, minus a further 26dp, with 0 as the floor. The
 * result is kept in a local, so every layout pass starts again from the unchanged field. The class
 * also reports a width-based design size through AutoSize's CustomAdapt.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.SharePlanThreeAdapter;

import me.jessyan.autosize.internal.CustomAdapt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;

public final class ShareTripThreeItemDecoration extends RecyclerView.ItemDecoration implements CustomAdapt {

    public final Paint dividerPaint;
    /**
     * Base height in pixels. getItemOffsets reads it but never writes it.
     */
    public int topOffset = 0;

    public ShareTripThreeItemDecoration(int topOffset) {
        super();
        this.topOffset = topOffset;
        this.dividerPaint = new Paint();
        this.dividerPaint.setAntiAlias(true);
    }

    /**
     * If bit 0 of defaultsMask is set, topOffset is ignored and 0 is used. The marker is never
     * read.
     */
    public ShareTripThreeItemDecoration(int topOffset, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : topOffset);
    }

    public ShareTripThreeItemDecoration() {
        this(0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // The parent's adapter must be a SharePlanThreeAdapter, because the cast is unchecked.
        SharePlanThreeAdapter adapter = (SharePlanThreeAdapter) parent.getAdapter();
        int lastPosition = adapter.getItemCount() - 1;
        Context context = view.getContext();

        int offset = topOffset;
        // Only the last position uses the reduced value, since it alone assigns outRect. With a
        // single item, position 0 is that last position.
        if (childAdapterPosition == 0 || childAdapterPosition == lastPosition) {
            offset -= DensityUtils.dp2px(context, 114f);
        }
        if (childAdapterPosition == lastPosition) {
            // 最后一项
            int childCount = parent.getChildCount();
            // Each attached child removes its height minus 13dp; the result is kept only for this
            // call.
            for (int i = 0; i < childCount; i++) {
                int measuredHeight = parent.getChildAt(i).getMeasuredHeight();
                // 减去所有可见子项的高度，每项少减13dp
                offset -= measuredHeight - DensityUtils.dp2px(context, 13f);
            }
            // A further 26dp is reserved. Example: offset 772 with 13dp = 26px and two 300px
            // children gives 224, so the gap is 172; a non-positive result gives 0.
            int remaining = offset - (DensityUtils.dp2px(context, 13f) * 2);

            if (remaining > 0) {
                outRect.top = remaining;
            }else {
                outRect.top = 0;
            }
        }
    }

    /**
     * AutoSize's CustomAdapt takes a 493dp design size, measured along the screen width because
     * isBaseOnWidth returns true.
     */
    @Override
    public float getSizeInDp() {
        return 493f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
