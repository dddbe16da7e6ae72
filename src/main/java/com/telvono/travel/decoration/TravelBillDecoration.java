/*
 * Adds spacing around rows of a bill list whose adapter is a DetailBillAdapter, choosing each
 * row's offsets from the type of the item it shows and of the item after it. Header and footer
 * rows get no offsets. Data rows get equal left and right margins from the constructor value,
 * converted from dp to pixels, plus extra space above category and title items and a large gap
 * below the last item.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.DetailBillAdapter;
import com.telvono.travel.entity.bill.BillCateEntity;
import com.telvono.travel.entity.bill.BillDetailTitleEntity;
import com.telvono.travel.entity.bill.BillMemberTitleEntity;
import com.telvono.travel.entity.bill.BillStaticTitleEntity;
import com.evretec.library.recyclerview.adapter.UniversalAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;

public final class TravelBillDecoration extends RecyclerView.ItemDecoration {

    /**
     * Left and right margin in dp for every data row, converted to pixels on each call with the
     * row view's context.
     */
    public final float horizontalMargin;

    public final Paint paint;

    public TravelBillDecoration(float horizontalMargin) {
        super();
        this.horizontalMargin = horizontalMargin;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Default-argument constructor: bit 0 of the mask selects a margin of 0.
     */
    public TravelBillDecoration(float horizontalMargin, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of the mask matters: mask 1 with margin 12 yields 0, and mask 0 keeps 12.
        this((mask & 1) != 0 ? 0.0F : horizontalMargin);
    }

    public TravelBillDecoration() {
        // Passes mask 1, so this form gives rows zero horizontal margin.
        this(0.0F, 1, null);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position yields a negative value, so the check below leaves its
        // offsets at zero.
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            Objects.requireNonNull(adapter);
            // Any adapter other than DetailBillAdapter makes this cast throw ClassCastException.
            UniversalAdapter baseUniversalAdapter = (DetailBillAdapter) adapter;
            if (!baseUniversalAdapter.isHeaderPosition(position) && !baseUniversalAdapter.isFooterPosition(position)) {
                // Turns the adapter position into a data index by removing header rows; with 1
                // header, adapter position 3 maps to data item 2.
                int realPosition = position - baseUniversalAdapter.getHeaderCount();
                List<Object> data = baseUniversalAdapter.getData();
                if (data != null && !data.isEmpty()) {
                    if (realPosition >= 0 && realPosition < data.size()) {
                        Context context = view.getContext();
                        outRect.left = DensityUtils.dpToPx(context, horizontalMargin);
                        outRect.right = DensityUtils.dpToPx(context, horizontalMargin);
                        Object cachedObject = data.get(realPosition);
                        // Category rows get 18dp above, and get 9dp below only when the very next
                        // item is one of the three title entity kinds.
                        if (cachedObject instanceof BillCateEntity) {
                            outRect.top = DensityUtils.dpToPx(context, 18.0f);
                            if (realPosition < data.size() - 1) {
                                Object nextObject = data.get(realPosition + 1);
                                if (nextObject instanceof BillStaticTitleEntity || nextObject instanceof BillDetailTitleEntity || nextObject instanceof BillMemberTitleEntity) {
                                    outRect.bottom = DensityUtils.dpToPx(context, 9.0f);
                                }
                            }
                        }
                        // Title rows get 15dp above unless they are the first data item, which
                        // keeps a top of 0.
                        if (realPosition != 0 && (cachedObject instanceof BillStaticTitleEntity || cachedObject instanceof BillDetailTitleEntity || cachedObject instanceof BillMemberTitleEntity)) {
                            outRect.top = DensityUtils.dpToPx(context, 15.0f);
                        }
                        // The last data item gets 120dp below whatever its type.
                        if (realPosition == data.size() - 1) {
                            outRect.bottom = DensityUtils.dpToPx(context, 120.0f);
                        }
                    }
                }
            }
        }
    }
}
