/*
 * Gives Markdown emphasis a StrongEmphasisSpan, so emphasized chat text appears bold.
 * AiTravelChatAdapter registers the shared instance for Emphasis nodes.
 */
package com.telvono.travel.adapter;

import android.text.Spanned;

import io.noties.markwon.core.spans.StrongEmphasisSpan;
import org.commonmark.node.Emphasis;
import io.noties.markwon.MarkwonVisitor;
import org.commonmark.node.Node;

/**
 * Wraps what visitChildren appends for an emphasis node in one bold span.
 */
public final class UnderlineSpanStyler implements MarkwonVisitor.NodeVisitor<Node> {
    public static final UnderlineSpanStyler instance = new UnderlineSpanStyler();

    @Override public void visit(MarkwonVisitor visitor, Node node) {
        applyUnderline(visitor, (Emphasis) node);
    }

    public final void applyUnderline(MarkwonVisitor visitor, Emphasis underline) {
        final int length = visitor.builder().length();

        visitor.visitChildren(underline);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at either edge of the range outside the
        // span.
        visitor.builder().setSpan(new StrongEmphasisSpan(),
                length, visitor.builder().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
