/*
 * Paints the trip-sharing list as one card and pushes its last row to the list's bottom. onDraw
 * fills each attached row's decorated bounds with the page colour. It adds line art on the first
 * and last rows and draws a divider-coloured outer rect under a line-coloured inner rect for every
 * row after the first. getItemOffsets adds a 13dp gap above title entries after the first data
 * row. It gives the last position the gap from computeTopOffset, which subtracts the heights of
 * all earlier rows from listHeight. listHeight is fixed at construction, and the paint's colour is
 * reset before each fill.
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
import com.telvono.travel.adapter.ShareTripOneAdapter;
import com.telvono.travel.entity.travel.DetailListTitleEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ListUtils2;
import unnamed.MathUtils;

public final class ShareTripOneItemDecoration extends RecyclerView.ItemDecoration {

    // 列表高度
    public final int listHeight;
    public final Paint dividerPaint;

    public ShareTripOneItemDecoration(int listHeight) {
        super();
        this.listHeight = listHeight;
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
    }

    /**
     * If bit 0 of defaultsMask is set, listHeight is ignored and 0 is used. The marker is never
     * read.
     */
    public ShareTripOneItemDecoration(int listHeight, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : listHeight);
    }

    public ShareTripOneItemDecoration() {
        this(0);
    }

    /**
     * The base gap is 33dp when the data's last element is a DetailListTitleEntity, otherwise
     * 22dp. Example: listHeight 1600px, 58dp = 116px, and earlier rows of 500px and 400px with no
     * margins give a gap of 1600 - 116 - 900 = 584px. If the earlier rows total 1500px, the result
     * of -16 is raised to the base gap.
     */
    public final int computeTopOffset(RecyclerView parent, ShareTripOneAdapter adapter) {
        Context context = parent.getContext();
        List data = adapter.getData();
        int topOffset = DensityUtils.dp2px(context, ListUtils2.lastOrNull(data) instanceof DetailListTitleEntity ? 33f : 22f);
        // With no layout manager, no row heights can be read, so the base gap is returned.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager != null) {
            int height = listHeight - DensityUtils.dp2px(context, 58f);
            int count = adapter.getItemCount();
            // The loop stops before count - 1, so the height of the row being offset is excluded.
            for (int i = 0; i < count - 1; i++) {
                View childView = layoutManager.findViewByPosition(i);
                if (childView != null && childView.getMeasuredHeight() > 0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
                    // The decorated height includes every decoration's insets, so the 13dp title
                    // gaps are subtracted too.
                    height -= layoutManager.getDecoratedMeasuredHeight(childView) + layoutParams.topMargin + layoutParams.bottomMargin;
                }else {
                    // An earlier row that is detached or not yet measured makes the remaining
                    // height unknown, so the base gap is returned at once.
                    return topOffset;
                }
            }
            return MathUtils.coerceAtLeast(height, topOffset);
        }
        return topOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter rawAdapter = parent.getAdapter();
        // Any other adapter, or none, leaves outRect at the zero rect set by super.
        ShareTripOneAdapter adapter = rawAdapter instanceof ShareTripOneAdapter ? (ShareTripOneAdapter) rawAdapter : null;
        if (adapter != null && childAdapterPosition != -1) {
            int lastPosition = adapter.getItemCount() - 1;
            Context context = view.getContext();

            // The comparison is strictly greater than the header count, so the first data row
            // (offset 0) never gets the title gap. Footer rows are skipped as well.
            if (childAdapterPosition > adapter.getHeaderCount() && !adapter.isFooterPosition(childAdapterPosition)) {
                List data = adapter.getData();
                int offset = childAdapterPosition - adapter.getHeaderCount();
                if (ListUtils2.getOrNull(data, offset) instanceof DetailListTitleEntity) {
                    // 如果item是DetailListTitleEntity的话，增加顶部间距，和前一个做区分
                    outRect.top = DensityUtils.dp2px(context, 13f);
                }
            }

            // This is assigned after the title gap, so a last row that is also a title gets the
            // computed gap instead of 13dp.
            if (childAdapterPosition == lastPosition) {
                // 最后一项，用剩余高度作为顶部间距
                outRect.top = computeTopOffset(parent, adapter);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        RecyclerView.Adapter rawAdapter = parent.getAdapter();
        if (rawAdapter == null || !(rawAdapter instanceof ShareTripOneAdapter)) {
            return;
        }
        Context context = parent.getContext();
        if (context == null) {
            return;
        }
        ShareTripOneAdapter adapter = (ShareTripOneAdapter) rawAdapter;
        if (adapter.getData().size() <= 0) {
            return;
        }
        int itemCount = adapter.getItemCount();
        if (itemCount <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        if (childCount <= 0) {
            return;
        }
        // A single Rect is reused for every child.
        Rect bounds = new Rect();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(childAt);
            if (childAdapterPosition == -1) {
                continue;
            }
            // The bounds include decoration insets and margins, so the page colour also fills the
            // title gaps and the last row's gap.
            parent.getDecoratedBoundsWithMargins(childAt, bounds);
            float top = bounds.top;
            float bottom = bounds.bottom;
            // 整个列表背景色
            int backgroundColor = ContextCompat.getColor(context, R.color.sBg);
            dividerPaint.setColor(backgroundColor);
            canvas.drawRect(childAt.getLeft(), top, childAt.getRight(), bottom, dividerPaint);

            // 第一项
            if (childAdapterPosition == 0) {
                Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.mipmap.share_trip_line_top);
                if (backgroundDrawable != null) {
                    backgroundDrawable.setBounds(childAt.getLeft(), childAt.getTop(),
                            childAt.getRight(), childAt.getTop() + backgroundDrawable.getIntrinsicHeight());
                    backgroundDrawable.draw(canvas);
                }
            }
            // 最后一项
            if (childAdapterPosition == itemCount - 1) {
                Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.mipmap.share_trip_line_bottom);
                if (backgroundDrawable != null) {
                    backgroundDrawable.setBounds(childAt.getLeft(), childAt.getBottom() - backgroundDrawable.getIntrinsicHeight(),
                            childAt.getRight(), childAt.getBottom());
                    backgroundDrawable.draw(canvas);
                }
            }

            // 除第一项外的所有项
            if (childAdapterPosition >= 1 && childAdapterPosition <= itemCount - 1) {
                // 线颜色
                int color = ContextCompat.getColor(context, R.color.sDivider);
                dividerPaint.setColor(color);
                // 外层矩形
                float left = childAt.getLeft() + DensityUtils.dp2px(context, 24f);
                float right = childAt.getRight() - DensityUtils.dp2px(context, 16f);
                if (adapter.isFooterPosition(childAdapterPosition)) {
                    // 如果子项是Footer的话，我的下边界必须是在那条线上
                    bottom = childAt.getTop() + DensityUtils.dp2px(context, 2f);
                }
                canvas.drawRect(left, top, right, bottom, dividerPaint);

                // 内层矩形背景
                int currentColor = ContextCompat.getColor(context, R.color.line);
                dividerPaint.setColor(currentColor);
                float currentLeft = childAt.getLeft() + DensityUtils.dp2px(context, 20.5f);
                float currentRight = childAt.getRight() - DensityUtils.dp2px(context, 20.5f);
                // For a footer, the outer rect ends 2dp below the row top and the inner rect ends
                // 4dp above it, so a 6dp divider-coloured band closes the card.
                float currentBottom = adapter.isFooterPosition(childAdapterPosition) ? childAt.getTop() - DensityUtils.dp2px(context, 4f) : bottom;
                canvas.drawRect(currentLeft, top, currentRight, currentBottom, dividerPaint);
            }
        }
    }

}
