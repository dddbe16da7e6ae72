/*
 * Turns Markdown soft line breaks into line breaks in the chat text. AiTravelChatAdapter registers
 * the shared instance for SoftLineBreak nodes.
 */
package com.telvono.travel.adapter;

import io.noties.markwon.MarkwonVisitor;
import org.commonmark.node.Node;
import org.commonmark.node.SoftLineBreak;

/**
 * For soft line breaks this calls visitor.ensureNewLine() before visiting and adds no span.
 */
public final class LineBreakStyler implements MarkwonVisitor.NodeVisitor<Node> {
    public static final LineBreakStyler instance = new LineBreakStyler();
    @Override public void visit(MarkwonVisitor visitor, Node node) {
        applyLineBreak(visitor, (SoftLineBreak) node);
    }

    public final void applyLineBreak(MarkwonVisitor visitor, SoftLineBreak node) {
        final int length = visitor.builder().length();
        // Adds a newline only when the text does not already end with one, so consecutive breaks
        // do not stack blank lines.
        visitor.ensureNewLine();
        visitor.visitChildren(node);
    }
}
