/*
 * Writes an int as an unsigned string in a power-of-two base. It counts the significant bits,
 * sizes a char array from that count, and fills the digits from the right by masking and shifting.
 */
package unnamed;

public final class HexUtils {
    public static final HexUtils INSTANCE = new HexUtils();

    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    /**
     * A binary search over halves of the word. For 255 it adds 16 and then 8, skips the 4 and 2
     * steps, and subtracts the top bit, giving 24.
     */
    public final int numberOfLeadingZeros(int i) {
        int x = i;
        if (x == 0) return 32;
        int n = 1;
        if (x >>> 16 == 0) {
            n += 16;
            x <<= 16;
        }
        if (x >>> 24 == 0) {
            n += 8;
            x <<= 8;
        }
        if (x >>> 28 == 0) {
            n += 4;
            x <<= 4;
        }
        if (x >>> 30 == 0) {
            n += 2;
            x <<= 2;
        }
        n -= x >>> 31;
        return n;
    }

    /**
     * Fills the array leftward from offset+length-1 and returns the last index written. It stops
     * once the value reaches zero or the space runs out.
     */
    public final int writeDigits(int value, int bits, char[] cArray, int offset, int length) {
        cArray.getClass();
        int mask = (1 << bits) - 1;
        int charPos = length;
        do {
            // Build to left as number is being calculated to the right.
            --charPos;
            cArray[offset + charPos] = HEX_DIGITS[value & mask];
            // Prepare to get the next value.
            value >>>= bits;
        } while (value != 0 && charPos > 0);
        return charPos;
    }

    public final String toBase(int value, int bitsPerDigit) {
        // This is the ceiling of significant bits over bits per digit. For 255, (8+3)/4 = 2
        // digits, giving "ff". For zero, max forces one digit, "0".
        int n = (32 - numberOfLeadingZeros(value) + (bitsPerDigit - 1)) / bitsPerDigit;
        int digits = Math.max(n, 1);
        char[] cArray = new char[digits];
        writeDigits(value, bitsPerDigit, cArray, 0, digits);
        return new String(cArray);
    }

    /**
     * Converts given number into hexadecimal String.
     * 0   == "0"
     * 20  == "14"
     * 255 == "ff"
     * 256 == "100"
      */
    public final String toHex(int value) {
        return toBase(value, 4);
    }
}
