/*
 * Styles Markdown headings in the chat's Markdown rows. Once the heading text is appended, it
 * covers that range with a relative-size span, a bold span and a level-dependent color span.
 * AiTravelChatAdapter registers it for Heading nodes, and sizes and colors are resolved through
 * the adapter's context.
 */
package com.telvono.travel.adapter;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import unnamed.DensityUtils;
import org.commonmark.node.Heading;
import io.noties.markwon.MarkwonVisitor;
import org.commonmark.node.Node;

/**
 * Adds size, bold and color spans to headings. It keeps the adapter to resolve sizes and colors
 * against its context.
 */
public final class HeadingSpanStyler implements MarkwonVisitor.NodeVisitor<Node> {

    public final AiTravelChatAdapter adapter;

    public HeadingSpanStyler(AiTravelChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void visit(MarkwonVisitor visitor, Node node) {
        applyHeadingStyle(visitor, (Heading) node);
    }

    public final void applyHeadingStyle(MarkwonVisitor visitor, Heading heading) {
        // Starts the heading on its own line before the start offset is read, so the spans do not
        // reach back into earlier text.
        visitor.ensureNewLine();

        final int level = heading.getLevel();
        // The start offset is read before visitChildren and the end after it, so the spans cover
        // exactly what it appends.
        final int length = visitor.builder().length();

        visitor.visitChildren(heading);

        float fontSize;
        // Levels 3 and 4 use 16dp against a 14dp base, a ratio of about 1.14. All other levels get
        // exactly 1.0, so only bold and color change for them.
        if (level == 3 || level == 4) {
            fontSize = DensityUtils.dp2px(adapter.getContext2(), 16f);
        }else {
            fontSize = (float) DensityUtils.dp2px(adapter.getContext2(), 14f);
        }
        final float relativeSize = fontSize / DensityUtils.dp2px(adapter.getContext2(), 14f);

        visitor.builder().setSpan(new RelativeSizeSpan(relativeSize),
                length, visitor.builder().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        visitor.builder().setSpan(new StyleSpan(Typeface.BOLD),
                length, visitor.builder().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Levels 3 and 4 each get their own color, and every other level shares the third.
        visitor.builder().setSpan(new ForegroundColorSpan(ContextCompat.getColor(adapter.getContext2(), switch(level) {
            case 3 -> 2131099710;
            case 4 -> 2131099725;
            default -> 2131099778;
        })),
                length, visitor.builder().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
