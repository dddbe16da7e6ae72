package unnamed

import android.text.Spanned

class BlockVisitor(
    private val extraBottomBreakPx: Int
) : u52.a {
    override fun b(visitor: u52, node: MarkdownNode) {
        visitor.C()
    }

    /**
     * Nothing is added when v(node) is false. The IndexSpan covers only what A() appends after
     * C().
     */
    override fun a(visitor: u52, node: MarkdownNode) {
        val hasNext = visitor.v(node)
        if (hasNext) {
            visitor.C()
            val start = visitor.length()
            visitor.A()
            visitor.builder().i(
                IndexSpan(extraBottomBreakPx),
                start,
                visitor.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
