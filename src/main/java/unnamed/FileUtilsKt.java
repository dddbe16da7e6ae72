/*
 * Reads and writes whole files as text, closing each stream through CloseableKt.closeFinally
 * whether or not the work threw. writeText passes the encoding work to writeStringTo, and the
 * $default variants switch to DefaultCharsets.DEFAULT_CHARSET when the mask bit for the charset
 * argument is set.
 */
package unnamed;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public abstract class FileUtilsKt extends FileUtilsBase {

    public static final ByteBuffer allocateByteBuffer(int maxCharsCount, CharsetEncoder encoder) {
        // Sizes the buffer for the worst case, where every character takes maxBytesPerChar bytes,
        // rounded up; with maxBytesPerChar 3.0, 8192 characters get 24576 bytes.
        return ByteBuffer.allocate(maxCharsCount * (int) Math.ceil(encoder.maxBytesPerChar()));
    }

    public static final CharsetEncoder newReplacingEncoder(Charset $this$newReplacingEncoder) {
        // REPLACE makes malformed or unmappable input encode as replacement bytes instead of
        // failing the encode call.
        return $this$newReplacingEncoder.newEncoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
    }

    public static final String readText(File $this$readText, Charset charset) throws IOException {
        InputStreamReader reader = new InputStreamReader(new FileInputStream($this$readText), charset);
        String s ;

        try {
           s = TextReaders.readAll(reader);
        } catch (Throwable e) {
            // The failure is rethrown after closeFinally closes the reader with it, so an error on
            // close does not hide the read error.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        CloseableKt.closeFinally(reader, null);

        return s;
    }

    public static String readText$default(File $this$readText, Charset charset, int mask, Object handler) throws IOException {
        // Bit 1 of the mask stands for the charset argument: mask 1 uses DEFAULT_CHARSET, and mask
        // 0 keeps the given charset.
        return readText($this$readText, (mask & 1) != 0 ? DefaultCharsets.DEFAULT_CHARSET : charset);
    }

    public static final void writeText(File $this$writeText, String text, Charset charset) {
        try {
            FileOutputStream stream = new FileOutputStream($this$writeText);
            try {
                writeStringTo(stream, text, charset);
                UnitValue unit = UnitValue.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            CloseableKt.closeFinally(stream, null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void writeText$default(File $this$writeText, String text, Charset charset, int mask, Object handler) {
        // Here the charset is the third argument, so bit value 2 selects DEFAULT_CHARSET; mask 2
        // or 3 replaces it.
        writeText($this$writeText, text, (mask & 2) != 0 ? DefaultCharsets.DEFAULT_CHARSET : charset);
    }

    public static final void writeStringTo(OutputStream $this$writeStringTo, String text, Charset charset) {
        try {
            // Text under 16384 characters is encoded in one getBytes call; longer text is streamed
            // in chunks, so no byte array for the whole text is built.
            if (text.length() < 16384) {
                byte[] bytes = text.getBytes(charset);
                $this$writeStringTo.write(bytes);
                return;
            }
            CharsetEncoder encoder = newReplacingEncoder(charset);
            CharBuffer charBuffer = CharBuffer.allocate(8192);
            ByteBuffer byteBuffer = allocateByteBuffer(8192, encoder);
            // number of characters carried over from the previous chunk
            int leftover = 0;
            int end;
            for (int start = 0; start < text.length(); start = end) {
                // Leaves room for a carried-over character at index 0; with leftover 1 and 20000
                // characters remaining, 8191 are copied into positions 1 to 8191.
                int count = Math.min(8192 - leftover, text.length() - start);
                end = start + count;
                text.getChars(start, end, charBuffer.array(), leftover);
                charBuffer.limit(count + leftover);
                // Assumes a character will be carried over; it is reset to 0 below once the
                // encoder has consumed the whole chunk.
                leftover = 1;
                // endOfInput is true only on the last chunk, so a trailing high surrogate there is
                // not held back; any result other than underflow goes to CheckFailures.raise and
                // leaves the loop.
                if (!encoder.encode(charBuffer, byteBuffer, end == text.length()).isUnderflow()) {
                    CheckFailures.raise("Check failed.");
                    break;
                }
                $this$writeStringTo.write(byteBuffer.array(), 0, byteBuffer.position());
                // The encoder can leave one character unconsumed, such as a high surrogate whose
                // pair starts the next chunk; it is moved to index 0.
                if (charBuffer.position() != charBuffer.limit()) {
                    // keep the unencoded character for the next chunk
                    charBuffer.put(0, charBuffer.get());
                } else {
                    leftover = 0;
                }
                // clear only resets position and limit, so the carried character stays at index 0
                // and the next getChars writes after it.
                charBuffer.clear();
                byteBuffer.clear();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
