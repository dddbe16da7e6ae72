/*
 * Draws three marker drawables that pop in one after another as an animation progress moves from 0
 * to 1. Callers place the group with setLayoutMetrics and setOffset and drive it with
 * setAnimationProgress. Each setter stores its values and invalidates, and onDraw then passes
 * fixed per-marker sizes, thresholds and horizontal shifts to drawMarker. getContentBoundsDp
 * returns, in dp, a box covering the markers at their resting size.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.telvono.travel.R;

import unnamed.DensityUtils;
import unnamed.MathUtils;

public final class MoodMarkerDecorationView extends View {
    public static final Companion Companion = new Companion();
    /**
     * Any of the three can be null if the resource lookup yields nothing; drawMarker then skips
     * that marker.
     */
    public final Drawable firstMarkerDrawable;
    public final Drawable secondMarkerDrawable;
    public final Drawable thirdMarkerDrawable;
    public float animationProgress;
    /**
     * Added, in dp, to every marker centre at draw time, but not used by getContentBoundsDp.
     */
    public float offsetX;
    public float offsetY;
    /**
     * originX, originY and spacing are dp values that place the marker centres; thresholdShift
     * delays every marker's progress thresholds by the same amount.
     */
    public float originX = 39f;
    public float originY = 11.5f;
    public float spacing = 78.3f;
    public float thresholdShift = 0.18f;

    public MoodMarkerDecorationView(Context context) {
        this(context, null);
    }

    public MoodMarkerDecorationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoodMarkerDecorationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.firstMarkerDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_icon_warning_first);
        this.secondMarkerDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_icon_warning_second);
        this.thirdMarkerDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_icon_warning_third);
    }

    public final void setOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
        invalidate();
    }

    public final void setLayoutMetrics(float x, float y, float spacing, float thresholdShift) {
        this.originX = x;
        this.originY = y;
        this.spacing = spacing;
        this.thresholdShift = thresholdShift;
        invalidate();
    }

    public final void setAnimationProgress(float animationProgress) {
        // Out-of-range input is clamped, so 1.5 draws the same frame as 1.0 and a negative value
        // draws nothing.
        this.animationProgress = MathUtils.clamp(animationProgress, 0.0f, 1.0f);
        invalidate();
    }

    public final RectF getContentBoundsDp() {
        // The union starts from this fixed box, so the result is never smaller than it. Each call
        // below adds one marker's resting rectangle, with the same centre and size that onDraw
        // uses.
        RectF bounds = new RectF(104f, 121f, 161f, 163f);
        unionCenteredRect(bounds, originX + spacing - 3.3f, originY + 9.8f, 21.7f, 21f);
        unionCenteredRect(bounds, originX - 20f, originY + 20.7f, 18f, 18f);
        unionCenteredRect(bounds, originX - 13.1f, originY + 0.4f, 14f, 14f);
        return bounds;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Each marker's thresholds sit 0.03 after the previous one's, so they appear in order.
        // With the default thresholdShift of 0.18, the first marker pops between 0.23 and 0.32 and
        // settles by 0.39, and the last settles by 0.45.
        drawMarker(
                canvas,
                firstMarkerDrawable,
                originX + spacing - 3.3f,
                originY + 9.8f,
                21.7f,
                21f,
                thresholdShift + 0.05f,
                thresholdShift + 0.14f,
                thresholdShift + 0.21f,
                10.5f
        );
        drawMarker(
                canvas,
                secondMarkerDrawable,
                originX - 20f,
                originY + 20.7f,
                18f,
                18f,
                thresholdShift + 0.08f,
                thresholdShift + 0.17f,
                thresholdShift + 0.24f,
                9f
        );
        drawMarker(
                canvas,
                thirdMarkerDrawable,
                originX - 13.1f,
                originY + 0.4f,
                14f,
                14f,
                thresholdShift + 0.11f,
                thresholdShift + 0.20f,
                thresholdShift + 0.27f,
                7f
        );
    }

    /**
     * Grows bounds in place to cover a rectangle of the given size centred on the point; for
     * example, centre (10, 20) with size 4 by 6 adds (8, 17) to (12, 23).
     */
    public final void unionCenteredRect(
            RectF bounds,
            float centerXDp,
            float centerYDp,
            float widthDp,
            float heightDp
    ) {
        float halfWidth = widthDp / 2f;
        float halfHeight = heightDp / 2f;
        bounds.union(
                centerXDp - halfWidth,
                centerYDp - halfHeight,
                centerXDp + halfWidth,
                centerYDp + halfHeight
        );
    }

    /**
     * Maps start to 0 and end to 1 and clamps outside that range; for example, 0.3 between 0.2 and
     * 0.4 gives 0.5.
     */
    public final float normalizeProgress(float value, float start, float end) {
        return MathUtils.clamp((value - start) / (end - start), 0.0f, 1.0f);
    }

    public final float easeOutQuad(float fraction) {
        float inverse = 1.0f - fraction;
        return 1.0f - inverse * inverse;
    }

    /**
     * Gives 0 at 0 and 1 at 1 but rises above 1 in between, for example 1.025 at 0.5, which
     * produces the overshoot of the pop.
     */
    public final float easeOutBack(float fraction) {
        float inverse = fraction - 1.0f;
        return inverse * inverse * (inverse * 2.2f + 1.2f) + 1.0f;
    }

    public final void drawMarker(
            Canvas canvas,
            Drawable drawable,
            float centerXDp,
            float centerYDp,
            float widthDp,
            float heightDp,
            float startProgress,
            float midProgress,
            float endProgress,
            float xOffsetDp
    ) {
        if (animationProgress < startProgress || drawable == null) {
            return;
        }
        float scale;
        float adjustedXOffsetDp;
        if (animationProgress < midProgress) {
            // Pop in, overshooting to 1.2x
            float progress = normalizeProgress(
                    animationProgress,
                    startProgress,
                    midProgress
            );
            // At the start of the window easeOutBack is 0, so scale is 0 and the check below hides
            // the marker; by midProgress scale reaches 1.2. The shift runs from xOffsetDp to -0.2
            // times xOffsetDp, which is exactly where the settle branch begins, so there is no
            // jump.
            scale = 1.2f * easeOutBack(progress);
            adjustedXOffsetDp = xOffsetDp + (-xOffsetDp * 1.2f * easeOutBack(progress));
        } else {
            // Settle back from 1.2x to 1x
            float progress = normalizeProgress(
                    animationProgress,
                    midProgress,
                    endProgress
            );
            // Scale falls from 1.2 to 1 and the shift from -0.2 times xOffsetDp to 0, so a settled
            // marker sits on its own centre.
            scale = 1.2f - (0.2f * easeOutQuad(progress));
            adjustedXOffsetDp = -xOffsetDp * 0.2f * (1.0f - easeOutQuad(progress));
        }
        if (scale <= 0f) {
            return;
        }
        // Positions and sizes stay in dp until this point. Only the size is scaled, so the
        // drawable grows about its centre.
        float centerXPx = DensityUtils.dpToPx(getContext(), centerXDp + offsetX + adjustedXOffsetDp);
        float centerYPx = DensityUtils.dpToPx(getContext(), centerYDp + offsetY + adjustedXOffsetDp);
        float widthPx = DensityUtils.dpToPx(getContext(), widthDp * scale);
        float heightPx = DensityUtils.dpToPx(getContext(), heightDp * scale);
        float halfWidth = widthPx / 2f;
        float halfHeight = heightPx / 2f;
        drawable.setBounds(
                new Rect(
                        MathUtils.roundToInt(centerXPx - halfWidth),
                        MathUtils.roundToInt(centerYPx - halfHeight),
                        MathUtils.roundToInt(centerXPx + halfWidth),
                        MathUtils.roundToInt(centerYPx + halfHeight)
                )
        );
        drawable.draw(canvas);
    }

    public static final class Companion {
    }
}
