package unnamed

import android.text.Spanned

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node

class BlockVisitor(
    private val extraBottomBreakPx: Int
) : MarkwonVisitor.BlockHandler {
    override fun blockStart(visitor: MarkwonVisitor, node: Node) {
        visitor.ensureNewLine()
    }

    /**
     * Nothing is added when the node has no next sibling. The IndexSpan covers only the line break
     * forceNewLine() appends after ensureNewLine().
     */
    override fun blockEnd(visitor: MarkwonVisitor, node: Node) {
        val hasNext = visitor.hasNext(node)
        if (hasNext) {
            visitor.ensureNewLine()
            val start = visitor.length()
            visitor.forceNewLine()
            visitor.builder().setSpan(
                IndexSpan(extraBottomBreakPx),
                start,
                visitor.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
