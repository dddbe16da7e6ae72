package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * [InputStream]에서 한 줄씩 읽어 문자열로 반환하는 리더입니다.
 *
 * 줄 끝은 LF 또는 CR LF이며, 현재 US-ASCII 문자 세트만 지원합니다.
 * 입력 스트림을 잠금으로 사용하여 여러 스레드에서의 접근을 동기화합니다.
 */
public final class LineReader implements Closeable {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    public final InputStream in;                   // 원본 스트림.
    public final Charset charset;                  // 변환 할 문자 세트.

    /*
     * 8 KiB 디폴트 버퍼 크기를 사용합니다.
     */
    public byte[] buffer;

    public int pos;                                // [buffer] 내의 다음 데이터의 시작 위치.
    public int limit;                              // [buffer] 내 유효 데이터의 끝 위치.

    /**
     * LineReader의 새 인스턴스를 생성합니다.
     *
     * @param in 읽을 입력 스트림.
     * @param charset 입력 스트림을 해독하기 위한 문자 세트(US-ASCII만 지원).
     */
    public LineReader(InputStream in,
                      Charset charset) {
        // Both arguments are required before the charset check runs.
        if (in == null || charset == null) throw new NullPointerException();
        /*
         * 현재 문자 세트는 ASCII로 제한됩니다.
         */
        if (!charset.equals(US_ASCII)) {
            RequirementErrors.fail("Unsupported encoding");
            // This throw is reached only if RequirementErrors.fail returns normally.
            throw new NullPointerException();
        }

        this.in = in;
        this.charset = charset;

        // 디폴트 버퍼 크기 8 KiB 로 버퍼를 설치합니다.
        this.buffer = new byte[8192];
    }

    public LineReader(InputStream in, Charset charset, byte b) {
        if (in == null || charset == null) throw new NullPointerException();
        if (!charset.equals(US_ASCII)) {
            RequirementErrors.fail("Unsupported encoding");
            throw new NullPointerException();
        }

        this.in = in;
        this.charset = charset;
        this.buffer = new byte[8192];
    }
    /**
     * 버퍼 내의 다음 줄을 읽습니다.
     *
     * @return 문자열로서의 행.
     * @throws IOException LineReader가 닫혔거나 읽기에 실패한 경우.
     */
    public final String readLine() throws IOException {
        // readLine and close lock on the same stream, so a close cannot free the buffer in the
        // middle of a read.
        synchronized (in) {
            if (buffer == null) throw new IOException("LineReader is closed");

            // 버퍼에 데이터 준비 (현재 데이터를 모두 소비했을 수 있음)
            if (pos >= limit) fill();

            // 루프하고 라인 종료를 찾습니다.
            for (int i = pos; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // A single CR directly before the LF is dropped. The i != pos guard keeps the
                    // check inside the current line. Example: "ab\r\n" at pos 0 gives i=3,
                    // lineEnd=2, "ab".
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charsetOf(this).name());
                    // pos moves past the LF so the next call starts on the following line.
                    pos = i + 1;
                    return res;
                }
            }

            // 라인 종료 [End of Line]을 찾는 데 실패했어요.
            //다른 라인 버퍼를 복사해야 합니다.

            class LineBuffer extends ByteArrayOutputStream {
                LineBuffer(int size) {
                    super(size);
                }

                @Override
                public final String toString() {
                    // The CR test runs on the joined bytes, which handles a CR LF pair split
                    // across two fills.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;

                    try {
                        return new String(buf, 0, length, charsetOf(LineReader.this).name());
                    } catch (UnsupportedEncodingException e) {
                        UncheckedErrors.rethrow(e);
                        return null;
                    }
                }
            }
            // The capacity is the leftover bytes plus 80 for the rest of the line.
            ByteArrayOutputStream sub = new LineBuffer(limit - pos + 80);
            for (;;) {
                sub.write(buffer, pos, limit - pos);

                // 읽기에 실패해도 버퍼 내용은 소비한 것으로 표시
                limit = -1;

                // 버퍼에 데이터 준비 (현재 데이터를 모두 소비했을 수 있음)
                fill();

                // 루프하고 라인 종료를 찾습니다.
                for (int i = pos; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        // When i == pos, the LF is the first byte of the new fill, so there is
                        // nothing more to append.
                        if (i != pos) sub.write(buffer, pos, i - pos);
                        pos = i + 1;
                        return sub.toString();
                    }
                }
            }
        }
    }

    /**
     * LineReader를 닫고 버퍼를 해제하며 기본 입력 스트림도 닫습니다.
     *
     * 이 메서드가 호출된 후 readLine을 호출하면 예외가 발생합니다.
     *
     * @throws IOException 기본 입력 스트림을 닫는 중 오류가 발생한 경우.
     */
    @Override
    public final void close() throws IOException {
        synchronized (in) {
            if (buffer != null) {
                // A null buffer marks the reader as closed, so a second close() does not close the
                // stream again.
                buffer = null;
                in.close();
            }
        }
    }

    /**
     * 기본 입력 스트림에서 버퍼를 채웁니다.
     * 버퍼의 모든 데이터를 사용했을 때 호출됩니다.
     *
     * @throws IOException 읽기에 실패했거나 스트림 끝에 도달한 경우.
     */
    public final void fill() throws IOException {
        // At end of stream pos and limit are left unchanged, and StreamErrors.endOfStream handles
        // the end.
        int bytesRead = in.read(buffer, 0, buffer.length);
        if (bytesRead != -1) {
            pos = 0;
            limit = bytesRead;
        } else {
            StreamErrors.endOfStream();
        }
    }

    /**
     * 주어진 LineReader의 문자 세트를 반환합니다.
     */
    public static Charset charsetOf(LineReader lineReader) {
        return lineReader.charset;
    }
}
