package com.telvono.travel.di;

/**
 * The server setting: the system property {@code travel.server} or the environment variable
 * {@code TRAVEL_SERVER} (e.g. {@code http://127.0.0.1:8080/}). When it is set, it replaces the
 * scheme, host and port of the app's server URLs and their path stays; without it the URLs are
 * used as written.
 */
public final class ServerEndpoints {
    private ServerEndpoints() {
    }

    public static String resolve(String url) {
        String server = System.getProperty("travel.server");
        if (server == null || server.isEmpty()) {
            server = System.getenv("TRAVEL_SERVER");
        }
        if (server == null || server.isEmpty()) {
            return url;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int scheme = url.indexOf("://");
        int path = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return server + (path < 0 ? "/" : url.substring(path));
    }
}
