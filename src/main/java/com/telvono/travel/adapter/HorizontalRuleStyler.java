package com.telvono.travel.adapter;

import unnamed.MarkwonVisitor;
import unnamed.Node;
import unnamed.vd4;

/**
 * Registered for vd4 nodes. Unlike the other stylers it never calls visitor.s, so nothing is
 * appended.
 */
public final class HorizontalRuleStyler implements MarkwonVisitor.c {
  public static final HorizontalRuleStyler instance = new HorizontalRuleStyler();
  @Override public void a(MarkwonVisitor visitor, Node node) {
    applyDivider(visitor, (vd4) node);
  }

  // Intentionally renders nothing for this node.
  public final void applyDivider(MarkwonVisitor visitor, vd4 node) {

  }
}
