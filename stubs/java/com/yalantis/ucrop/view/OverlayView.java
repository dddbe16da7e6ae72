// Stand-in for uCrop (lucksiege fork, com.yalantis.ucrop), which Maven Central does not serve:
// the layer over the image that dims all but the crop area, the largest rectangle (or circle)
// of the target aspect ratio that fits inside the padding.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Handles no touch, so the crop area moves only when setup or layout recomputes it. uCrop's
 * OverlayView differs: its freestyle crop mode lets the user drag the frame.
 */
public class OverlayView extends View {
    private final RectF cropViewRect = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private float aspectRatio;
    private boolean circle;
    private boolean showFrame = true;
    private boolean showGrid = true;
    private Runnable onCropRectChanged;

    public OverlayView(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /** aspectRatio is width / height; 0 or less takes the whole padded area. */
    public void setup(float aspectRatio, boolean circle, boolean showFrame, boolean showGrid) {
        this.aspectRatio = aspectRatio;
        this.circle = circle;
        this.showFrame = showFrame;
        this.showGrid = showGrid;
        updateCropViewRect();
    }

    public void setOnCropRectChanged(Runnable onCropRectChanged) {
        this.onCropRectChanged = onCropRectChanged;
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateCropViewRect();
    }

    private void updateCropViewRect() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - top;
        if (width <= 0 || height <= 0) {
            cropViewRect.setEmpty();
        } else if (aspectRatio <= 0) {
            cropViewRect.set(left, top, left + width, top + height);
        } else {
            float cropWidth = Math.min(width, height * aspectRatio);
            float cropHeight = cropWidth / aspectRatio;
            float cropLeft = left + (width - cropWidth) / 2;
            float cropTop = top + (height - cropHeight) / 2;
            cropViewRect.set(cropLeft, cropTop, cropLeft + cropWidth, cropTop + cropHeight);
        }
        if (onCropRectChanged != null) {
            onCropRectChanged.run();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropViewRect.isEmpty()) {
            return;
        }
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            dimPath.addOval(cropViewRect, Path.Direction.CW);
        } else {
            dimPath.addRect(cropViewRect, Path.Direction.CW);
        }
        Paint dimPaint = new Paint();
        // The dim colour is fixed in this stub, whereas uCrop's OverlayView takes it from
        // setDimmedColor.
        dimPaint.setColor(0x8C000000);
        canvas.drawPath(dimPath, dimPaint);
        if (showGrid) {
            // The grid here always has two lines each way, whereas uCrop's OverlayView takes its
            // row and column counts from setCropGridRowCount and setCropGridColumnCount.
            for (int i = 1; i < 3; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / 3;
                float y = cropViewRect.top + cropViewRect.height() * i / 3;
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, linePaint);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, linePaint);
            }
        }
        if (showFrame) {
            canvas.drawRect(cropViewRect, linePaint);
        }
    }
}
