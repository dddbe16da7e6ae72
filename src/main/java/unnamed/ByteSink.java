/*
 * Declares a buffered byte sink that is also an NIO writable channel. Each write method returns
 * the sink so calls can be chained, and buffer() exposes the buffer that the sink writes into.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface ByteSink extends Sink, WritableByteChannel {
    ByteSink write(byte[] bArr);

    ByteSink write(byte[] bArr, int i, int i2);

    long readAllFrom(ByteSource source);

    Buffer2 buffer();

    ByteSink emit();

    ByteSink emitCompleteSegments();

    @Override
    void flush();

    ByteSink write(ByteString byteString);

    ByteSink writeByte(int i);

    ByteSink writeInt(int i);

    ByteSink writeLong(long j);

    ByteSink writeLongLe(long j);

    ByteSink writeShort(int i);

    ByteSink writeUtf8(String str);

    ByteSink writeUtf8Range(String str, int i, int i2);
}
