package com.telvono.travel.adapter;

import unnamed.MarkwonVisitor;
import unnamed.Node;
import unnamed.wt1;

/**
 * For wt1 nodes this calls visitor.C() before visiting and adds no span.
 */
public final class LineBreakStyler implements MarkwonVisitor.c {
    public static final LineBreakStyler instance = new LineBreakStyler();
    @Override public void a(MarkwonVisitor visitor, Node node) {
        applyLineBreak(visitor, (wt1) node);
    }

    public final void applyLineBreak(MarkwonVisitor visitor, wt1 node) {
        final int length = visitor.builder().length();
        visitor.C();
        visitor.s(node);
    }
}
