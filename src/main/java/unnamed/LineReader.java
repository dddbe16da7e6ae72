package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * The class {@code LineReader} wraps an existing {@link InputStream} and reads
 * lines.
 * A line ends with {@code LF (\n)} or {@code CRLF}; line separators are not included in
 * the read line.
 */
public class LineReader implements Closeable {
    /**
     * Default buffer size used when none has been explicitly defined in the
     * constructor
     */
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    public final InputStream inputStream;
    public final Charset charset;

    /**
     * close sets this to null, and readLine checks it to detect a closed reader.
     */
    public byte[] buffer;

    public int pos;

    /**
     * End of the buffered data, or -1 when the buffer is marked empty.
     */
    public int limit;

    /**
     * Constructs a new {@code LineReader} with the specified charset and the
     * specified buffer size.
     *
     * @param inputStream the {@link InputStream} from which to read characters.
     * @param capacity    the size of the buffer to be used.
     * @param charset     the {@link Charset} to be used to decode the bytes.
     */
    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        // throw null raises a NullPointerException for a missing stream or charset.
        if (inputStream == null || charset == null) {
            throw null;
        }
        if (capacity < 0) {
            ErrorHelper.throwIllegalArgument("capacity <= 0");
            throw null;
        }
        // Only US-ASCII is accepted; any other is rejected.
        if (!(charset.equals(US_ASCII))) {
            ErrorHelper.throwIllegalArgument("Unsupported encoding");
            throw null;
        }
        this.inputStream = inputStream;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    public LineReader(InputStream inputStream, Charset cs) {
        this(inputStream, DEFAULT_BUFFER_SIZE, cs);
    }

    public LineReader(InputStream inputStream, Charset cs, byte b) {
        this(inputStream, DEFAULT_BUFFER_SIZE, cs);
    }

    /**
     * Reads more bytes from the underlying stream.
     *
     * @throws IOException
     */
    public final void fillBuffer() throws IOException {
        // Refills from index 0 and overwrites whatever was buffered, so callers copy out unread
        // bytes first.
        int result = inputStream.read(buffer, 0, buffer.length);
        if (result != -1) {
            pos = 0;
            limit = result;
            return;
        }
        // At end of stream, pos and limit are left unchanged; what happens next is up to
        // signalEnd.
        EndOfStreamHelper.signalEnd();
    }

    /**
     * Closes this reader. This implementation closes the buffered source reader
     * and sets the buffer to null.
     */
    @Override
    public void close() throws IOException {
        // Uses the same lock as readLine, so a close cannot interleave with a read. A second close
        // does nothing because buffer is already null.
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

    /**
     * Returns whether the buffer has been marked empty.
     *
     * @return {@code true} if the limit is -1.
     */
    public boolean isEndOfInput() {
        return limit == -1;
    }

    /**
     * Reads the next line. A line ends with {@code LF (\n)}
     * or {@code CRLF} ({@code \r\n}). These line ending characters are not
     * included in the returned string.
     *
     * @return the string read.
     * @throws IOException if the underlying stream throws an IOException while
     *                     reading characters.
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            // Is input closed?
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more bytes if buffer is empty
            if (pos >= limit) {
                fillBuffer();
            }
            // Try to find LF in read bytes
            for (int end = pos; end != limit; end++) {
                if (buffer[end] == '\n') {
                    // end > pos stops an empty line from looking at the byte before pos for a CR.
                    int lineEnd = end > pos && buffer[end - 1] == '\r' ? end - 1 : end;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = end + 1;
                    return res;
                }
            }
            // No LF in the buffer, collect the bytes until one is found
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {

                @Override
                public String toString() {
                    // Strips a trailing CR, which covers a CR and LF split across two refills.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, getCharset(LineReader.this).name());
                    } catch (UnsupportedEncodingException e) {
                        EncodingErrorHelper.handle(e);
                        return null;
                    }
                }
            };
            while (true) {
                out.write(buffer, pos, limit - pos);
                // Mark as if buffer is empty
                limit = -1;
                // If the stream ends here, limit stays -1 and isEndOfInput reports true.
                fillBuffer();
                for (int end = pos; end != limit; end++) {
                    if (buffer[end] == '\n') {
                        // Skips an empty write when LF is the first byte of the refill.
                        if (end != pos) {
                            out.write(buffer, pos, end - pos);
                        }
                        pos = end + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    public static Charset getCharset(LineReader lineReader) {
        return lineReader.charset;
    }
}
