/*
 * Declares contracts for a packet-based socket layer. A transport sends raw bytes or text,
 * registers a packet listener and can be destroyed. A handler processes each packet along with an
 * acknowledgement callback that takes an argument array.
 */
package unnamed;

public interface SocketProtocol {
    public static interface Transport {
        public static interface PacketListener {
            void onPacket(Packet packet);

        }

        void sendBytes(byte[] data);
        void sendText(String text);
        void on(Transport.PacketListener listener);
        void destroy();
    }

    public static interface PacketHandler {

        public static interface Acknowledgement {
            void call(Object[] args);
        }

        void handle(Packet packet, Acknowledgement ack);
    }

    public static final String EVENT_NAMES[] = { "CONNECT", "DISCONNECT", "EVENT", "ACK", "ERROR", "BINARY_EVENT", "BINARY_ACK" };
}
