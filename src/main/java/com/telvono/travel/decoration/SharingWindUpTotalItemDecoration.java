/*
 * Draws a bill-sharing list as grouped cards behind RecyclerView rows, and pads rows so the last
 * row is pushed down toward a fixed total height. Adapter position 0 is a header, and data index
 * position - 1 holds either a SharingTitleEntity or a SharingUserEntity; a title opens a group
 * that runs until the next title. onDraw first paints one inflated shadow layout per visible
 * group. It then paints the header image, then each row's card piece, chosen by the row's type and
 * the type of the entry after it. getItemOffsets carries remainingOffset from one call to the
 * next, so position 0 must be laid out before the last row.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.SharingBillWindUpPersonAdapter;
import com.telvono.travel.entity.bill.sharing.SharingTitleEntity;
import com.telvono.travel.entity.bill.sharing.SharingUserEntity;
import com.telvono.travel.ui.view.DropShadowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import unnamed.MapUtils;
import unnamed.DensityUtils;
import kotlin.collections.IntIterator;
import unnamed.PairFactory;
import unnamed.ListUtils;
import unnamed.CollectionUtils;
import unnamed.MathUtils;

public final class SharingWindUpTotalItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final DropShadowLayout shadowLayout;
    /**
     * Fixed 20dp left inset of every card. rightEdge is the matching right inset; onDraw
     * recomputes it from the parent width before any draw helper reads it.
     */
    public final float leftEdge;
    public float rightEdge;
    /**
     * Group total for the row currently being drawn, set in onDraw and read by drawUserCard to
     * choose the status colour.
     */
    public double totalMoney;
    /**
     * Spacing budget consumed across getItemOffsets calls; see the comment on that method.
     */
    public int remainingOffset;
    private final int totalOffset;
    /**
     * Shared by every draw helper, each of which sets its colour right before drawing.
     */
    public final Paint paint;

    public SharingWindUpTotalItemDecoration(
            Context context, int totalOffset) {
        super();
        this.context = context;
        this.remainingOffset = totalOffset;
        this.totalOffset = totalOffset;
        this.paint = new Paint();
        // Inflated without a parent, so it gets no layout params; drawStickyTitles measures and
        // lays it out by hand for each group it draws.
        this.shadowLayout = (DropShadowLayout) LayoutInflater.from(context).inflate(R.layout.layout_resend_mask, null, false);
        leftEdge = DensityUtils.dp2px(context, 20);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Context context = parent.getContext();
        if (context == null)
            return;
        int childCount = parent.getChildCount();
        // The parent's adapter must be a SharingBillWindUpPersonAdapter, and must be set, before
        // the list is drawn.
        SharingBillWindUpPersonAdapter billAdapter = (SharingBillWindUpPersonAdapter) parent.getAdapter();
        List<?> data = billAdapter.getData();
        // With no data nothing is drawn, not even the header image.
        if (data.size() > 0) {
            // Reset each frame. Each user card looks up its own group's total before it is drawn.
            this.totalMoney = 0.0;
            this.rightEdge = parent.getWidth() - DensityUtils.dp2px(context, 20);
            // draw title shadow
            drawStickyTitles(c, parent, billAdapter);
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child == null)
                    continue;
                int position = parent.getChildAdapterPosition(child);
                // Header row. The image is scaled to the parent width while keeping its aspect
                // ratio: an intrinsic 750x400 image on a 1080px-wide list gets 1080 * 400 / 750 =
                // 576px, so bottom = top + 576.
                if (position == 0) {
                    Drawable headDrawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.bg_sharing_bill_top);
                    if (headDrawable != null) {
                        double widthScale = (double) headDrawable.getIntrinsicHeight() / (double) headDrawable.getIntrinsicWidth();
                        int bottom = (int) ((parent.getWidth() * widthScale) + child.getTop());
                        headDrawable.setBounds(0, child.getTop(), parent.getWidth(), bottom);
                        headDrawable.draw(c);
                    }
                    Drawable confirmDrawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_resend_sharing_bill);
                    if (confirmDrawable != null) {
                        // The icon's right edge sits 2dp past rightEdge, and its top sits 53dp
                        // above the header row's bottom.
                        confirmDrawable.setBounds(
                                (int) rightEdge + DensityUtils.dp2px(context, 2) - confirmDrawable.getIntrinsicWidth(),
                                child.getBottom() - DensityUtils.dp2px(context, 53),
                                (int) rightEdge + DensityUtils.dp2px(context, 2),
                                child.getBottom() - DensityUtils.dp2px(context, 53) + confirmDrawable.getIntrinsicHeight()
                        );
                        confirmDrawable.draw(c);
                    }
                }
                // Skips the header and any position with no data entry; positions 1..size map to
                // data indices 0..size-1.
                if (position <= 0 || position > data.size())
                    continue;
                Object dataObj = data.get(position - 1);
                // Card shape for a title: a title followed by a user gets a card rounded only on
                // top, which the user rows below continue. A title followed by another title, or a
                // title that is the last entry, stands alone as a full card.
                if (dataObj instanceof SharingTitleEntity) {
                    this.totalMoney = ((SharingTitleEntity) dataObj).getTotalMoney();
                    if (position < data.size()) {
                        // The row's own entry is at position - 1, so data.get(position) is the
                        // entry after it.
                        Object nextObj = data.get(position);
                        if (nextObj instanceof SharingTitleEntity) { // title without users: a full card
                            // Only top and bottom of these rects are used; the helpers take the
                            // horizontal extent from leftEdge and rightEdge.
                            drawFullCard(c, new RectF(0, child.getTop(), 0, child.getBottom()));
                        }
                        if (nextObj instanceof SharingUserEntity) {
                            drawTopCard(c, new RectF(0, child.getTop(), 0, child.getBottom()));
                        }
                    } else {
                        //draw a full card
                        drawFullCard(c, new RectF(0, child.getTop(), 0, child.getBottom()));
                    }
                }
                if (dataObj instanceof SharingUserEntity) {
                    // Example: for data [title(50), user, user], the row at position 3 reads index
                    // 2, and groupTotal walks back to index 0 and returns 50.
                    this.totalMoney = groupTotal(data, position - 1);
                    if (position < data.size()) {
                        Object nextObj = data.get(position);
                        if (nextObj instanceof SharingTitleEntity) { // last user of the group
                            drawUserCard(c, new RectF(0, child.getTop(), 0, child.getBottom()));
                            // The cap fills the 15dp gap that getItemOffsets leaves under a user
                            // row that ends its group.
                            drawBottomCap(c, child.getBottom());
                        }
                        if (nextObj instanceof SharingUserEntity) {
                            drawUserCard(c, new RectF(0, child.getTop(), 0, child.getBottom()));
                            // The divider fills the 10dp gap left between two user rows of the
                            // same group, so the card border runs unbroken.
                            drawDivider(c, child.getBottom());
                        }
                    } else {
                        drawUserCard(c, new RectF(0, child.getTop(), 0, child.getBottom()));
                        drawBottomCap(c, child.getBottom());
                    }
                }
            }
        }
    }

    /**
     * Paints the border colour over the full rect, then white inset by 1.5dp on every side. The
     * result is a 1.5dp border with 5dp corners.
     */
    public final void drawFullCard(final Canvas c, RectF rect) {
        int whiteColor = ContextCompat.getColor(context, R.color.colorPrimaryBackground);
        int backgroundColor = ContextCompat.getColor(context, R.color.colorMaskFillBackground);
        // draw outer card
        paint.setColor(backgroundColor);
        c.drawRoundRect(new RectF(leftEdge, rect.top, rightEdge, rect.bottom),
                DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 5), paint);
        // draw inner card
        paint.setColor(whiteColor);
        c.drawRoundRect(new RectF(leftEdge + DensityUtils.dp2px(context, 1.5f), rect.top + DensityUtils.dp2px(context, 1.5f),
            rightEdge - DensityUtils.dp2px(context, 1.5f), rect.bottom - DensityUtils.dp2px(context, 1.5f)),
            DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 5), paint);
    }

    /**
     * Walks back from index to the nearest title at or before it, and returns 0.0 when there is
     * none.
     */
    private double groupTotal(List<?> data, int index) {
        for (int i = index; i >= 0; i--) {
            if (data.get(i) instanceof SharingTitleEntity)
                return ((SharingTitleEntity) data.get(i)).getTotalMoney();
        }
        return 0.0;
    }

    /**
     * Path.addRoundRect reads radii as x/y pairs for top-left, top-right, bottom-right and
     * bottom-left, so only the top corners are rounded; mode 0 keeps the bottom edge open for the
     * rows below.
     */
    private final void drawTopCard(Canvas c, RectF rect) {
        float[] radius = {
                DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 5),
                0, 0, 0, 0
        };
        drawRoundedSection(c, rect, radius, 0);
    }

    /**
     * Border strips are square and cover the row's full height, so consecutive user rows join into
     * one card. The inner status block is inset 16dp with 5dp corners. It is drawn in colorYellow
     * when the group total is above zero, and in the other colour when the total is zero or
     * negative.
     */
    public final void drawUserCard(Canvas c, RectF rect) {
        int whiteColor = ContextCompat.getColor(context, R.color.colorPrimaryBackground);
        int backgroundColor = ContextCompat.getColor(context, R.color.colorMaskFillBackground);
        int statusColor;
        if (this.totalMoney > 0) {
            statusColor = ContextCompat.getColor(context, R.color.colorYellow);
        } else {
            statusColor = ContextCompat.getColor(context, R.color.colorText123C2A);
        }
        // draw outer card
        paint.setColor(backgroundColor);
        c.drawRect(new RectF(leftEdge, rect.top, rightEdge, rect.bottom),
                paint);
        // draw inner card
        paint.setColor(whiteColor);
        c.drawRect(new RectF(leftEdge + DensityUtils.dp2px(context, 1.5f), rect.top,
                rightEdge - DensityUtils.dp2px(context, 1.5f), rect.bottom),
                paint);
        // draw status
        paint.setColor(statusColor);
        c.drawRoundRect(new RectF(leftEdge + DensityUtils.dp2px(context, 16), rect.top,
                        rightEdge - DensityUtils.dp2px(context, 16), rect.bottom),
                DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 5), paint);
    }

    /**
     * Paints the 10dp gap below a user row with the same border-and-white pattern as drawUserCard,
     * so the card's sides stay continuous.
     */
    private final void drawDivider(Canvas c, float top) {
        int whiteColor = ContextCompat.getColor(context, R.color.colorPrimaryBackground);
        int backgroundColor = ContextCompat.getColor(context, R.color.colorMaskFillBackground);

        paint.setColor(backgroundColor);
        c.drawRect(new RectF(leftEdge, top, rightEdge, top + DensityUtils.dp2px(context, 10)),
                paint);
        paint.setColor(whiteColor);
        c.drawRect(new RectF(leftEdge + DensityUtils.dp2px(context, 1.5f), top, rightEdge - DensityUtils.dp2px(context, 1.5f),
                top + DensityUtils.dp2px(context, 10)), paint);
    }

    /**
     * A 15dp strip starting at the last user row's bottom, with only its bottom corners rounded.
     */
    private final void drawBottomCap(Canvas c, float top) {
        float[] radius = {
                0, 0, 0, 0,
                DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 5)
        };
        // Left and right of the rect are placeholders; drawRoundedSection uses leftEdge and
        // rightEdge.
        drawRoundedSection(c, new RectF(0, top, 0, top + DensityUtils.dp2px(context, 15)), radius, 1);
    }

    /**
     * Paints the border colour over the section, then white inset 1.5dp at the sides and 1dp on
     * the rounded edge only. The border therefore shows along the rounded edge, and the open edge
     * stays flush with its neighbour.
     */
    private final void drawRoundedSection(Canvas c, RectF rect, float[] radius, int mode) {
        // 0，on top
        // 1，on bottom
        int whiteColor = ContextCompat.getColor(context, R.color.colorPrimaryBackground);
        int backgroundColor = ContextCompat.getColor(context, R.color.colorMaskFillBackground);

        Path path = new Path();
        paint.setColor(backgroundColor);
        path.addRoundRect(new RectF(leftEdge, rect.top, rightEdge, rect.bottom), radius, Path.Direction.CW);
        c.drawPath(path, paint);

        Path pathWhite = new Path();
        paint.setColor(whiteColor);
        pathWhite.addRoundRect(new RectF(leftEdge + DensityUtils.dp2px(context, 1.5f), rect.top + DensityUtils.dp2px(context, mode == 0 ? 1 : 0),
                rightEdge - DensityUtils.dp2px(context, 1.5f), rect.bottom - DensityUtils.dp2px(context, mode != 0 ? 1 : 0)),
                radius, Path.Direction.CW);
        c.drawPath(pathWhite, paint);
    }

    public final void drawStickyTitles(Canvas c, RecyclerView parent, SharingBillWindUpPersonAdapter adapter) {
        List<?> data = adapter.getData();
        // 预先找出title的位置（扁平列表坐标系）
        List<Integer> titleIndices = new ArrayList<>();
        // Title indices in data coordinates, in list order, so consecutive entries bound each
        // group.
        for (Object index : ListUtils.indices(data)) {
            if (data.get(((Number) index).intValue()) instanceof SharingTitleEntity) {
                titleIndices.add((Integer) index);
            }
        }

        // 建立可见item位置到View的映射
        Iterable<?> childRange = MathUtils.until(0, parent.getChildCount());
        List<Pair<Integer, View>> visiblePairs = new ArrayList<>();
        Iterator<?> childIndices = childRange.iterator();
        while (childIndices.hasNext()) {
            View view = parent.getChildAt(((IntIterator) childIndices).nextInt());
            int pos = parent.getChildAdapterPosition(view);
            Pair<Integer, View> pair;
            if (pos == RecyclerView.NO_POSITION) {
                pair = null;
            } else {
                // Subtracting the header count turns adapter positions into data indices; header
                // rows get negative keys and never fall inside a group.
                pair = PairFactory.pairOf(pos - adapter.getHeaderCount(), view);
            }
            if (pair != null) {
                visiblePairs.add(pair);
            }
        }
        // Data index to attached view, used to find the on-screen top and bottom of each group.
        Map<Integer, View> visible = MapUtils.toMap(visiblePairs);

        final int width  = (int)(rightEdge - leftEdge);
        // Nothing is drawn when the parent is no wider than the two 20dp insets.
        if (width <= 0 ) {
            return;
        }

        // save clipping state
        int save = c.save();
        // Limits the shadow layouts to the RecyclerView's bounds, since group ends pushed past the
        // edges extend outside them.
        c.clipRect(0, 0, parent.getWidth(), parent.getHeight());

        try {
            int titleCount = titleIndices.size();
            for (int index = 0; index < titleCount; index++) {
                int titlePos = titleIndices.get(index);
                Integer nextTitlePos = CollectionUtils.getOrNull(titleIndices, index + 1);
                int groupStart = titlePos;
                // Example: with titles at [0, 3] and 5 entries, the first group spans 0..2 and the
                // second spans 3..4.
                int groupEnd   = (nextTitlePos != null ? nextTitlePos : data.size()) - 1;
                // 只处理有可见item的 group
                boolean visibleInGroup = false;
                for (int pos : visible.keySet()) {
                    if (pos >= groupStart && pos <= groupEnd) {
                        visibleInGroup = true;
                        break;
                    }
                }
                if (!visibleInGroup) {
                    continue;
                }
                // --- group start Y in child coordinate system (to draw overlay, origin at RecyclerView top) ---
                int childTitleTop = 0;
                View childTitle = visible.get(groupStart);
                if (childTitle != null) {
                    childTitleTop = childTitle.getTop();
                } else {
                    // When the title has scrolled off, the block starts 20dp above the top, so its
                    // upper edge stays out of view.
                    childTitleTop = -DensityUtils.dp2px(context, 20);
                }

                // --- group end Y in child coordinate system ---
                int childEndBottom = 0;
                View childEndView = visible.get(groupEnd);
                if (childEndView != null) {
                    childEndBottom = childEndView.getBottom();
                    if (data.get(groupEnd) instanceof SharingUserEntity) {
                        // Adds the height of the bottom cap drawn under a group's last user row.
                        childEndBottom += DensityUtils.dp2px(context, 15);
                    }
                } else {
                    // When the group's last row is off screen, the block runs 20dp past the bottom
                    // edge.
                    childEndBottom = parent.getHeight() + DensityUtils.dp2px(context, 20);
                }

                int rawHeight = childEndBottom - childTitleTop;

                // Keeps the EXACTLY measure spec at least 1px when the computed height is zero or
                // negative.
                int minMeasuredHeight = MathUtils.coerceAtLeast(rawHeight, 1);

                // Force shadow layout to measure/layout this block size.
                shadowLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(minMeasuredHeight, View.MeasureSpec.EXACTLY)
                );
                // layout child (view local coordinate starts at 0,0)
                shadowLayout.layout(0, 0, width, minMeasuredHeight);

                int canvasStartY = childTitleTop;

                // draw shadow layout at canvasStartY (canvas coordinate)
                int s = c.save(); // keep original canvas state
                try {
                    // Moves the canvas so the shadow layout's local (0,0) lands at the card's left
                    // inset and the group's top.
                    c.translate(leftEdge, canvasStartY);
                    // draw shadowLayout; it will draw its own children at (0,0) local coords
                    shadowLayout.draw(c);
                } finally {
                    // Restoring inside finally means a failing draw cannot leave the translation
                    // on the canvas for the next group.
                    c.restoreToCount(s);
                }
            }
        } finally {
            c.restoreToCount(save);
        }
    }

    /**
     * Besides setting offsets, this spends remainingOffset: 96dp for the header, 10dp or 15dp per
     * gap depending on the following entry's type, then the measured heights of attached children
     * plus 20dp when the last item is laid out. Laying out the header restores the budget from the
     * total given to the constructor.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation zeroes outRect, so only the offsets set below apply.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter mAdapter = parent.getAdapter();
        SharingBillWindUpPersonAdapter billAdapter;
        billAdapter = (SharingBillWindUpPersonAdapter) mAdapter;
        // Laying out the header restarts the budget: totalOffset minus 96dp.
        if (position == 0) {
            this.remainingOffset = totalOffset - DensityUtils.dp2px(context, 96);
        }
        // getItem(position - 1) is taken as this row's entry and getItem(position) as the next
        // one. The 10dp or 15dp subtracted here matches the gap later set as this row's bottom
        // offset.
        if (position > 1) { //head and tail offset
            Object data = billAdapter.getItem(position - 1);
            if (data instanceof SharingTitleEntity) {
                if (position < billAdapter.getItemCount() - 1) {
                    Object nextData = billAdapter.getItem(position);
                    if (nextData instanceof SharingUserEntity) { // next is user
                        this.remainingOffset -= DensityUtils.dp2px(context, 10);
                    } else if (nextData instanceof SharingTitleEntity) { // next is title
                        this.remainingOffset -= DensityUtils.dp2px(context, 15);
                    }
                }
            }
            if (data instanceof SharingUserEntity) {
                if (position < billAdapter.getItemCount() - 1) {
                    Object nextData = billAdapter.getItem(position);
                    if (nextData instanceof SharingUserEntity) { // next is user
                        this.remainingOffset -= DensityUtils.dp2px(context, 10);
                    } else if (nextData instanceof SharingTitleEntity) { // next is title
                        this.remainingOffset -= DensityUtils.dp2px(context, 15);
                    }
                }
            }
        }
        // Last row: the measured heights of all attached children and 20dp come off the budget,
        // and any positive remainder becomes this row's top offset. Example: a remainder of 900px,
        // children measuring 700px and a 20dp of 60px leave a top offset of 140px. If the last
        // entry is a title that is not the first entry, the block below replaces this with 15dp.
        if (position == billAdapter.getItemCount() - 1) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View aimView = parent.getChildAt(i);
                this.remainingOffset -= aimView.getMeasuredHeight();
            }
            remainingOffset -= DensityUtils.dp2px(context, 20);
            outRect.top = remainingOffset > 0 ? remainingOffset : 0;
        }
        // Regular spacing for data rows. The last entry gets 20dp below it, and every title except
        // the first gets 15dp above it.
        if (position != RecyclerView.NO_POSITION && position > 0) {
            int dataPosition = position - 1;
            int totalSize = billAdapter.getDataSize();
            Object data = billAdapter.getItem(dataPosition);
            if (dataPosition == totalSize - 1)
                outRect.bottom = DensityUtils.dp2px(context,20);
            if (data instanceof SharingTitleEntity) {
                if (dataPosition != 0) {
                    outRect.top = DensityUtils.dp2px(context, 15);
                }
            }
            if (data instanceof SharingUserEntity) {
                if (dataPosition < totalSize - 1) {
                    // getItem(position) is the entry after this one; a following user gets a 10dp
                    // gap, and a following title gets 15dp, where drawDivider or drawBottomCap
                    // paint.
                    Object currData = billAdapter.getItem(position);
                    if (currData instanceof SharingUserEntity) {
                        outRect.bottom = DensityUtils.dp2px(context, 10);
                    } else if (currData instanceof SharingTitleEntity) {
                        outRect.bottom = DensityUtils.dp2px(context, 15);
                    }
                }
            }
        }
    }
}
