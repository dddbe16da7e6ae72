/*
 * Shows text with the vertical space above and below the glyphs trimmed. Every constructor turns
 * off font padding. Every setText call wraps the text in a LineHeightSpan whose chooseHeight
 * rewrites each line's ascent and descent from the measured glyph bounds.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LineHeightSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class NoPaddingTextView extends AppCompatTextView {
    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    public NoPaddingTextView(Context context) {
        super(context);
        setIncludeFontPadding(false);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }

    /**
     * Wraps the text in a span that shrinks each line's height toward the glyph ink. Null or empty
     * text gives null. The span is exclusive at both ends, and existing spans are kept.
     */
    public final SpannableStringBuilder buildTrimmedText(CharSequence text) {
        // A null result is passed on to TextView.setText, which shows it as empty text.
        if (text == null || text.length() == 0) {
            return null;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        spannable.setSpan(
                new LineHeightSpan() {
                    @Override
                    public void chooseHeight(
                            CharSequence text,
                            int start,
                            int end,
                            int spanstartv,
                            int lineHeight,
                            Paint.FontMetricsInt fm
                    ) {
                        // Measures the whole text handed to the callback, not just start to end,
                        // using this view's paint.
                        Rect bounds = new Rect();
                        NoPaddingTextView.this.getPaint().getTextBounds(
                                text.toString(),
                                0,
                                text.length(),
                                bounds
                        );
                        int visibleFontHeight = fm.descent - fm.ascent;
                        // The line height never drops below the text size, even when the glyphs
                        // are shorter.
                        int textHeight = Math.max(
                                (int) NoPaddingTextView.this.getTextSize(),
                                bounds.bottom - bounds.top
                        );
                        // Worked case: ascent -30, descent 8, bounds -22 to 2 and text size 24
                        // give a visible height of 38, a text height of 24, topTrim 8, bottomTrim
                        // 6 and centeredTrim 7.
                        int topTrim = Math.abs(fm.ascent - bounds.top);
                        int bottomTrim = fm.descent - bounds.bottom;
                        int minTrim = Math.min(topTrim, bottomTrim);
                        int centeredTrim = (visibleFontHeight - textHeight) / 2;
                        // Equal trimming applies only when it removes less than the smaller gap.
                        // In the case above, 7 is not below 6 and 8 is not below 6, so the last
                        // branch sets descent to 2 and ascent to -22.
                        if (centeredTrim < minTrim) {
                            fm.ascent += centeredTrim;
                            fm.descent -= centeredTrim;
                        } else if (topTrim < bottomTrim) {
                            fm.ascent = bounds.top;
                            fm.descent = fm.ascent + textHeight;
                        } else {
                            fm.descent = bounds.bottom;
                            fm.ascent = fm.descent - textHeight;
                        }
                    }
                },
                0,
                text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Every text set through TextView goes through buildTrimmedText, including the text passed
        // while the superclass constructor runs.
        super.setText(buildTrimmedText(text), type);
    }
}
