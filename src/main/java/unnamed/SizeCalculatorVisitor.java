/*
 * Handles a node by calling the visitor's a, then s, c and g in that order. c receives the length
 * that was read before s ran.
 */
package unnamed;

public class SizeCalculatorVisitor implements u52.c {
    @Override
    public void a(u52 markwonVisitor2, MarkdownNode markdownNode) {
        markwonVisitor2.a(markdownNode);
        int length = markwonVisitor2.length();
        markwonVisitor2.s(markdownNode);
        markwonVisitor2.c(markdownNode, length);
        markwonVisitor2.g(markdownNode);
    }
}
