/*
 * Proxy selector that answers every URI with a direct connection, so clients using it ignore
 * system proxy settings; failed connections are not recorded.
 */
package com.telvono.travel.di;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override
    public List<Proxy> select(URI uri) {
        List<Proxy> singletonList = Collections.singletonList(Proxy.NO_PROXY);
        // Null check only.
        singletonList.getClass();
        return singletonList;
    }
}
