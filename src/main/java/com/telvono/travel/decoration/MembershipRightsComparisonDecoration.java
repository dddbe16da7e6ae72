/*
 * Paints a rounded, table-like card behind a RecyclerView and lines and a footer on top of it.
 * onDraw fills the whole card, strokes its border, paints two gradient header cells in the top
 * padding band, then a highlighted column on the right. onDrawOver draws a vertical divider above
 * the children, then stretches a footer drawable from the last adapter item's top to the list's
 * bottom. Every step shares one Paint and one Path, so each step resets the shader, style, stroke
 * width or path before it draws. The call order decides which layer covers which, and the header
 * band's height comes from the RecyclerView's top padding.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;

import unnamed.DensityUtils;

/**
 * 会员权益对比界面 分割线 & 背景
 */
public final class MembershipRightsComparisonDecoration extends RecyclerView.ItemDecoration {

    /**
     * Companion has no members and nothing in this class reads it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Shared by the header cells and the highlight column; each user calls reset() first so
     * earlier contours are not drawn again.
     */
    public final Path path = new Path();
    /**
     * Each draw step sets its own style, colour, shader and stroke width because the previous step
     * leaves them changed.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Resolved on the first onDrawOver that finds the last item laid out, then kept; mutate()
     * keeps later setBounds calls from changing the shared resource state.
     */
    public Drawable footerDrawable;

