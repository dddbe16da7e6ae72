/*
 * A StateAction tied to a host object; flushBuffer updates state from the host, then calls host
 * methods in a fixed order, and release delegates to the host.
 */
package unnamed;

public final class FlushAction extends StateAction {
    public FlushAction(int type, com.amap.api.col._3sl.bb host) {
        super(type, host);
    }

    @Override
    public final void flushBuffer() {
        updateState(this.host.g);
        com.amap.api.col._3sl.bb target = this.host;
        target.v(target.g);

        this.host.D();

        this.host.C().h();
    }

    @Override
    public final void release() {
        host.E();
    }
}
