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
import com.telvono.travel.adapter.DetailLuggageAdapter;
import com.telvono.travel.entity.luggage.LuggageTitleEntity;
import com.telvono.travel.entity.travel.TravelLuggageEntity;

import java.util.List;

import unnamed.DensityUtils;

/**
 * Spaces and paints grouped luggage cards behind a list backed by a DetailLuggageAdapter, with
 * type choosing whether the last item gets 120dp of bottom space (only type 0, the default of the
 * no-argument constructor). getItemOffsets adds 10dp above every title row, including one at
 * position 0. onDraw rebuilds each group from the first positioned child's bounds and a fixed 49dp
 * row height. It draws a rounded card per title, tinted by its check-all state, then a band with a
 * divider for each sub item and a bottom-rounded cap for the last one. Adapter positions are used
 * directly as indices into getData().
 */
public final class LuggageItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 0 enables the 120dp trailing space under the last item; any other value turns it off.
     */
    public final int type;

    public final Paint paint = new Paint();

    {
        paint.setAntiAlias(true);
    }

    public LuggageItemDecoration(int type) {
        this.type = type;
    }

    public LuggageItemDecoration() {
        this(0);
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
        final DetailLuggageAdapter detailLuggageAdapter = (DetailLuggageAdapter) parent.getAdapter();

        final List<?> data = detailLuggageAdapter.getData();
        if (data == null || data.isEmpty()) {
            return;
        }

        Context context = view.getContext();

        // The adapter position is used as the data index with no header subtraction, so the
        // adapter must not add header rows.
        Object multiItemEntity = data.get(position);
        if (multiItemEntity instanceof LuggageTitleEntity) {
            outRect.top = DensityUtils.dpToPx(context, 10f);
        }

        // --itemCount yields the last adapter position; e.g. 7 items pad position 6 when type is
        // 0.
        if (position == (--itemCount) && type == 0) {
            outRect.bottom = DensityUtils.dpToPx(context, 120f);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final Context context = parent.getContext();
        if (context == null) return;


        final int childCount = parent.getChildCount();
        final DetailLuggageAdapter detailLuggageAdapter = (DetailLuggageAdapter) parent.getAdapter();


        final List<?> data = detailLuggageAdapter.getData();
        if (data.size() <= 0) {
            return;
        }

        int left = 0, right = 0, top = 0;

        int topPosition = 0;
        // Data position of the title whose sub items are currently drawn
        int titlePosition = 0;

        final int itemSpace = DensityUtils.dpToPx(context, 10f);
        final int itemHeight = DensityUtils.dpToPx(context, 49f);
        final float rx = DensityUtils.dpToPx(context, 15f);
        LuggageTitleEntity titleEntity = null;

        // Only the first non-null child with an adapter position is used, and its edges and
        // adapter position anchor all drawing.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (view == null) continue;

            left = view.getLeft();
            right = view.getRight();
            top = view.getTop();

            topPosition = parent.getChildAdapterPosition(view);
            // A child with no adapter position is skipped; if every child lacks one, topPosition
            // stays negative and the next loop leaves top unchanged.
            if (topPosition < 0) continue;
            break;
        }

        // Move top up to where the first item of the list would be drawn
        int position = -1;
        // Each row before topPosition raises top by 49dp, and each title at an index from 1 to
        // topPosition raises it by a further 10dp to match its offset: topPosition 4 with titles
        // at 0 and 3 moves top up by 4 × 49dp + 10dp.
        for (Object o : data) {
            position++;
            if (topPosition < 0) {
                continue;
            }

            if (position > topPosition) {
                continue;
            }

            if (position < topPosition) {
                top -= itemHeight;
            }

            if (o instanceof LuggageTitleEntity && position > 0) {
                top -= itemSpace;
            }
        }

        int i = -1;
        // Every data row is walked from index 0, so groups above or below the visible area are
        // drawn at off-screen coordinates.
        for (Object o : data) {
            i++;

            if (o instanceof LuggageTitleEntity) {
                if (i > 0) {
                    top += itemSpace;
                }
                titleEntity = (LuggageTitleEntity) o;

                int subItemCount = 0;
                boolean isExpand = titleEntity.isExpanded();
                if (isExpand && titleEntity.getSubItems() != null) {
                    subItemCount = titleEntity.getSubItems().size();
                }
                int bottom = top;
                bottom += itemHeight;
                bottom += subItemCount * itemHeight;
                int color;
                // A group whose title reports isCheckAll() gets the white_EEEEEEEE card; others
                // get white_F5F5F4.
                if (titleEntity.isCheckAll()) {
                    color = R.color.white_EEEEEEEE;
                } else {
                    color = R.color.white_F5F5F4;
                }
                paint.setColor(ContextCompat.getColor(context, color));
                c.drawRoundRect(new RectF(left, top, right, bottom), DensityUtils.dpToPx(context, 15f), DensityUtils.dpToPx(context, 15f), paint);
                top += itemHeight;
                titlePosition = i;
            } else if (o instanceof TravelLuggageEntity) {
                int tempTotalC = 0;
                if (titleEntity != null && titleEntity.isExpanded() && titleEntity != null && titleEntity.getSubItems() != null) {
                    tempTotalC = titleEntity.getSubItems().size();
                }
                // tempTotalC is the index of the group's last sub item: a title at 0 with 2 sub
                // items gives 2, so index 1 gets a band and index 2 gets the cap.
                tempTotalC += titlePosition;
                if (i < tempTotalC) {
                    int bottom = top + itemHeight;
                    paint.setColor(ContextCompat.getColor(context, R.color.white_E5E5E5));
                    c.drawRect(new Rect(DensityUtils.dpToPx(context, 3f) + left, top, right - DensityUtils.dpToPx(context, 3f), bottom), paint);

                    paint.setColor(ContextCompat.getColor(context, R.color.white_DBDBDB));
                    // A 1dp divider inset 15dp on each side sits along the bottom of each band.
                    c.drawRect(new Rect(DensityUtils.dpToPx(context, 15f) + left, bottom - DensityUtils.dpToPx(context, 1f),
                            right - DensityUtils.dpToPx(context, 15f), bottom), paint);
                    top = bottom;
                } else if (i == tempTotalC) {
                    paint.setColor(ContextCompat.getColor(context, R.color.white_E5E5E5));

                    // The cap is inset 3dp on each side and ends 3dp short of the row, with square
                    // top corners and bottom corners curved with radius rx.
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
