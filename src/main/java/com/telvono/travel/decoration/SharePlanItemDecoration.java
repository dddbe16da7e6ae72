package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;

import org.jetbrains.annotations.NotNull;

import unnamed.DensityUtils;

public final class SharePlanItemDecoration extends RecyclerView.ItemDecoration {

	@Override
	public void getItemOffsets(@NotNull final Rect outRect, @NotNull final View view, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		final int position = parent.getChildAdapterPosition(view);
		RecyclerView.Adapter adapter = parent.getAdapter();
		if (adapter == null) {
			return;
		}
		final int count = adapter.getItemCount();
		final Context context = view.getContext();
		if (position == count - 1) {
			outRect.bottom = DensityUtils.dp2px(context, 64);
		}
	}

	@Override
	public void onDraw(@NotNull final Canvas c, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
		super.onDraw(c, parent, state);
		Context context = parent.getContext();
		if (context == null) {
			return;
		}
		int bottomOffset = 64;
		// A y coordinate, not an adapter position; e.g. height 2000px with 64dp = 192px gives
		// 1808.
		final int position = parent.getHeight() - DensityUtils.dp2px(context, bottomOffset);
		final int left = 0;
		final int right = parent.getWidth();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			// Only the last child in layout order is painted, and it is not always the last
			// adapter item.
			if (i == childCount - 1) {
				View child = parent.getChildAt(i);
				int bottom = child.getBottom();
				final Drawable hintIcon = ContextCompat.getDrawable(context, R.drawable.share_luggage_hint_icon);
				final Drawable hintBackground = ContextCompat.getDrawable(context, R.drawable.share_luggage_bg);

				int top = 0;
				// e.g. bottom 1500 < 1808 puts the banner at 1808 + 12dp; bottom 1900 puts it at
				// 1900 + 12dp, which may lie below the visible area.
				if (bottom > position) {
					top = bottom + DensityUtils.dp2px(context, 12);
				} else {
					top = position + DensityUtils.dp2px(context, 12);
				}
				// The left edge is 82dp from the right, so the 57dp icon leaves 25dp to the right
				// edge.
				int newLeft = right - DensityUtils.dp2px(context, 62 + 20);
				int newTop = top - DensityUtils.dp2px(context, 23);
				if (hintBackground != null) {
					// The banner is full width, and its height is the drawable's intrinsic height.
					hintBackground.setBounds(left, top, right, top + hintBackground.getIntrinsicHeight());
					hintBackground.draw(c);
				}
				if (hintIcon != null) {
					hintIcon.setBounds(newLeft, newTop, newLeft + DensityUtils.dp2px(context, 57), newTop + DensityUtils.dp2px(context, 57));
					hintIcon.draw(c);
				}
			}
		}
	}
}
