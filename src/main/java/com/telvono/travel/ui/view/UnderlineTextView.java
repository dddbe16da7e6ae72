/*
 * Draws a straight line under each laid-out line of a text view's text, offset below the baseline
 * and in the current text colour. The constructors set up a 2px stroke paint and an 8px offset.
 * onDraw runs after the normal text drawing and reads each line's position from the view's Layout.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A TextView that draws an underline below each non-empty line of its text.
 */
public final class UnderlineTextView extends AppCompatTextView {
    /**
     * Pixel distance from each line's baseline to its underline.
     */
    public float underlineOffset;
    public final Paint paint;

    /**
     * Changing the offset invalidates the view, so the underline is redrawn at the new position.
     */
    private final void setUnderlineOffset(float value) {
        this.underlineOffset = value;
        this.invalidate();
    }

    // 绘制下划线
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With empty text no line is drawn; a null Layout, as before the first layout, also skips
        // drawing.
        if (this.getText().toString().length() == 0) { return; }
        Layout layout = this.getLayout();
        if (layout != null) {
            this.paint.setColor(this.getCurrentTextColor());
            int lineCount = layout.getLineCount();

            for (int line = 0; line < lineCount; ++line) {
                int lineStart = layout.getLineStart(line);
                int lineEnd = layout.getLineEnd(line);
                // Lines that hold no characters get no underline.
                if (lineStart < lineEnd) {
                    // Layout positions are relative to the text area, so the total top and left
                    // padding move them into view coordinates.
                    float lineBaseline = (float) (layout.getLineBaseline(line) + this.getTotalPaddingTop());
                    float lineLeft = layout.getLineLeft(line) + this.getTotalPaddingLeft();
                    // The line spans only the width of that line's text, not the whole view.
                    float lineRight = lineLeft + layout.getLineWidth(line);
                    float underlineY = lineBaseline + this.underlineOffset;
                    canvas.drawLine(lineLeft, underlineY, lineRight, underlineY, this.paint);
                }
            }
        }
    }

    public UnderlineTextView(Context context) {
        // Mask 6 replaces both attrs and defStyleAttr with their defaults.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        // Mask 4 replaces only defStyleAttr with 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.underlineOffset = 8.0F;
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(2.0F);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null, and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
