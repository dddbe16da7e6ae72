// Stand-in for the Getui push SDK's pass-through message (not served by Maven Central): the
// payload the push server sent, as bytes.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
