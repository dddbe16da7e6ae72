/*
 * Stand-in for the app's backend, for local runs and tests: the one 127.0.0.1 port the app is
 * pointed at. It reads each connection's request head and relays the connection to the HTTP
 * server, or to the hub's WebSocket listener when the head asks for a WebSocket upgrade. HTTP
 * connections carry one request each, so a later upgrade always arrives on a new connection.
 */
package stubs.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class FrontDoor {
    private static final int MAX_HEAD = 64 * 1024;

    private final ServerSocket socket = new ServerSocket();
    private final ExecutorService threads = Executors.newCachedThreadPool(StubServer.daemon());
    private final int httpPort;
    private final int hubPort;

    FrontDoor(int port, int httpPort, int hubPort) throws IOException {
        this.httpPort = httpPort;
        this.hubPort = hubPort;
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        threads.execute(this::accept);
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() throws IOException {
        socket.close();
        threads.shutdownNow();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                threads.execute(() -> relay(client));
            } catch (IOException e) {
                // Closed: the loop ends.
            }
        }
    }

    private void relay(Socket client) {
        try (client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // Reads up to the blank line (CR LF CR LF) that ends the request head; the body stays in the stream.
            for (int tail = 0; tail != 0x0d0a0d0a; ) {
                int b = in.read();
                if (b < 0 || head.size() >= MAX_HEAD) return;
                head.write(b);
                tail = tail << 8 | b;
            }
            String text = head.toString(StandardCharsets.ISO_8859_1);
            boolean upgrade = text.matches("(?is).*\r\nupgrade:\\s*websocket\\s*\r\n.*");
            if (!upgrade) {
                text = text.replaceAll("(?im)^(connection|keep-alive):[^\r\n]*\r\n", "");
                text = text.substring(0, text.length() - 2) + "Connection: close\r\n\r\n";
            }
            try (Socket backend = new Socket(InetAddress.getLoopbackAddress(), upgrade ? hubPort : httpPort)) {
                OutputStream toBackend = backend.getOutputStream();
                toBackend.write(text.getBytes(StandardCharsets.ISO_8859_1));
                toBackend.flush();
                threads.execute(() -> {
                    try {
                        in.transferTo(toBackend);
                        backend.shutdownOutput();
                    } catch (IOException e) {
                        // Either side closed.
                    }
                });
                backend.getInputStream().transferTo(client.getOutputStream());
            }
        } catch (IOException e) {
            // Either side closed.
        }
    }
}
