/*
 * Adds top spacing above items whose RemindEntity type is 0, 9dp for the first item and 14dp for
 * the others; other types get no extra offset.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.RemindTripAdapter;
import com.telvono.travel.entity.remind.RemindEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import unnamed.DensityUtils;

public final class RemindDecoration extends RecyclerView.ItemDecoration {

	@Override
	public void getItemOffsets(@NotNull final Rect outRect, @NotNull final View view, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// Unbound views report -1 and get no offset.
		final int position = parent.getChildAdapterPosition(view);
		if (position >= 0) {
			final Context context = view.getContext();
			// Casts the adapter to RemindTripAdapter and indexes its data by adapter position
			// directly, so each list index must match an adapter position.
			final List<RemindEntity> data = ((RemindTripAdapter) parent.getAdapter()).getData();
			if (data.size() > 0) {
				final int type = data.get(position).getType();
				if (type == 0) {
					outRect.top = DensityUtils.dp2px(context, position == 0 ? 9 : 14);
				}
			}
		}
	}
}
