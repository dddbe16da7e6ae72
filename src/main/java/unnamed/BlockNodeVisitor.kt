package unnamed

object BlockNodeVisitor : u52.c<BlockNode> {
    /**
     * Only calls C(); this visitor makes no call for the node's children.
     */
    override fun a(visitor: u52, node: BlockNode) {
        visitor.C()
    }
}
