package unnamed

object EmptyNodeVisitor : u52.c<EmptyNode> {
    /**
     * Deliberate no-op: EmptyNode contributes nothing through this visitor.
     */
    override fun a(visitor: u52, node: EmptyNode) = Unit
}
