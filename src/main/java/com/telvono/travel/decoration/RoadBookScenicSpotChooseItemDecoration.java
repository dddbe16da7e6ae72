/*
 * Groups day-title rows and their scenic-spot rows into rounded cards drawn behind the items.
 * getItemOffsets adds 10dp above each title except at the first data row, and 30dp below the last
 * adapter row. onDraw sees only attached children, so it finds the first visible data row and
 * walks back through the data list to its title, subtracting fixed row heights (41dp per title,
 * 55dp per sub-row) to find where that card began. It then walks forward, drawing one card per
 * title and a strip per child row. These heights must match the item layouts, or the backgrounds
 * drift away from the rows.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.RoadBookScenicSpotChooseAdapter;
import com.telvono.travel.entity.roadbook.DayScenicSpotTitle;
import com.telvono.travel.entity.travel.DetailListEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import unnamed.DensityUtils;

/**
 * 选择景点界面
 */
public final class RoadBookScenicSpotChooseItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Shared fill paint whose colour is set before each shape.
	 */
	public final Paint paint = new Paint();

	public RoadBookScenicSpotChooseItemDecoration() {
		paint.setAntiAlias(true);
	}

	@Override
	public void getItemOffsets(@NotNull final Rect outRect, @NotNull final View view, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		final int position = parent.getChildAdapterPosition(view);
		if (position >= 0) {
			RecyclerView.Adapter adapter = parent.getAdapter();
			if (adapter == null) {
				return;
			}
			final int count = adapter.getItemCount();
			final RoadBookScenicSpotChooseAdapter chooseAdapter = (RoadBookScenicSpotChooseAdapter) parent.getAdapter();
			// Turns the adapter position into an index into getData() by skipping the header
			// views.
			final int p = position - chooseAdapter.getHeaderCount();
			if (p >= 0) {
				final List data = chooseAdapter.getData();
				if (data == null || data.isEmpty()) {
					return;
				}
				Context context = view.getContext();
				// p != 0 keeps the first group flush under the headers.
				if (p != 0 && data.get(p) instanceof DayScenicSpotTitle) {
					outRect.top = DensityUtils.dp2px(context, 10);
				}
				// Compares the adapter position, headers included, with the total count, so only
				// the very last row gets 30dp.
				if (position == count - 1) {
					outRect.bottom = DensityUtils.dp2px(context, 30);
				}
			}
		}
	}

	@Override
	public void onDraw(@NotNull final Canvas c, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
		super.onDraw(c, parent, state);
		Context context = parent.getContext();
		if (context == null) {
			return;
		}
		final int childCount = parent.getChildCount();
		final RoadBookScenicSpotChooseAdapter adapter = (RoadBookScenicSpotChooseAdapter) parent.getAdapter();
		final int headerCount = adapter.getHeaderCount();
		final List data = adapter.getData();
		if (data.isEmpty()) {
			return;
		}
		final int count = data.size();
		final int marginBottom = DensityUtils.dp2px(context, 10);
		final int headerHeight = DensityUtils.dp2px(context, 41);
		final int subHeight = DensityUtils.dp2px(context, 55);
		final float cornerSize = DensityUtils.dp2px(context, 15);
		int left = 0;
		int right = 0;
		int startPlanCategoryTop = 0;
		int startPlanCategoryIndex = 0;
		// If no data child is attached, this stays at childCount and the first data index stays 0.
		int endPlanCategoryIndex = childCount;
		{// 查找第一个可见的数据条目
			int offset = 0;
			for (int i = 0; i < childCount; i++) {
				View childView = parent.getChildAt(i);
				if (childView != null) {
					final int position = parent.getChildAdapterPosition(childView);
					if (position >= headerCount) {
						left = childView.getLeft();
						right = childView.getRight();
						startPlanCategoryTop = childView.getTop();
						startPlanCategoryIndex = position - headerCount;
						// offset counts the header children before the first data child; e.g. 8
						// children, 2 of them headers, first data at position 5 (index 3) gives 3
						// + 8 - 2 = 9, one past the last visible index 8.
						endPlanCategoryIndex = position - headerCount + childCount - offset;
						break;
					} else {
						offset++;
					}
				}
			}
		}
		// Walking back, each non-title row passed subtracts 55dp, and reaching a title other than
		// the first visible row subtracts 41dp; e.g. first visible index 7 with its title at 5
		// gives 55 + 41 = 96dp above row 7's top.
		int parentCategoryIndex = startPlanCategoryIndex;
		for (int i = parentCategoryIndex; i > -1; i--) {
			if (data.get(i) instanceof DayScenicSpotTitle) {
				if (i != parentCategoryIndex) {
					startPlanCategoryTop -= headerHeight;
				}
				parentCategoryIndex = i;
				break;
			} else if (i != parentCategoryIndex) {
				startPlanCategoryTop -= subHeight;
			}
		}
		// Stays null until a title is met, so rows before any title count no children and are not
		// painted.
		DayScenicSpotTitle parentCategory = null;
		int startPosition = 0;
		{
			for (int i = parentCategoryIndex; i < count && i <= endPlanCategoryIndex; i++) {
				int top;
				final Object entry = data.get(i);
				if (entry instanceof DayScenicSpotTitle) {
					parentCategory = (DayScenicSpotTitle) entry;
					if (i > parentCategoryIndex) {
						// Each later title adds the 10dp gap that getItemOffsets put above it.
						startPlanCategoryTop += marginBottom;
					}
					top = startPlanCategoryTop;
					startPosition = i;
					// The card covers the title plus the expanded sub-items; e.g. 3 sub-items give
					// 41 + 3 × 55 = 206dp, and a collapsed group gives 41dp.
					final int subItemCount = parentCategory.isExpanded() && parentCategory.getSubItems() != null ? parentCategory.getSubItems().size() : 0;
					final int bottom = top + headerHeight + subItemCount * subHeight;
					paint.setColor(ContextCompat.getColor(context, R.color.roadbook_general_color_3));
					final RectF rectF = new RectF(left, top, right, bottom);
					c.drawRoundRect(rectF, cornerSize, cornerSize, paint);
					// Moves the running top to just below the title, where its first child row
					// begins.
					startPlanCategoryTop = top + headerHeight;
				} else if (entry instanceof DetailListEntity) {
					final int subItemCount = parentCategory != null && parentCategory.isExpanded() && parentCategory.getSubItems() != null ? parentCategory.getSubItems().size() : 0;
					// Children occupy startPosition + 1 through startPosition + subItemCount; each
					// one except the last gets a plain strip with a 1.5dp line at its bottom, and
					// the last gets rounded bottom corners.
					if (i < startPosition + subItemCount) {
						paint.setColor(ContextCompat.getColor(context, R.color.membership_rights_category_bg));
						top = startPlanCategoryTop;
						final int bottom = top + subHeight;
						// Inset 3dp on each side so the card's colour shows as an edge around the
						// strip.
						c.drawRect(new Rect(left + DensityUtils.dp2px(context, 3),
								top,
								right - DensityUtils.dp2px(context, 3),
								bottom), paint);
						paint.setColor(ContextCompat.getColor(context, R.color.roadbook_general_color_2));
						// The separator line is inset 15dp from both sides.
						c.drawRect(new Rect(left + DensityUtils.dp2px(context, 15),
								bottom - DensityUtils.dp2px(context, 1.5f),
								right - DensityUtils.dp2px(context, 15),
								bottom), paint);
						startPlanCategoryTop = bottom;
					} else if (i == startPosition + subItemCount) {
						paint.setColor(ContextCompat.getColor(context, R.color.membership_rights_category_bg));
						top = startPlanCategoryTop;
						int bottom = top + subHeight;
						// Also 3dp shorter at the bottom, so the card's colour frames the last row
						// there too.
						final RectF rectF = new RectF(left + DensityUtils.dp2px(context, 3),
								top,
								right - DensityUtils.dp2px(context, 3),
								bottom - DensityUtils.dp2px(context, 3));

						// Square top corners meet the row above, and the bottom corners are
						// quadratic curves of cornerSize.
						Path path = new Path();
						path.reset();
						path.moveTo(rectF.left, rectF.top);
						path.lineTo(rectF.left, rectF.bottom - cornerSize);
						path.quadTo(rectF.left, rectF.bottom, rectF.left + cornerSize, rectF.bottom);
						path.lineTo(rectF.right - cornerSize, rectF.bottom);
						path.quadTo(rectF.right, rectF.bottom, rectF.right, rectF.bottom - cornerSize);
						path.lineTo(rectF.right, rectF.top + cornerSize);
						path.lineTo(rectF.right, rectF.top);
						path.close();
						c.drawPath(path, paint);

						startPlanCategoryTop = bottom;
					}
				}
			}
		}
	}
}
