/*
 * Spaces and paints card-style backgrounds behind the rows of a SharingBillWindUpPersonAdapter
 * list, which holds title entries, user entries and category bills. getItemOffsets sets gaps from
 * the types of the previous and current entries. At the last position it turns the space left in
 * topOffset into a top gap, so it relies on position 0 having reset that field earlier in the same
 * pass. onDraw maps each attached child at adapter position p to data entry p - 1 and sets
 * totalMoney from the nearest title at or before that entry. It then paints a rounded header, a
 * row body, or a bill body that closes with a separator or a rounded card bottom, depending on the
 * next entry. All painters share one Paint and take their outer colour from the sign of
 * totalMoney.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.SharingBillWindUpPersonAdapter;
import com.telvono.travel.entity.bill.sharing.SharingCateBill;
import com.telvono.travel.entity.bill.sharing.SharingTitleEntity;
import com.telvono.travel.entity.bill.sharing.SharingUserEntity;

import unnamed.DensityUtils;

public final class SharingWindUpItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Remaining vertical space in px. It shrinks as rows are laid out, and the leftover becomes
     * the last row's top gap. It is restored from the constructor value when the first row is laid out.
     */
    public int topOffset;
    private final int initialTopOffset;
    /**
     * Left edge of every card in pixels (20 units); the rects passed to the painters only supply
     * top and bottom.
     */
    public final float leftEdge;
    /**
     * Recomputed at the start of each onDraw as the parent's right edge minus 20 units, so the
     * painters depend on onDraw having set it first.
     */
    public float rightEdge;
    /**
     * Total of the title heading the group being drawn. Rows take their colours from its sign.
     * Rows with no title before them use the non-negative colours.
     */
    public double totalMoney;
    public final Paint paint;
    public final Context context;

    public SharingWindUpItemDecoration(Context context, int topOffset) {
        this.context = context;
        this.topOffset = topOffset;
        this.initialTopOffset = topOffset;
        this.paint = new Paint();
        this.leftEdge = DensityUtils.toPx(context, 20);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        SharingBillWindUpPersonAdapter adapter = (SharingBillWindUpPersonAdapter) parent.getAdapter();
        assert adapter != null;
        if (position == 0) {
            // Takes a fixed 20 + 15 + 30 = 65 units off the available height before row gaps are
            // deducted.
            this.topOffset = initialTopOffset - DensityUtils.toPx(context, 20 + 15 + 30 );
        }
        // These deductions mirror the gaps assigned below: 15 after a title, 5 after a user entry
        // and 20 after a bill, except on the last position. The user deduction is always 5,
        // whichever display type is used.
        if (position > 0) {
            Object hold = adapter.getItem(position - 1);
            if (hold instanceof SharingTitleEntity) {
                this.topOffset -= DensityUtils.toPx(context, 15);
            }

            if (hold instanceof SharingUserEntity && position < adapter.getItemCount() - 1) {
                Object item = adapter.getItem(position);
                if (item instanceof SharingUserEntity) {
                    this.topOffset -= DensityUtils.toPx(context, 5);
                } else if (item instanceof SharingTitleEntity) {
                    this.topOffset -= DensityUtils.toPx(context, 5);
                }
            }
            if (hold instanceof SharingCateBill && position < adapter.getItemCount() - 1) {
                Object item = adapter.getItem(position);
                if (item instanceof SharingUserEntity) {
                    this.topOffset -= DensityUtils.toPx(context, 20);
                } else if (item instanceof SharingTitleEntity) {
                    this.topOffset -= DensityUtils.toPx(context, 20);
                }
            }
        }
        // For the last row, subtracts every attached child's measured height plus 20 units and
        // clamps at 0. For example, 800 px left, 700 px of children and 60 px for the 20 units
        // leave a 40 px top gap; a negative result gives 0.
        if (position == adapter.getItemCount() - 1) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int height = child.getMeasuredHeight();
                this.topOffset -= height;
            }
            this.topOffset -= DensityUtils.toPx(context, 20);
            outRect.top = this.topOffset > 0 ? this.topOffset : 0;
        }

        // Runs after the last-row block, so a title gap set here replaces the leftover top gap
        // computed above.
        if (position != RecyclerView.NO_POSITION && position > 0) {
            int pos = position - 1;
            // Index of the last data entry; the entry at pos == mark gets a 20-unit bottom gap.
            int mark = adapter.getDataSize() - 1;
            Object item = adapter.getItem(pos);
            if (pos == mark) {
                outRect.bottom = DensityUtils.toPx(this.context, 20);
            }
            // Every title except the first gets 15 units of space above it, separating one card
            // from the next.
            if (item instanceof SharingTitleEntity && pos != 0) {
                outRect.top = DensityUtils.toPx(this.context, 15);
            }
            // A user entry followed by another user gets 10 units in display type 0, otherwise 5.
            // A user followed by a title gets 15 or 5.
            if (item instanceof SharingUserEntity && pos < mark) {
                Object currentItem = adapter.getItem(position);
                if (currentItem instanceof SharingUserEntity) {
                    outRect.bottom =
                            DensityUtils.toPx(this.context, adapter.getDisplayType() == 0 ? 10 : 5);
                } else if (currentItem instanceof SharingTitleEntity) {
                    outRect.bottom =
                            DensityUtils.toPx(this.context, adapter.getDisplayType() == 0 ? 15 : 5);
                }
            }
            // A bill followed by a user or a title gets 20 units below it; this is the space that
            // drawSeparator and drawCardBottom fill with 15 units.
            if (item instanceof SharingCateBill && pos < mark) {
                Object currentItem = adapter.getItem(position);
                if (currentItem instanceof SharingUserEntity) {
                    outRect.bottom = DensityUtils.toPx(this.context, 20);
                    return;
                }
                if (currentItem instanceof SharingTitleEntity) {
                    outRect.bottom = DensityUtils.toPx(this.context, 20);
                }
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses the parent's context for the size conversions in this method, while the painters
        // use the context passed to the constructor.
        Context context = parent.getContext();
        if (context == null) {
            return;
        }
        int childCount = parent.getChildCount();
        SharingBillWindUpPersonAdapter adapter = (SharingBillWindUpPersonAdapter) parent.getAdapter();
        assert adapter != null;
        var list = adapter.getData();
        if (list.size() <= 0) {
            return;
        }
        // Reset so that a previous frame's total cannot colour this frame's rows.
        this.totalMoney = 0D;
        this.rightEdge = parent.getRight() - DensityUtils.toPx(context,20);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            int position = parent.getChildAdapterPosition(child);
            // Adapter position 0 has no data entry, and positions past the list (or NO_POSITION)
            // are skipped, which keeps list.get(position - 1) in range.
            if (position <= 0 || position > list.size()) {
                continue;
            }
            final var item = list.get(position - 1);
            // Every entry takes its group's total, so rows keep the colour of their title even
            // when the title has scrolled out of view.
            this.totalMoney = groupTotal(list, position - 1);
            if (item instanceof SharingTitleEntity) {
                this.totalMoney = ((SharingTitleEntity) item).getTotalMoney();
                // Left and right are 0 because every painter replaces them with leftEdge and
                // rightEdge.
                drawTotalHeader(c, new RectF(0, child.getTop(), 0, child.getBottom()));
            }
            if (item instanceof SharingUserEntity) {
                drawRowBackground(c, new RectF(0, child.getTop(), 0, child.getBottom()), 0);
            }
            // The next entry decides how a bill closes. A title next, or no next entry, means the
            // card ends with a rounded bottom. A user next means a separator band. Another bill
            // means a plain body with no inset top or bottom line.
            if (item instanceof SharingCateBill) {
                if (position < list.size()) {
                    final var nextItem = list.get(position);
                    if (nextItem instanceof SharingTitleEntity) {
                        drawRowBackground(c,
                                new RectF(0, child.getTop(), 0, (float) child.getBottom() + DensityUtils.toPx(context,15)), 2);
                        drawCardBottom(c, (float) child.getBottom() + DensityUtils.toPx(context, 15));
                    }
                    if (nextItem instanceof SharingUserEntity) {
                        drawRowBackground(c,
                                new RectF(0, child.getTop(), 0, (float) child.getBottom() + DensityUtils.toPx(context,15)), 2);
                        drawSeparator(c, (float) child.getBottom() + DensityUtils.toPx(context, 15));
                    }
                    if (nextItem instanceof SharingCateBill) {
                        drawRowBackground(c, new RectF(0, child.getTop(), 0, child.getBottom()), 1);
                    }
                } else {
                    drawRowBackground(c,
                            new RectF(0, child.getTop(), 0, (float) child.getBottom() + DensityUtils.toPx(context,15)), 2);
                    drawCardBottom(c, (float) child.getBottom() + DensityUtils.toPx(context, 15));
                }
            }
        }
    }

    /**
     * Draws four nested rects that overlap one another. With border 1 the visible bands from each
     * side inward are 1 unit of sign colour, 4 units of containerColor and 1 unit of
     * containerSpecialColor, then the singleInputColor fill. position 0 insets the fill 1 unit at
     * the top and position 2 insets it 1 unit at the bottom, which exposes a thin line there.
     */
    public final void drawRowBackground(Canvas c, RectF rectF, int position) {
        int borderColor = ContextCompat.getColor(this.context, R.color.containerColor);
        int topColor = ContextCompat.getColor(this.context, totalMoney < 0
                ? R.color.indentedChain
                : R.color.payMoney
        );
        int bottomColor = ContextCompat.getColor(this.context, R.color.containerSpecialColor);
        final int border = 1;

        paint.setColor(topColor);
        c.drawRect(new RectF(leftEdge, rectF.top, rightEdge, rectF.bottom), paint);

        paint.setColor(borderColor);
        c.drawRect(new RectF(
                leftEdge + DensityUtils.toPx(context, border),
                rectF.top,
                rightEdge - DensityUtils.toPx(context, border),
                rectF.bottom
        ), paint);

        paint.setColor(bottomColor);
        c.drawRect(new RectF(
                leftEdge + DensityUtils.toPx(context, border + 4),
                rectF.top,
                rightEdge - DensityUtils.toPx(context, border + 4),
                rectF.bottom
        ), paint);

        paint.setColor(ContextCompat.getColor(this.context, R.color.singleInputColor));
        c.drawRect(new RectF(
                leftEdge + DensityUtils.toPx(context, border + 5),
                rectF.top + DensityUtils.toPx(context, position == 0 ? 1 : 0),
                rightEdge - DensityUtils.toPx(context, border + 5),
                rectF.bottom - DensityUtils.toPx(context, position == 2 ? 1 : 0)
        ), paint);
    }

    /**
     * Walks backward from index, including the entry itself, and returns the first title's total,
     * or 0 when no title precedes it.
     */
    private double groupTotal(List<?> list, int index) {
        for (int j = index; j >= 0; j--) {
            Object o = list.get(j);
            if (o instanceof SharingTitleEntity) {
                return ((SharingTitleEntity) o).getTotalMoney();
            }
        }
        return 0D;
    }

    /**
     * Fills a 6-unit-high band under a bill that is followed by a user entry: a 1-unit
     * sign-coloured edge on each side with containerColor between.
     */
    public final void drawSeparator(Canvas c, float top) {
        int borderColor = ContextCompat.getColor(this.context, R.color.containerColor);
        int topColor = ContextCompat.getColor(this.context, totalMoney < 0
                ? R.color.indentedChain
                : R.color.payMoney
        );

        final int border = 1;

        paint.setColor(topColor);
        c.drawRect(new RectF(leftEdge, top, rightEdge, top + DensityUtils.toPx(context, 6)), paint);

        paint.setColor(borderColor);
        c.drawRect(new RectF(
                leftEdge + DensityUtils.toPx(context, border),
                top,
                rightEdge - DensityUtils.toPx(context, border),
                top + DensityUtils.toPx(context, 6)
        ), paint);
    }

    /**
     * A strip one radius high, with only the bottom-left and bottom-right corners rounded (radii
     * are listed top-left, top-right, bottom-right, bottom-left), closes the card below the last
     * bill.
     */
    public final void drawCardBottom(Canvas c, float top) {
        float bottomRadius = DensityUtils.toPx(context, 5);
        float[] radii = {0f, 0f, 0f, 0f, bottomRadius, bottomRadius, bottomRadius, bottomRadius};
        drawRoundedPanel(c, new RectF(0f, top, 0f, top + bottomRadius), radii, 1);
    }

    /**
     * Top corners are rounded. The dashed line is tinted negative, positive or zero by the total,
     * whereas the panel itself uses the payMoney colour for a zero total.
     */
    public final void drawTotalHeader(Canvas c, RectF rectF) {
        float radius = DensityUtils.toPx(this.context, 5);
        float[] radii = {radius, radius, radius, radius, 0f, 0f, 0f, 0f};
        drawRoundedPanel(c, rectF, radii, 0);

        int contentColor = ContextCompat.getColor(this.context, (totalMoney < 0)
                ? R.color.indentedChain
                : (totalMoney > 0 ? R.color.payMoney : R.color.onlySet));
        Drawable dashed = ContextCompat.getDrawable(this.context, R.drawable.dashed_line_drawable);
        if (dashed != null) {
            dashed.setTint(contentColor);
            dashed.setBounds(
                    (int) leftEdge + DensityUtils.toPx(context, 5),
                    (int) rectF.top + DensityUtils.toPx(context, 5),
                    (int) rightEdge - DensityUtils.toPx(context, 5),
                    (int) rectF.bottom - DensityUtils.toPx(context,5)
            );
            dashed.draw(c);
        }
    }

    /**
     * Fills the outer rounded path in the sign colour, then an inner path inset 1 unit on both
     * sides and on the top for type 0 or the bottom otherwise. This leaves a coloured edge on the
     * sides and on the closed end.
     */
    public final void drawRoundedPanel(Canvas canvas, RectF rectF, float[] radii, int type) {
        int borderColor = ContextCompat.getColor(this.context, R.color.containerColor);
        int topColor = ContextCompat.getColor(this.context, totalMoney < 0
                ? R.color.indentedChain
                : R.color.payMoney
        );

        final int border = 1;
        Path path = new Path();
        paint.setColor(topColor);
        // rectF is reassigned here so the inner path below uses the same clamped horizontal
        // bounds.
        path.addRoundRect(rectF = new RectF(leftEdge, rectF.top, rightEdge, rectF.bottom), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path = new Path();
        paint.setColor(borderColor);
        path.addRoundRect(new RectF(
                leftEdge + DensityUtils.toPx(context, border),
                rectF.top + DensityUtils.toPx(context, type == 0 ? border : 0),
                rightEdge - DensityUtils.toPx(context, border),
                rectF.bottom - DensityUtils.toPx(context, type == 0 ? 0 : border)
        ), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
