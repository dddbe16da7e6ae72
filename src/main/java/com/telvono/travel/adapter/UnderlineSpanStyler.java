package com.telvono.travel.adapter;

import android.text.Spanned;

import unnamed.e80;
import unnamed.ga4;
import unnamed.MarkwonVisitor;
import unnamed.Node;

/**
 * Wraps what visitor.s appends for a ga4 node in one e80 span.
 */
public final class UnderlineSpanStyler implements MarkwonVisitor.c {
    public static final UnderlineSpanStyler instance = new UnderlineSpanStyler();

    @Override public void a(MarkwonVisitor visitor, Node node) {
        applyUnderline(visitor, (ga4) node);
    }

    public final void applyUnderline(MarkwonVisitor visitor, ga4 underline) {
        // The start is read before visiting so the span begins at this node's text.
        final int length = visitor.builder().length();

        visitor.s(underline);

        visitor.builder().i(new e80(),
                length, visitor.builder().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
