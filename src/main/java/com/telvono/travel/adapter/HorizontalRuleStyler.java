package com.telvono.travel.adapter;

import io.noties.markwon.MarkwonVisitor;
import org.commonmark.node.Node;
import org.commonmark.node.ThematicBreak;

/**
 * Registered for thematic breaks. Unlike the other stylers it never visits children, so nothing is
 * appended.
 */
public final class HorizontalRuleStyler implements MarkwonVisitor.NodeVisitor<Node> {
  public static final HorizontalRuleStyler instance = new HorizontalRuleStyler();
  @Override public void visit(MarkwonVisitor visitor, Node node) {
    applyDivider(visitor, (ThematicBreak) node);
  }

  // Intentionally renders nothing for this node.
  public final void applyDivider(MarkwonVisitor visitor, ThematicBreak node) {

  }
}
