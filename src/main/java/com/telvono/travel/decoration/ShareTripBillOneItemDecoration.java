/*
 * Fits the bill-sharing list to a fixed height and paints its card artwork behind the rows.
 * getItemOffsets gives the last row a top gap equal to the base height minus 237dp minus the
 * heights of all attached children, clamped at 0. onDraw then paints each attached row by its
 * position: title art on the first row, a bottom background on the last row, and orange and
 * line-coloured stripes throughout. The public topOffset field is shared: getItemOffsets writes it
 * for the first and last positions, and onDraw reads it for the last row so that row's stripes
 * reach up through the gap. The parent's adapter must be a ShareBillOneAdapter, since both methods
 * cast it without a check.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.ShareBillOneAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;

public final class ShareTripBillOneItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One anti-aliased Paint serves every rectangle, and its colour is set before each
     * drawRectangle call, so the order of those calls decides each rectangle's colour.
     */
    public final Paint dividerPaint;
    /**
     * Gap in pixels above the last row. It starts at the constructor value, is recomputed by
     * getItemOffsets and is read by onDraw when it paints the last row's stripes.
     */
    public int topOffset = 0;
    /**
     * Base value kept so that each recomputation of topOffset starts from the same number and not
     * from the previous result.
     */
    private final int initialTopOffset;

    /**
     * topOffset is the total height in pixels the list should fill. It serves both as the initial
     * gap and as the fixed base.
     */
    public ShareTripBillOneItemDecoration(int topOffset) {
        super();
        this.topOffset = topOffset;
        this.initialTopOffset = topOffset;
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
    }

    /**
     * If bit 0 of defaultsMask is set, the topOffset argument is ignored and 0 is used. The marker
     * is never read.
     */
    public ShareTripBillOneItemDecoration(int topOffset, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : topOffset);
    }

    /**
     * With a base of 0 the computed gap is always negative, so it is clamped and the last row gets
     * no gap.
     */
    public ShareTripBillOneItemDecoration() {
        this(0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        ShareBillOneAdapter adapter = (ShareBillOneAdapter) parent.getAdapter();
        // With a single item, position 0 is also the last position, so both blocks below run and
        // the second recomputes from the same base.
        int lastPosition = adapter.getItemCount() - 1;
        Context context = view.getContext();

        // top
        if (childAdapterPosition == 0) {
            // This writes back into the field, not a local, starting from the constructor value
            // on every offset pass for position 0.
            topOffset = initialTopOffset - DensityUtils.dp2px(context, 237f);
        }
        // Example: with a base of 2000px, 237dp = 474px and three attached 400px children, the gap
        // is 2000 - 474 - 1200 = 326px. Only attached children count, and the last row itself is
        // one of them.
        if (childAdapterPosition == lastPosition) {
            // 最后一项
            topOffset = initialTopOffset - DensityUtils.dp2px(context, 237f);
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                int measuredHeight = parent.getChildAt(i).getMeasuredHeight();
                // 减去所有可见子项的高度
                topOffset = topOffset - measuredHeight;
            }
            // 不能为负数
            if (topOffset <= 0) {
                topOffset = 0;
            }
            // Only the last row gets a top inset; every other row keeps the zero rect set by
            // super.
            outRect.top = topOffset;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Paints beneath each attached child, choosing a style by adapter position. The first row
        // gets title art, a card, a dash and a stripe; the last row gets a bottom background and
        // stripes; every other row gets a side stripe over a card body.
        super.onDraw(canvas, parent, state);

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The adapter is looked up for each child, and the same cast requirement as in
            // getItemOffsets applies.
            ShareBillOneAdapter adapter = (ShareBillOneAdapter) parent.getAdapter();
            View childAt = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(childAt);
            int lastPosition = adapter.getItemCount() - 1;
            Context context = parent.getContext();

            // 第一项
            if (childAdapterPosition == 0) {
                // The title image spans the row's full width from its top, at the image's
                // intrinsic height. The card below starts 115dp down and is inset 20dp on each
                // side.
                Drawable firstDrawable = ContextCompat.getDrawable(context, R.mipmap.share_bill_top_title);
                if (firstDrawable != null) {
                    firstDrawable.setBounds(childAt.getLeft(), childAt.getTop(),
                            childAt.getRight(), childAt.getTop() + firstDrawable.getIntrinsicHeight());
                    firstDrawable.draw(canvas);
                }

                Drawable itemDrawable = ContextCompat.getDrawable(context, R.mipmap.share_view_bg);
                if (itemDrawable != null) {
                    itemDrawable.setBounds(childAt.getLeft() + DensityUtils.dp2px(context, 20f), childAt.getTop() + DensityUtils.dp2px(context, 115f),
                            childAt.getRight() - DensityUtils.dp2px(context, 20f), childAt.getBottom());
                    itemDrawable.draw(canvas);
                }

                Drawable lineDrawable = ContextCompat.getDrawable(context, R.mipmap.share_bill_dash);
                if (lineDrawable != null) {
                    // The dash sits in the 15dp band from 20dp to 5dp off the right edge, 147dp
                    // below the row top, next to the card's right edge.
                    lineDrawable.setBounds(childAt.getRight() - DensityUtils.dp2px(context, 20f), childAt.getTop() + DensityUtils.dp2px(context, 147f),
                            childAt.getRight() - DensityUtils.dp2px(context, 5f), childAt.getTop() + DensityUtils.dp2px(context, 147f) + lineDrawable.getIntrinsicHeight());
                    lineDrawable.draw(canvas);
                }

                // 右侧矩形背景
                dividerPaint.setColor(ContextCompat.getColor(context, R.color.themeLightOrange));
                // This stripe is 3.5dp wide (20dp to 16.5dp from the right). Middle and last rows
                // draw it in the same columns, so stacked rows show one continuous bar.
                drawRectangle(canvas, dividerPaint,
                        childAt.getRight() - DensityUtils.dp2px(context, 20f), childAt.getTop() + DensityUtils.dp2px(context, 115f),
                        childAt.getRight() - DensityUtils.dp2px(context, 16.5f), childAt.getBottom());

            } else if (childAdapterPosition == lastPosition) {
                // 最后一项
                Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.mipmap.share_bill_dark_white_bg);
                if (backgroundDrawable != null) {
                    // The bottom background ends 60dp above the row bottom and rises by its
                    // intrinsic height.
                    backgroundDrawable.setBounds(childAt.getLeft() + DensityUtils.dp2px(context, 20f),
                            childAt.getBottom() - DensityUtils.dp2px(context, 60f) - backgroundDrawable.getIntrinsicHeight(),
                            childAt.getRight() - DensityUtils.dp2px(context, 20f),
                            childAt.getBottom() - DensityUtils.dp2px(context, 60f));
                    backgroundDrawable.draw(canvas);
                }

                // 右侧矩形背景
                dividerPaint.setColor(ContextCompat.getColor(context, R.color.themeLightOrange));
                // Starting at the row top minus topOffset puts the stripe's top at the top of the
                // gap added by getItemOffsets, so the gap is filled. The stripe stops 80dp above
                // the row bottom.
                drawRectangle(canvas, dividerPaint,
                        childAt.getRight() - DensityUtils.dp2px(context, 20f),  childAt.getTop() - topOffset,
                        childAt.getRight() - DensityUtils.dp2px(context, 16.5f), childAt.getBottom() - DensityUtils.dp2px(context, 80f));

                dividerPaint.setColor(ContextCompat.getColor(context, R.color.line));
                // The line-coloured card body stops 85dp above the bottom, where the 4dp orange
                // bar drawn next (85dp to 81dp above the bottom) closes the card.
                drawRectangle(canvas, dividerPaint,
                        childAt.getLeft() + DensityUtils.dp2px(context, 20f),  childAt.getTop() - topOffset,
                        childAt.getRight() - DensityUtils.dp2px(context, 20f), childAt.getBottom() - DensityUtils.dp2px(context, 85f));
                // 底部矩形
                dividerPaint.setColor(ContextCompat.getColor(context, R.color.themeLightOrange));
                // This bar runs out to 16.5dp from the right, so it meets the outer edge of the
                // side stripe.
                drawRectangle(canvas, dividerPaint,
                        childAt.getLeft() + DensityUtils.dp2px(context, 20f),  childAt.getBottom() - DensityUtils.dp2px(context, 85f),
                        childAt.getRight() - DensityUtils.dp2px(context, 16.5f), childAt.getBottom() - DensityUtils.dp2px(context, 81f));
            } else {
                // 中间项

                // 右侧矩形背景
                dividerPaint.setColor(ContextCompat.getColor(context, R.color.themeLightOrange));
                // Middle rows use their full height, so adjacent rows join into one continuous
                // stripe and card body.
                drawRectangle(canvas, dividerPaint,
                        childAt.getRight() - DensityUtils.dp2px(context, 20f), childAt.getTop(),
                        childAt.getRight() - DensityUtils.dp2px(context, 16.5f), childAt.getBottom());

                dividerPaint.setColor(ContextCompat.getColor(context, R.color.line));
                drawRectangle(canvas, dividerPaint,
                        childAt.getLeft() + DensityUtils.dp2px(context, 20f), childAt.getTop(),
                        childAt.getRight() - DensityUtils.dp2px(context, 20f), childAt.getBottom());
            }
        }
    }

    /**
     * Wraps Canvas.drawRect; callers pass int coordinates, which widen to float.
     */
    public final void drawRectangle(Canvas canvas, Paint paint, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, paint);
    }

}
