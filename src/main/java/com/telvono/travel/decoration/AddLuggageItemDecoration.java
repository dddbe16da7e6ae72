/*
 * Spaces and paints grouped luggage cards behind a list backed by an AddLuggageLibraryAdapter.
 * getItemOffsets adds 10dp above every title row except data index 0, and 30dp below the last
 * adapter item. onDraw paints, for each group, a rounded card sized to the title plus its expanded
 * sub items, a band with a divider for each sub item, and a bottom-rounded cap under the last one.
 * Both methods convert adapter positions to data indices by subtracting the header count. onDraw
 * places shapes from the first visible data child and a fixed 49dp row height, not from each
 * child's own bounds.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.AddLuggageLibraryAdapter;
import com.telvono.travel.entity.luggage.LuggageTitleEntity;
import com.telvono.travel.entity.travel.TravelLuggageEntity;

import java.util.List;

import unnamed.DensityUtils;

/**
 * 添加行李
 */
public final class AddLuggageItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One Paint is shared by every shape, so its colour is set again before each draw.
     */
    public final Paint paint = new Paint();

    {
        paint.setAntiAlias(true);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;

        int itemCount = adapter.getItemCount();
        // The adapter must be an AddLuggageLibraryAdapter. Positions below getHeaderCount() are not data rows
        // and get no offset, and p is the data index.
        final AddLuggageLibraryAdapter addLuggageLibraryAdapter = (AddLuggageLibraryAdapter) parent.getAdapter();
        final int p = position - addLuggageLibraryAdapter.getHeaderCount();
        if (p < 0) return;

        final List<?> data = addLuggageLibraryAdapter.getData();
        if (data == null || data.isEmpty()) {
            return;
        }

        Context context = view.getContext();

        if (p != 0) {
            Object multiItemEntity = data.get(p);
            if (multiItemEntity instanceof LuggageTitleEntity) {
                outRect.top = DensityUtils.dpToPx(context, 10f);
            }
        }

        // itemCount counts header rows too, so this compares adapter positions: with 1 header and
        // 6 data rows, position 6 gets 30dp.
        if (position == (--itemCount)) {
            outRect.bottom = DensityUtils.dpToPx(context, 30f);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final Context context = parent.getContext();
        if (context == null) return;

        // childCount is reused later as an upper bound on the data index to draw, once the first
        // data child is known.
        int childCount = parent.getChildCount();
        final AddLuggageLibraryAdapter addLuggageLibraryAdapter = (AddLuggageLibraryAdapter) parent.getAdapter();
        final int headerCount = addLuggageLibraryAdapter.getHeaderCount();

        final List<?> data = addLuggageLibraryAdapter.getData();
        if (data.isEmpty()) {
            return;
        }

        int left = 0, right = 0, top = 0;

        int size = data.size();
        int topPosition = 0;
        // Data position of the title whose sub items are currently drawn
        int titlePosition = 0;
        // Non-null children shown before the first data item
        int headerChildren = 0;

        final int itemSpace = DensityUtils.dpToPx(context, 10f);
        final int itemHeight = DensityUtils.dpToPx(context, 49f);
        final float rx = DensityUtils.dpToPx(context, 15f);
        LuggageTitleEntity titleEntity = null;

        // Finds the first non-null child whose adapter position is past the headers; its left,
        // right and top anchor all drawing, and headerChildren counts the children skipped before
        // it.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (view == null) continue;

            final int position = parent.getChildAdapterPosition(view);
            if (position >= headerCount) {

                left = view.getLeft();
                right = view.getRight();
                top = view.getTop();

                topPosition = position - headerCount;
                // Converts the visible child count into a data-index limit: headerCount 1, 8
                // children, 1 header child, first data index 3 gives 8 + 3 - 1 = 10, so indices up
                // to 10 are drawn.
                childCount = childCount + topPosition - headerChildren;

                break;
            }
            headerChildren++;
        }

        // Walk back to the title of the group containing the first visible item
        for (int i = topPosition; i > -1; --i) {
            // Each row stepped over moves top up one row, so top ends at the title's top: with
            // topPosition 5 and the title at 3, rows 4 and 3 raise top by 2 × 49dp. If no title is
            // found, topPosition keeps its value.
            Object multiItemEntity = data.get(i);
            if (multiItemEntity instanceof LuggageTitleEntity) {
                if (i != topPosition) {
                    top -= itemHeight;
                }
                topPosition = i;
                break;
            }
            if (i != topPosition) {
                top -= itemHeight;
            }
        }


        // Draws from the group's title onward; the loop stops once i passes the limit set from
        // childCount.
        for (int i = topPosition; i < size; i++) {
            if (i > childCount) {
                break;
            }

            Object multiItemEntity = data.get(i);
            if (multiItemEntity instanceof LuggageTitleEntity) {
                titleEntity = (LuggageTitleEntity) multiItemEntity;
                // The 10dp gap matches the getItemOffsets spacing between groups and is skipped
                // for the first title drawn, whose top is already anchored.
                if (i > topPosition) {
                    top += itemSpace;
                }

                int subItemCount = 0;
                boolean isExpand = titleEntity.isExpanded();
                if (isExpand && titleEntity.getSubItems() != null) {
                    subItemCount = titleEntity.getSubItems().size();
                }
                // The card covers the title row plus its expanded sub rows: 3 sub items give a 4 ×
                // 49dp card, and a collapsed title gives 49dp.
                int bottom = top + itemHeight;
                bottom += subItemCount * itemHeight;
                paint.setColor(ContextCompat.getColor(context, R.color.white_EEEEEEEE));
                c.drawRoundRect(new RectF(left, top, right, bottom), rx, rx, paint);
                top += itemHeight;
                titlePosition = i;
            } else if (multiItemEntity instanceof TravelLuggageEntity) {
                int tempTotalC = 0;
                if (titleEntity != null && titleEntity.isExpanded() && titleEntity.getSubItems() != null) {
                    tempTotalC = titleEntity.getSubItems().size();
                }
                // tempTotalC is the data index of the group's last sub item: a title at 2 with 3
                // sub items gives 5, so indices 3 and 4 get a band with a divider, index 5 gets
                // the rounded cap, and later luggage rows in that group draw nothing and leave top
                // unchanged.
                tempTotalC += titlePosition;
                if (i < tempTotalC) {
                    int bottom = top + itemHeight;
                    paint.setColor(ContextCompat.getColor(context, R.color.white_E5E5E5));
                    // The band is inset 3dp on each side, and a 1.5dp divider inset 15dp runs
                    // along its bottom edge.
                    c.drawRect(new Rect(DensityUtils.dpToPx(context, 3f) + left, top, right - DensityUtils.dpToPx(context, 3f), bottom), paint);

                    paint.setColor(ContextCompat.getColor(context, R.color.white_DBDBDB));
                    c.drawRect(new Rect(DensityUtils.dpToPx(context, 15f) + left, bottom - DensityUtils.dpToPx(context, 1.5f),
                            right - DensityUtils.dpToPx(context, 15f), bottom), paint);
                    top = bottom;
                } else if (i == tempTotalC) {
                    paint.setColor(ContextCompat.getColor(context, R.color.white_E5E5E5));

                    // The cap is inset 3dp on each side and ends 3dp short of the row; the path
                    // keeps square top corners and curves the bottom corners with radius rx.
                    RectF rect = new RectF(left + DensityUtils.dpToPx(context, 3f), top, right - DensityUtils.dpToPx(context, 3f), top + itemHeight - DensityUtils.dpToPx(context, 3f));
                    Path path = new Path();
                    path.reset();
                    path.moveTo(rect.left, rect.top);
                    path.lineTo(rect.left, rect.bottom - rx);
                    path.quadTo(rect.left, rect.bottom, rect.left + rx, rect.bottom);
                    path.lineTo(rect.right - rx, rect.bottom);
                    path.quadTo(rect.right, rect.bottom, rect.right, rect.bottom - rx);
                    path.lineTo(rect.right, rect.top + rx);
                    path.lineTo(rect.right, rect.top);

                    path.close();

                    c.drawPath(path, paint);
                    top += itemHeight;
                }
            }
        }
    }

}
