package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * [source]에서 읽은 압축 데이터를 [Inflater]로 풀어 제공하는 [Source]입니다.
 */
public final class InflaterSource implements Source {

    public final BufferedSource source;
    public final Inflater inflater;
    // 마지막으로 inflater에 입력한 바이트 수
    public int bufferBytes;
    public boolean closed;

    /**
     * 지정된 [source]에서 읽어 [inflater]로 압축을 푸는 InflaterSource를 생성합니다.
     *
     * @param source  압축된 데이터를 읽을 소스입니다.
     * @param inflater 압축 해제에 사용할 inflater입니다.
     */
    public InflaterSource(BufferedSource source, Inflater inflater) {
        if (source == null) {
            throw new NullPointerException();
        }
        if (inflater == null) {
            throw new NullPointerException();
        }

        this.source = source;
        this.inflater = inflater;
    }

    /**
     * 지정된 [source]를 버퍼링하여 읽는 InflaterSource를 생성합니다.
     *
     * @param source  압축된 데이터를 읽을 소스입니다.
     * @param inflater 압축 해제에 사용할 inflater입니다.
     */
    public InflaterSource(Source source, Inflater inflater) {
        // Java requires this(...) to come first, so Sources.buffer is called with source before
        // these checks run.
        this(Sources.buffer(source), inflater);
        if (source == null) {
            throw new NullPointerException();
        }
        if (inflater == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            // A 0-byte inflate is retried. A finished stream or one needing a dictionary reports
            // -1. An exhausted source while the inflater still wants input is an EOF. Otherwise
            // the next pass refills and tries again.
            while (true) {
                long result = inflate(sink, byteCount);
                if (result > 0L) {
                    return result;
                }
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
                if (source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
        } catch (Throwable error) {
            // Checked exceptions such as IOException are rethrown unchanged, without being
            // declared on read.
            throw sneakyThrow(error);
        }
    }

    public final long inflate(Buffer2 sink, long byteCount) throws IOException {
        sink.getClass();
        if (byteCount >= 0L) {
            if (!closed) {
                if (byteCount == 0L) {
                    return 0L;
                }
                try {
                    BufferSegment tail = sink.writableSegment(1);
                    // Segments hold 8192 bytes, so at most the tail's free space is filled.
                    // Example: tail.limit 8000 and byteCount 1000 gives 192.
                    int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                    // Input is fed before inflating, and the consumed bytes are released after.
                    // This way the source skips exactly what the inflater used.
                    refill();
                    int bytesInflated = inflater.inflate(tail.data, tail.limit, maxToCopy);
                    releaseConsumed();
                    if (bytesInflated > 0) {
                        tail.limit += bytesInflated;
                        sink.setSize(sink.size() + (long) bytesInflated);
                        return (long) bytesInflated;
                    } else {
                        // 비어 있는 tail 세그먼트는 버퍼에서 떼어 풀에 반환합니다.
                        if (tail.pos == tail.limit) {
                            // writableSegment may have appended a fresh segment. If nothing was
                            // written into it, it is removed so the buffer holds no empty tail.
                            sink.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }
                        return 0L;
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            } else {
                CoroutineErrors.error("closed");
                return 0L;
            }
        } else {
            ArgumentErrors.fail("byteCount < 0: ", byteCount);
        }
        return 0L;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (closed) return;

        inflater.end();
        // closed is set before source.close(). If closing the source throws, a later close() still
        // returns early.
        closed = true;
        source.close();
    }

    /**
     * inflater가 입력을 필요로 하면 [source]의 다음 데이터를 입력합니다.
     *
     * @return 소스가 소진되었으면 true
     */
    public final boolean refill() {
        if (!inflater.needsInput()) {
            return false;
        }

        // 더 읽을 데이터가 없으면 true
        if (source.exhausted()) return true;

        // Only the head segment is offered to the inflater. bufferBytes records its length so
        // releaseConsumed can work out how much was used.
        BufferSegment head = source.buffer().head;

        bufferBytes = head.limit - head.pos;
        inflater.setInput(head.data, head.pos, bufferBytes);
        return false;
    }

    /**
     * inflater가 소비한 바이트만큼 [source]에서 건너뜁니다.
     */
    public final void releaseConsumed() {
        if (bufferBytes == 0) {
            return;
        }

        // Consumed equals offered minus remaining. Example: 100 offered and 30 remaining skips 70
        // and leaves bufferBytes at 30.
        int toRelease = bufferBytes - inflater.getRemaining();
        bufferBytes -= toRelease;
        source.skip((long) toRelease);
    }

    // 검사 예외를 선언 없이 다시 던집니다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable passes as unchecked. The return type
        // lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
