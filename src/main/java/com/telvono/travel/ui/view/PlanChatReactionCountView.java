/*
 * Draws its text with a white outline behind it. onDraw draws the view's own Layout twice, first
 * as a thick white stroke and then as a normal fill in the current text colour. Afterwards it
 * restores the paint and canvas state.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DensityUtils;

public final class PlanChatReactionCountView extends AppCompatTextView {
    public final float outlineWidth;

    public PlanChatReactionCountView(Context context) {
        this(context, null);
    }

    public PlanChatReactionCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanChatReactionCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 4dp wide; because a stroke is centred on the glyph outline, about 2dp
        // shows outside each glyph.
        this.outlineWidth = DensityUtils.dpToPx(context, 4.0f);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            // super.onDraw is not called, so only the Layout's text is drawn, and with no layout
            // yet nothing is drawn.
            return;
        }
        // The shared text paint's settings are saved here and restored in finally, so measuring
        // and later draws see the original style even if drawing throws.
        int originalColor = getPaint().getColor();
        Paint.Style originalStyle = getPaint().getStyle();
        float originalWidth = getPaint().getStrokeWidth();
        Paint.Join originalJoin = getPaint().getStrokeJoin();
        int layer = canvas.save();
        try {
            // Moves the origin to where TextView places its text, inside the compound padding.
            canvas.translate((float) getCompoundPaddingLeft(), (float) getExtendedPaddingTop());
            // White outline first, then the text on top
            getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            getPaint().setStrokeWidth(outlineWidth);
            getPaint().setStrokeJoin(Paint.Join.ROUND);
            getPaint().setColor(Color.WHITE);
            layout.draw(canvas);
            getPaint().setStyle(Paint.Style.FILL);
            getPaint().setStrokeWidth(0.0f);
            getPaint().setColor(getCurrentTextColor());
            layout.draw(canvas);
        } finally {
            canvas.restoreToCount(layer);
            getPaint().setColor(originalColor);
            getPaint().setStyle(originalStyle);
            getPaint().setStrokeWidth(originalWidth);
            getPaint().setStrokeJoin(originalJoin);
        }
    }
}
