/*
 * Draws a selection drawable over the list for each visible child whose adapter position is
 * greater than minPosition. Each drawable is a band 2 × margin tall, centred on the child's top
 * edge and widened by margin on both sides. All drawing is clipped to the RecyclerView's padded
 * area.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;

import unnamed.DensityUtils;
import unnamed.MathUtils;

public final class PlanChatReportItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Can be null if the resource does not resolve; onDrawOver then draws nothing.
     */
    public final Drawable separatorDrawable;
    public final int margin;
    public final int minPosition;// 位置不大于该值的条目不绘制

    public PlanChatReportItemDecoration(final Context context, final int minPosition) {
        this.minPosition = minPosition;
        separatorDrawable = ContextCompat.getDrawable(context, R.drawable.plan_chat_report_item_selected);
        margin = DensityUtils.dp2px(context, 5);
    }

    @Override
    public void onDrawOver(@NonNull final Canvas c, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final Drawable divider = separatorDrawable;
        if (divider == null) {
            return;
        }
        final int left = 0;
        final int top = parent.getPaddingTop();
        final int right = parent.getWidth();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        // save/restoreToCount around the clip keeps the clip from affecting later drawing; the
        // finally block restores the canvas even if a draw throws.
        final int count = c.save();
        c.clipRect(left, top, right, bottom);
        try {
            final int size = parent.getChildCount();
            for (int i = 0; i < size; i++) {
                final View view = parent.getChildAt(i);
                // Unbound children report NO_POSITION (-1), so they are also skipped whenever
                // minPosition is -1 or more.
                if (parent.getChildAdapterPosition(view) <= minPosition) {
                    continue;
                }
                // Adding translationY lets the band follow items while they animate; e.g. top =
                // 100, translationY = 0 and margin = 10 give a band from 90 to 110.
                final int dividerTop = MathUtils.roundToInt(view.getTop() + view.getTranslationY()) - margin;
                final int dividerBottom = dividerTop + 2 * margin;
                final int dividerLeft = view.getLeft() - margin;
                final int dividerRight = view.getRight() + margin;
                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                divider.draw(c);
            }
        } finally {
            c.restoreToCount(count);
        }
    }
}
