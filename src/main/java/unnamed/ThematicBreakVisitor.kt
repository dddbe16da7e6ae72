package unnamed

object ThematicBreakVisitor : u52.c<ThematicBreakNode> {
    /**
     * Only calls C(); no span is attached to a thematic break.
     */
    override fun a(visitor: u52, node: ThematicBreakNode) {
        visitor.C()
    }
}
