/*
 * Paints a soft drop shadow behind its visible children, before they draw, into an offscreen
 * bitmap placed at bitmapLeft/bitmapTop. drawShadow measures the union of the children. It then
 * renders either two blurred rounded rectangles (a spread layer and an offset layer) or, when
 * shapes are set, each unit-space shape path scaled onto the content; the content area is kept
 * free of shadow either way. obtainBitmap and prepareCanvas reuse one bitmap while its size holds,
 * and releaseBitmap frees it on detach. The dirty flag marks when the shapes bitmap must be
 * rebuilt. Settings come from XML attributes or from the setters, which trigger a redraw when a
 * value changes.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.MathUtils;
import unnamed.ShadowShape;

public final class DropShadowLayout extends FrameLayout {

    @SuppressWarnings("unused")
    public static final Companion companion = new Companion();

    public final Paint blurPaint;
    public final Paint clearPaint;

    public final RectF contentRect;
    public final RectF spreadRect;
    public final RectF offsetRect;
    public final RectF bounds;

    public final Path shadowPath;
    public final Path clipPath = new Path();
    public boolean dirty;
    public boolean enabled;
    public int color;
    public float offsetX;
    public float offsetY;
    public float blur;
    public float spread;
    public float rotation;
    public float cornerRadius;
    public boolean clipParents;

    /**
     * A list of ShadowShape; when non-null, drawShadow switches from rectangles to these shapes.
     */
    public List shapes;
    /**
     * The content rect the shapes bitmap was last built for; any difference forces a rebuild.
     */
    public final RectF lastContentRect = new RectF();

    public Bitmap shadowBitmap;
    public Canvas bitmapCanvas;
    public float bitmapLeft;
    public float bitmapTop;

    /**
     * Source rect for setRectToRect, because shape paths are given in 0..1 units.
     */
    public final RectF unitRect = new RectF(0, 0, 1, 1);
    public final Matrix matrix = new Matrix();
    public final Path transformedPath = new Path();
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public DropShadowLayout(Context context) {
        this(context, null);
    }

    public DropShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
        contentRect = new RectF();
        spreadRect = new RectF();
        offsetRect = new RectF();
        bounds = new RectF();
        shadowPath = new Path();
        dirty = true;
        enabled = true;
        // The default colour is black at alpha 0x33 (51 of 255); offsetY defaults to 4 dp and blur
        // to 10 dp.
        color = 0x33000000;
        offsetY = DensityUtils.dpToPx(context, 4);
        blur = DensityUtils.dpToPx(context, 10);
        clipParents = true;
        // A FrameLayout is marked as not drawing by default, and without this the framework can
        // skip draw(), so no shadow would appear.
        setWillNotDraw(false);
        readAttributes(attrs);
    }

    public final void drawShadow(Canvas canvas) {
        // Nothing is drawn while the shadow is disabled, the colour is fully transparent or the
        // layout has no size.
        if (!enabled || Color.alpha(color) == 0 || getWidth() <= 0 || getHeight() <= 0) return;
        updateContentBounds();
        {
            boolean isContentRectEmpty = contentRect.width() <= 0 || contentRect.height() <= 0;
            if (isContentRectEmpty) return;
        }
        if (shapes != null) {
            drawShapes(canvas, shapes);
            return;
        }

        // spreadRect grows the content by spread on every side, and offsetRect is the same grown
        // rect shifted by offsetX/offsetY. A negative spread shrinks both, and the checks below
        // stop drawing if either becomes empty.
        spreadRect.set(contentRect.left - spread, contentRect.top - spread, contentRect.right + spread, contentRect.bottom + spread);
        offsetRect.set(contentRect.left + offsetX - spread, contentRect.top + offsetY - spread, contentRect.right + offsetX + spread, contentRect.bottom + offsetY + spread);

        {
            boolean isSpreadRectEmpty = spreadRect.width() <= 0 || spreadRect.height() <= 0;
            if (isSpreadRectEmpty) return;
            boolean isOffsetRectEmpty = offsetRect.width() <= 0 || offsetRect.height() <= 0;
            if (isOffsetRectEmpty) return;
        }

        // With cornerRadius 8, spread 4 and blur 10, the corner radius is 12, the spread layer
        // blurs by 13.5, and the union bounds get 14.5 of padding so the blur's tail fits inside
        // the bitmap.
        final double spreadR = Math.max(0, cornerRadius + spread);
        final double offsetRadius = blur * 1.35f;
        final float padding = Math.max((float) offsetRadius, blur) + 1f;

        bounds.set(
                Math.min(contentRect.left, Math.min(spreadRect.left, offsetRect.left)) - padding,
                Math.min(contentRect.top, Math.min(spreadRect.top, offsetRect.top)) - padding,
                Math.max(contentRect.right, Math.max(spreadRect.right, offsetRect.right)) + padding,
                Math.max(contentRect.bottom, Math.max(spreadRect.bottom, offsetRect.bottom)) + padding
        );

        clipPath.reset();

        // Uses the content's own corner radius, not the spread one, so the cleared area matches
        // the children's corners.
        clipPath.addRoundRect(contentRect, cornerRadius, cornerRadius, android.graphics.Path.Direction.CW);

        Canvas dstCanvas = prepareCanvas();
        if (dstCanvas == null) return;

        // The spread rect is drawn at 38% of the colour's alpha with the wider blur, then the
        // offset rect at 62% with the plain blur; for alpha 51 that gives 19 and 31.
        drawShadowLayer(dstCanvas, spreadRect, (float) spreadR, (float) offsetRadius, 0.38f);
        drawShadowLayer(dstCanvas, offsetRect, (float) spreadR, blur, 0.62f);

        // Cut the content area out of the shadow
        dstCanvas.drawPath(clipPath, clearPaint);

        // Redrawn into the bitmap on every call, then drawn at its stored offset with no paint.
        if (shadowBitmap != null) {
            canvas.drawBitmap(shadowBitmap, bitmapLeft, bitmapTop, null);
        }
    }

    public final Bitmap obtainBitmap(int width, int height) {
        Bitmap cache = shadowBitmap;
        // Reused only at the same size and while not recycled; otherwise the old bitmap is
        // recycled and a new ARGB_8888 bitmap with its own canvas replaces it.
        if (cache != null && !cache.isRecycled() && cache.getWidth() == width && cache.getHeight() == height) {
            return cache;
        }
        releaseBitmap();
        Bitmap artBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        shadowBitmap = artBitmap;
        bitmapCanvas = new Canvas(artBitmap);
        return artBitmap;
    }

    public final Canvas prepareCanvas() {
        // Bounds are rounded outward so fractional edges are covered: bounds from -14.5 to 214.5
        // give a 230 px wide bitmap whose left is -15.
        final int left = (int) (float) Math.floor(bounds.left);
        final int top = (int) (float) Math.floor(bounds.top);
        final int right = (int) (float) Math.ceil(bounds.right);
        final int bottom = (int) (float) Math.ceil(bounds.bottom);
        int width = right - left;
        int height = bottom - top;

        if (width <= 0 || height <= 0) return null;
        Bitmap artBitmap = obtainBitmap(width, height);
        // Cleared to transparent every time, because the bitmap is reused.
        artBitmap.eraseColor(0);
        bitmapLeft = left;
        bitmapTop = top;
        Canvas dstCanvas = bitmapCanvas;
        if (dstCanvas == null) {
            dstCanvas = new Canvas(artBitmap);
            bitmapCanvas = dstCanvas;
        }
        dstCanvas.setBitmap(artBitmap);
        // The matrix is reset and then shifted by the bitmap origin, so callers draw in this
        // layout's coordinates.
        dstCanvas.setMatrix(null);
        dstCanvas.translate(-bitmapLeft, -bitmapTop);
        return dstCanvas;
    }

    public final void drawShadowLayer(Canvas canvas, RectF shadowRect, final float spreadRadius, final float blurRadius, final float alphaScale) {
        blurPaint.setColor(applyAlpha(color, alphaScale));
        // A blur radius of 0 removes the mask filter, which gives a hard edge.
        blurPaint.setMaskFilter(blurRadius > 0 ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null);
        shadowPath.reset();
        shadowPath.addRoundRect(shadowRect, spreadRadius, spreadRadius, android.graphics.Path.Direction.CW);
        canvas.drawPath(shadowPath, blurPaint);
    }

    public final void drawShapes(Canvas canvas, List shapes) {
        if (shapes.isEmpty()) return;
        Bitmap cache = shadowBitmap;
        // Rebuilt only when dirty, when there is no bitmap, or when the content rect moved or
        // changed size; otherwise the cached bitmap and clipPath are reused.
        if (dirty || cache == null || !lastContentRect.equals(contentRect)) {
            spreadRect.set(contentRect);
            // A negative inset grows the rect by spread on every side.
            spreadRect.inset(-spread, -spread);
            if (spreadRect.width() <= 0 || spreadRect.height() <= 0) {
                return;
            }
            // Padding is blur + 1 px. Offset and rotation are not baked into the bitmap; they are
            // applied when it is drawn below.
            final float padding = 1f + blur;
            bounds.set(spreadRect);
            bounds.union(contentRect);
            bounds.inset(-padding, -padding);

            Canvas dstCanvas = prepareCanvas();
            if (dstCanvas == null) {
                return;
            }

            blurPaint.setMaskFilter(blur > 0f ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null);
            clipPath.reset();

            // Shape paths are in unit coordinates and get scaled onto the content and spread rects
            for (Object entry : shapes) {
                ShadowShape shape = (ShadowShape) entry;
                // FILL stretches the unit square onto the rect, so the shape point (0.5, 1) lands
                // at the horizontal centre of the content's bottom edge.
                matrix.setRectToRect(unitRect, contentRect, Matrix.ScaleToFit.FILL);
                shape.getPath().transform(matrix, shadowPath);
                // clipPath gathers the unspread shapes so the content area can be kept clear.
                clipPath.addPath(shadowPath);

                matrix.setRectToRect(unitRect, spreadRect, Matrix.ScaleToFit.FILL);
                shape.getPath().transform(matrix, shadowPath);

                // Each shape keeps its own colour, with its alpha scaled by the layout colour's
                // alpha: a shape alpha of 200 with a colour alpha of 51 gives 40.
                blurPaint.setColor(applyAlpha(shape.getColor(), (float) Color.alpha(color) / 255f));
                dstCanvas.drawPath(shadowPath, blurPaint);
            }

            lastContentRect.set(contentRect);
            dirty = false;
        }

        Bitmap shadowCache = shadowBitmap;
        if (shadowCache == null) return;
        // The clip is rotated about the content centre but not offset, so the content area stays
        // clear while the bitmap is shifted and rotated under it.
        matrix.setRotate(rotation, contentRect.centerX(), contentRect.centerY());
        clipPath.transform(matrix, transformedPath);
        int clipCount = canvas.save();
        canvas.clipPath(transformedPath, Region.Op.DIFFERENCE);

        canvas.translate(offsetX, offsetY);
        canvas.rotate(rotation, contentRect.centerX(), contentRect.centerY());
        canvas.drawBitmap(shadowCache, bitmapLeft, bitmapTop, bitmapPaint);
        // Undoes the clip, the translation and the rotation before the children draw.
        canvas.restoreToCount(clipCount);
    }

    public final void releaseBitmap() {
        // Marked dirty so the next shape draw rebuilds instead of relying on a freed bitmap.
        dirty = true;
        bitmapCanvas = null;
        Bitmap old = shadowBitmap;
        if (old != null) {
            old.recycle();
        }
        shadowBitmap = null;
    }

    public final void updateContentBounds() {
        contentRect.setEmpty();
        int childCount = getChildCount();
        boolean hasChild = false;

        for (int index = 0; index < childCount; ++index) {
            View child = getChildAt(index);
            // Only visible children with a non-zero size count; if there are none, the layout's
            // padded area is used instead.
            if (child.getVisibility() != GONE && child.getWidth() > 0 && child.getHeight() > 0) {
                if (!hasChild) {
                    contentRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                    hasChild = true;
                } else {
                    contentRect.union(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                }
            }
        }

        if (!hasChild) {
            contentRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
    }

    public final int applyAlpha(int color, float scale) {
        int alpha = (int) (Color.alpha(color) * scale);
        // Scales over 1 are held at 255 and negative results at 0.
        alpha = MathUtils.coerceIn(alpha, 0, 255);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Turns off child and padding clipping on every ViewGroup ancestor, so a shadow drawn past
     * this view's bounds is not cut off.
     */
    public final void disableParentClipping() {
        ViewParent ancestor = getParent();

        while (ancestor instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) ancestor;
            parent.setClipChildren(false);
            parent.setClipToPadding(false);
            ancestor = parent.getParent();
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on attach, when the parent chain exists; ancestors added later are not changed.
        if (clipParents) {
            disableParentClipping();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is drawn first so the children paint over it.
        drawShadow(canvas);
        super.draw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        // Frees the bitmap; a new one is built on the next draw after reattaching.
        releaseBitmap();
        super.onDetachedFromWindow();
    }

    public final void configureDropShadow(float offsetX, float offsetY, float blur, float spread, int color, float cornerRadius) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.blur = MathUtils.coerceAtLeast(blur, 0f);
        this.spread = spread;
        this.color = color;
        this.cornerRadius = MathUtils.coerceAtLeast(cornerRadius, 0f);
        invalidateShadow();
    }

    public final void invalidateShadow() {
        // Only shape drawing reads dirty; rectangle shadows are redrawn on every draw.
        dirty = true;
        invalidate();
    }

    // region attrs
    public final void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Each current value is passed as the fallback, so a missing attribute keeps its
        // constructor default; recycle runs in finally, even when a read throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DropShadowLayout);
        try {
            enabled = a.getBoolean(R.styleable.DropShadowLayout_dl_shadow_enabled, enabled);
            color = a.getColor(R.styleable.DropShadowLayout_dl_shadow_color, color);
            offsetX = a.getDimension(R.styleable.DropShadowLayout_dl_shadow_offsetX, offsetX);
            offsetY = a.getDimension(R.styleable.DropShadowLayout_dl_shadow_offsetY, offsetY);
            blur = MathUtils.coerceAtLeast(a.getDimension(R.styleable.DropShadowLayout_dl_shadow_blur, blur), 0f);
            spread = a.getDimension(R.styleable.DropShadowLayout_dl_shadow_spread, spread);
            cornerRadius = MathUtils.coerceAtLeast(a.getDimension(R.styleable.DropShadowLayout_dl_shadow_cornerRadius, cornerRadius), 0f);
            clipParents = a.getBoolean(R.styleable.DropShadowLayout_dl_clip_parent, clipParents);
        } finally {
            a.recycle();
        }
    }

    public final void setDropShadowEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        // Enabling or disabling only needs a redraw, because drawShadow checks the flag first.
        this.enabled = enabled;
        invalidate();
    }

    public final void setDropShadowColor(int color) {
        if (this.color == color) return;
        this.color = color;
        invalidateShadow();
    }

    public final void setDropShadowBlur(float blur) {
        final float blurPx = MathUtils.coerceAtLeast(blur, 0f);
        if (this.blur == blurPx) return;
        this.blur = blurPx;
        invalidateShadow();
    }

    public final void setDropShadowSpread(float spread) {
        if (this.spread == spread) return;
        this.spread = spread;
        invalidateShadow();
    }

    public final void setDropShadowRotation(float rotation) {
        // Ignore non-finite rotations
        if (!(Math.abs(rotation) <= Float.MAX_VALUE)) return;
        if (this.rotation == rotation) return;
        // Rotation is applied when the cached bitmap is drawn, so a redraw is enough.
        this.rotation = rotation;
        invalidate();
    }

    public final void setDropShadowCornerRadius(float cornerRadius) {
        final float rPx = MathUtils.coerceAtLeast(cornerRadius, 0f);
        if (this.cornerRadius == rPx) return;
        this.cornerRadius = rPx;
        invalidate();
    }

    public final void setDropShadowShapes(List<ShadowShape> shapes) {
        List<ShadowShape> shapeCopy;
        if (shapes != null) {
            shapeCopy = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shapes, 10));
            for (ShadowShape it : shapes) {
                // Each path is copied into a new Path, so later edits to the caller's list or
                // paths do not reach the stored shapes; passing null goes back to rectangle
                // shadows.
                shapeCopy.add(new ShadowShape(new Path(it.getPath()), it.getColor()));
            }
        } else {
            shapeCopy = null;
        }
        this.shapes = shapeCopy;
        invalidateShadow();
    }
    // endregion

    @SuppressWarnings("unused")
    public static final class Companion {
    }
}
