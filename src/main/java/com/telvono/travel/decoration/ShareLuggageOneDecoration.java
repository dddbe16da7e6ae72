/*
 * Pads the last item of a ShareLuggageOneAdapter list so the content fills a given height, and
 * paints into that gap. getItemOffsets starts from fillHeight, subtracts 90dp and every attached
 * child's measured height, and keeps the remainder in topOffset, which becomes the last item's top
 * offset when positive. onDraw fills the gap above the last item with one drawable while topOffset
 * is positive. onDrawOver draws a second drawable over a band around the last item's top. onDraw
 * reads whatever topOffset the latest offset pass left.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.ShareLuggageOneAdapter;

import org.jetbrains.annotations.NotNull;

import unnamed.DensityUtils;

public final class ShareLuggageOneDecoration extends RecyclerView.ItemDecoration {
	/**
	 * Holds the constructor value until getItemOffsets runs for the first or last item.
	 */
	public int topOffset;
	private final int fillHeight;
	public final Paint paint;

	public ShareLuggageOneDecoration() {
		// With 0, the remainder is negative, so there is no gap and no fill drawable.
		this(0);
	}

	/**
	 * topOffset is the height to fill. getItemOffsets recomputes it from that height on each pass
	 * and uses what remains as the last item's top gap.
	 */
	public ShareLuggageOneDecoration(final int topOffset) {
		this.topOffset = topOffset;
		this.fillHeight = topOffset;
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	@Override
	public void getItemOffsets(@NotNull final Rect outRect, @NotNull final View view, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		final int position = parent.getChildAdapterPosition(view);
		final int count = ((ShareLuggageOneAdapter) parent.getAdapter()).getItemCount();
		final Context context = view.getContext();
		if (position == 0) {
			// Reset when the first item is measured; the last-item branch computes it again from
			// fillHeight.
			topOffset = fillHeight - DensityUtils.dp2px(context, 90);
		}
		if (position == count - 1) {
			topOffset = fillHeight - DensityUtils.dp2px(context, 90);
			int childCount = parent.getChildCount();
			// Subtracts every attached child, the last item included; e.g. fillHeight 1000px, 90dp
			// = 270px and three 150px children leave a gap of 280px.
			for (int i = 0; i < childCount; i++) {
				View childView = parent.getChildAt(i);
				final int measuredHeight = childView.getMeasuredHeight();
				topOffset -= measuredHeight;
			}
			// A negative remainder, meaning the content is already taller than the target, gives
			// no gap.
			outRect.top = topOffset > 0 ? topOffset : 0;
		}
	}

	@Override
	public void onDraw(@NotNull final Canvas c, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
		super.onDraw(c, parent, state);
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final int position = parent.getChildAdapterPosition(child);
			final Context context = parent.getContext();
			final int count = ((ShareLuggageOneAdapter) parent.getAdapter()).getItemCount();
			// Paints only while a positive gap exists, over exactly the gap above the last item
			// and inset 4.5dp at the sides.
			if (position == count - 1 && topOffset > 0) {// 底部
				final Drawable tipDrawable = ContextCompat.getDrawable(context, R.drawable.share_luggage_constraint_bottom);
				if (tipDrawable == null) {
					continue;
				}
				tipDrawable.setBounds(child.getLeft() + DensityUtils.dp2px(context, 4.5f), child.getTop() - topOffset, child.getRight() - DensityUtils.dp2px(context, 4.5f), child.getTop());
				tipDrawable.draw(c);
			}
		}
	}

	@Override
	public void onDrawOver(@NotNull final Canvas c, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
		super.onDrawOver(c, parent, state);

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final int position = parent.getChildAdapterPosition(child);
			// This is the last index, unlike the item count used in onDraw.
			final int count = ((ShareLuggageOneAdapter) parent.getAdapter()).getItemCount() - 1;
			final Context context = parent.getContext();
			if (position == count) {// 底部
				final Drawable draw = ContextCompat.getDrawable(context, R.drawable.share_luggage_bottom);
				if (draw == null) {
					continue;
				}
				// Drawn over the children in a 100dp band from 58dp above to 42dp below the last
				// item's top, whatever topOffset is.
				draw.setBounds(child.getLeft() + DensityUtils.dp2px(context, 4.5f),
						child.getTop() - DensityUtils.dp2px(context, 58),
						child.getRight() - DensityUtils.dp2px(context, 4.5f),
						child.getTop() + DensityUtils.dp2px(context, 42));
				draw.draw(c);
			}
		}
	}
}
