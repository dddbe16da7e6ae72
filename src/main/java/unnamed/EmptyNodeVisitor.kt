package unnamed

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.HardLineBreak

object EmptyNodeVisitor : MarkwonVisitor.NodeVisitor<HardLineBreak> {
    /**
     * Deliberate no-op: a hard line break contributes nothing through this visitor.
     */
    override fun visit(visitor: MarkwonVisitor, node: HardLineBreak) = Unit
}
