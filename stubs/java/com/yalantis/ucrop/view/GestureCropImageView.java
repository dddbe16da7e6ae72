// Stand-in for uCrop (lucksiege fork, com.yalantis.ucrop), which Maven Central does not serve:
// the image under the crop area, moved by dragging and zoomed by pinching. The image never
// gets smaller than the scale at which it covers the crop area (the min scale).
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    private final RectF cropRect = new RectF();
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float minScale;
    private float maxScaleMultiplier = 10f;
    private float lastX;
    private float lastY;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = Math.max(minScale, Math.min(scale * detector.getScaleFactor(), minScale * maxScaleMultiplier)) / scale;
                postMatrix(m -> m.postScale(factor, factor, detector.getFocusX(), detector.getFocusY()));
                return true;
            }
        });
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        this.maxScaleMultiplier = maxScaleMultiplier;
    }

    /** The crop area, in this view's coordinates; the image is fitted to it again. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    /** The shown bitmap, or null while none is loaded. */
    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public float getMinScale() {
        return minScale;
    }

    /** Nothing here animates, so there is nothing to stop. */
    public void cancelAllAnimations() {
    }

    /**
     * Scales the image up to the min scale and moves it so that it covers the crop area. The
     * move is made at once whether or not animate is set.
     */
    public void setImageToWrapCropBounds(boolean animate) {
        Drawable drawable = getDrawable();
        if (drawable == null || cropRect.isEmpty()) {
            return;
        }
        float scale = currentScale();
        if (scale < minScale) {
            float factor = minScale / scale;
            postMatrix(m -> m.postScale(factor, factor, cropRect.centerX(), cropRect.centerY()));
        }
        RectF bounds = imageBounds(drawable);
        float dx = bounds.left > cropRect.left ? cropRect.left - bounds.left
                : bounds.right < cropRect.right ? cropRect.right - bounds.right : 0;
        float dy = bounds.top > cropRect.top ? cropRect.top - bounds.top
                : bounds.bottom < cropRect.bottom ? cropRect.bottom - bounds.bottom : 0;
        postMatrix(m -> m.postTranslate(dx, dy));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    postMatrix(m -> m.postTranslate(dx, dy));
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setImageToWrapCropBounds(false);
                break;
            default:
                break;
        }
        return true;
    }

    // Scales the image to the min scale and centres it on the crop area.
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || cropRect.isEmpty() || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        minScale = Math.max(cropRect.width() / width, cropRect.height() / height);
        postMatrix(m -> {
            m.setScale(minScale, minScale);
            m.postTranslate(cropRect.centerX() - width * minScale / 2, cropRect.centerY() - height * minScale / 2);
        });
    }

    private float currentScale() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF imageBounds(Drawable drawable) {
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        return bounds;
    }

    private interface MatrixChange {
        void apply(Matrix matrix);
    }

    private void postMatrix(MatrixChange change) {
        matrix.set(getImageMatrix());
        change.apply(matrix);
        setImageMatrix(matrix);
    }
}
