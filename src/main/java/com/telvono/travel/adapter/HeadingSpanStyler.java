package com.telvono.travel.adapter;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import unnamed.DensityUtils;
import unnamed.Heading;
import unnamed.MarkwonVisitor;
import unnamed.Node;

/**
 * Adds size, bold and color spans to headings. It keeps the adapter to resolve sizes and colors
 * against L().
 */
public final class HeadingSpanStyler implements MarkwonVisitor.c {

    public final AiTravelChatAdapter adapter;

    public HeadingSpanStyler(AiTravelChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void a(MarkwonVisitor visitor, Node node) {
        applyHeadingStyle(visitor, (Heading) node);
    }

    public final void applyHeadingStyle(MarkwonVisitor visitor, Heading heading) {
        visitor.C();

        final int level = heading.n();
        // The start offset is read before visitor.s and the end after it, so the spans cover
        // exactly what it appends.
        final int length = visitor.builder().length();

        visitor.s(heading);

        float fontSize;
        if (level == 3 || level == 4) {
            fontSize = DensityUtils.dp2px(adapter.L(), 16f);
        }else {
            fontSize = (float) DensityUtils.dp2px(adapter.L(), 14f);
        }
        // For levels 3 and 4 this is 16dp over 14dp, about 1.14. Other levels get 1.0.
        final float relativeSize = fontSize / DensityUtils.dp2px(adapter.L(), 14f);

        visitor.builder().i(new RelativeSizeSpan(relativeSize),
                length, visitor.builder().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        visitor.builder().i(new StyleSpan(Typeface.BOLD),
                length, visitor.builder().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Levels 3 and 4 each have their own color. Every other level shares the default.
        visitor.builder().i(new ForegroundColorSpan(ContextCompat.getColor(adapter.L(), switch(level) {
            case 3 -> 2131099710;
            case 4 -> 2131099725;
            default -> 2131099778;
        })),
                length, visitor.builder().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
