package unnamed

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.SoftLineBreak

object BlockNodeVisitor : MarkwonVisitor.NodeVisitor<SoftLineBreak> {
    /**
     * Only calls ensureNewLine(); this visitor makes no call for the node's children.
     */
    override fun visit(visitor: MarkwonVisitor, node: SoftLineBreak) {
        visitor.ensureNewLine()
    }
}
