package unnamed

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.ThematicBreak

object ThematicBreakVisitor : MarkwonVisitor.NodeVisitor<ThematicBreak> {
    /**
     * Only calls ensureNewLine(); no span is attached to a thematic break.
     */
    override fun visit(visitor: MarkwonVisitor, node: ThematicBreak) {
        visitor.ensureNewLine()
    }
}