    @Override
    public void onDraw(@NonNull final Canvas canvas, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        final float w = parent.getWidth();
        final float h = parent.getHeight();
        // Before layout the parent can be zero-sized, and there is nothing to paint.
        if (w <= 0 || h <= 0) {
            return;
        }
        Context context = parent.getContext();
        final float radius = DensityUtils.dp2px(context, 15);
        final float paddingTop = parent.getPaddingTop();
        // Boundary between the left and right header cells, and also drawDivider's x; e.g. w =
        // 340px gives about 140px.
        final float bigWidth = w * 0.4117647f;
        // 绘制圆角背景
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.membership_rights_category_bg));
        // The base fill covers the whole parent, padding included, underneath every child.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        {// border
            drawBorder(canvas, parent);
        }
        {// 左侧表头背景
            paint.setStyle(Paint.Style.FILL);
            // Vertical gradient over the top padding band only; CLAMP holds the end colour below
            // it.
            paint.setShader(new LinearGradient(0, 0, 0, paddingTop, ContextCompat.getColor(context, R.color.membership_rights_category_main_title_bg_start), ContextCompat.getColor(context, R.color.membership_rights_category_main_title_bg_end), Shader.TileMode.CLAMP));
            path.reset();
            // The radii array holds x,y pairs per corner, clockwise from top-left, so only the
            // top-left corner is rounded and it matches the card.
            path.addRoundRect(new RectF(0, 0, bigWidth, paddingTop), new float[]{radius, radius, 0, 0, 0, 0, 0, 0}, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
        {// 右侧表头背景
            paint.setShader(new LinearGradient(0, 0, 0, paddingTop, ContextCompat.getColor(context, R.color.membership_rights_category_divider), ContextCompat.getColor(context, R.color.membership_rights_divider_end), Shader.TileMode.CLAMP));
            path.reset();
            // Only the top-right corner is rounded, so the two cells form one header with the
            // card's outline.
            path.addRoundRect(new RectF(bigWidth, 0, w, paddingTop), new float[]{0, 0, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
        // Clears the gradient so it cannot carry into a later solid-colour draw on the shared
        // paint.
        paint.setShader(null);
        // The highlight is drawn after the header cells so it lies over them.
        drawColumnHighlight(canvas, parent);
        // drawColumnHighlight leaves the paint in STROKE style, so this puts it back to FILL.
        paint.setStyle(Paint.Style.FILL);
    }

    public final void drawBorder(final Canvas canvas, final RecyclerView parent) {
        Context context = parent.getContext();
        final float w = parent.getWidth();
        final float h = parent.getHeight();
        final float radius = DensityUtils.dp2px(context, 15);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(context, 2));
        paint.setColor(ContextCompat.getColor(context, R.color.membership_rights_border));
        // The rectangle is inset by half the stroke width on every side, so the full 2dp stroke
        // stays inside the view instead of half being clipped at the edges.
        canvas.drawRoundRect(new RectF(paint.getStrokeWidth() / 2, paint.getStrokeWidth() / 2, w - paint.getStrokeWidth() / 2, h - paint.getStrokeWidth() / 2), radius, radius, paint);
    }

    public final void drawColumnHighlight(final Canvas canvas, final RecyclerView parent) {
        Context context = parent.getContext();
        final float w = parent.getWidth();
        // The highlight stops at the bottom padding, and that band is left to the footer drawable.
        final float h = parent.getHeight() - parent.getPaddingBottom();
        final float radius = DensityUtils.dp2px(context, 15);
        // The highlighted column starts here and runs to the right edge; e.g. w = 340px gives x ≈
        // 240px, so the column is about 100px wide.
        final float x = w * 0.7058824f;
        final float paddingTop = 0;
        {// 高亮列背景
            paint.setStyle(Paint.Style.FILL);
            // The fill fades from the start colour at the top to transparent at h.
            paint.setShader(new LinearGradient(x, 0, x, h, ContextCompat.getColor(context, R.color.membership_rights_column_highlight_bg_start), Color.TRANSPARENT, Shader.TileMode.CLAMP));
            path.reset();
            // The top-left and top-right corners are rounded and the bottom corners are square.
            path.addRoundRect(new RectF(x, 0, w, h), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
        {// 高亮列边框
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(DensityUtils.dp2px(context, 2));
            paint.setColor(ContextCompat.getColor(context, R.color.membership_rights_sub_category_center));
            path.reset();
            final float hafStrokeW = paint.getStrokeWidth() / 2;
            // The top and right edges are inset by half the stroke so they are not clipped at the
            // view edge; the left edge sits at x inside the card and needs no inset.
            final float top = paddingTop + hafStrokeW;
            final float right = w - paint.getStrokeWidth() / 2;
            final float bottom = h;
            // This open path runs up the left side, curves into the top, crosses it and curves
            // down the right side, with no bottom line.
            path.moveTo(x, bottom);
            path.lineTo(x, top + radius);

            path.quadTo(x, top, x + radius, top);
            path.lineTo(right - radius, top);
            path.quadTo(right, top, right, top + radius);

            path.lineTo(right, bottom);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onDrawOver(@NonNull final Canvas c, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawDivider(c, parent);
        {// footer
            Context context = parent.getContext();
            // A missing adapter counts as an empty list, and then no footer is drawn.
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            final int footerPosition = count - 1;
            if (footerPosition < 0) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // Returns null when the last item is not laid out, such as when it is scrolled off,
            // and then no footer is drawn.
            View view = layoutManager.findViewByPosition(footerPosition);
            if (view == null) {
                return;
            }
            final int top = view.getTop();
            if (footerDrawable == null) {
                Drawable tmp = ContextCompat.getDrawable(context, R.drawable.membership_rights_divider_footer);
                Drawable drawable = tmp == null ? null : tmp.mutate();
                footerDrawable = drawable;
            }
            Drawable drawable = footerDrawable;
            if (drawable == null) {
                return;
            }
            // The footer spans from the last item's top to the parent's bottom, covering that item
            // and the bottom padding.
            drawable.setBounds(0, top, parent.getWidth(), parent.getHeight());
            drawable.draw(c);
        }
    }

    public final void drawDivider(final Canvas canvas, final RecyclerView parent) {
        Context context = parent.getContext();
        final float width = parent.getWidth();
        final float height = parent.getHeight() - parent.getPaddingBottom();
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        paint.setColor(ContextCompat.getColor(context, R.color.membership_rights_category_divider));
        // Uses the same ratio as bigWidth in onDraw, so the divider lines up with the boundary
        // between the header cells.
        float x = width * 0.4117647f;
        // Drawn from onDrawOver, so the line shows above the item views, from the top padding down
        // to the bottom padding.
        canvas.drawLine(x, parent.getPaddingTop(), x, height, paint);
    }

	public static final class Companion {
		public Companion() {
		}
	}
}
