package unnamed;

public abstract class ByteUtils {
    // Reads a big-endian 32-bit integer from the first four bytes.
    public static int readInt(byte[] byteString) {
        int i;
        // The masks drop sign extension from each byte. For example, {0x01, 0x02, 0x03, 0x04}
        // gives 0x01020304. Fewer than four bytes throws.
        i = (byteString[3] & 255) | (byteString[0] << 24 & 0xff000000) | ((byteString[1] << 16) & 16711680) | ((byteString[2] << 8) & 65280);
        return i;
    }
}
