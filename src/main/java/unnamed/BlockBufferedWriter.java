/*
 * Collects bytes in a little-endian ByteBuffer and feeds them to a subclass one fixed-size block
 * at a time. drainBlocks passes every whole block to processBlock and compacts the leftover bytes
 * to the front. finish drains, hands any tail shorter than a block to processRemaining, then
 * returns buildResult.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BlockBufferedWriter extends AbstractEncoder {

    public final ByteBuffer buffer;

    public final int bufferSize;

    public final int blockSize;

    public BlockBufferedWriter(int blockSize, int bufferSize) {
        // The buffer must hold a whole number of blocks, for example bufferSize 64 with blockSize
        // 16 passes, but 60 with 16 fails.
        Preconditions2.checkArgument(bufferSize % blockSize == 0);
        this.buffer = ByteBuffer.allocate(bufferSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.bufferSize = bufferSize;
        this.blockSize = blockSize;
    }

    public abstract EncodeResult buildResult();

    public abstract void processBlock(ByteBuffer byteBuffer);

    public abstract void processRemaining(ByteBuffer byteBuffer);

    @Override
    public final EncodeResult finish() {
        drainBlocks();
        BufferUtils.flip(this.buffer);
        if (this.buffer.remaining() > 0) {
            processRemaining(this.buffer);
            Buffer remainder = this.buffer;
            // Moves the position to the limit, so the tail counts as consumed after
            // processRemaining sees it.
            BufferUtils.setPosition(remainder, remainder.limit());
        }
        return buildResult();
    }

    // Hands every whole block to processBlock and keeps the leftover bytes for later.
    public final void drainBlocks() {
        BufferUtils.flip(this.buffer);
        // processBlock must advance the buffer's position by a block on each call, or this loop
        // never ends.
        while (this.buffer.remaining() >= this.blockSize) {
            processBlock(this.buffer);
        }
        // compact copies the bytes after the position to the start and switches the buffer back to
        // writing, so a partial block waits for more input.
        this.buffer.compact();
    }

    public BlockBufferedWriter(int size) {
        // With one size for both, each drain works on whole buffers made of a single block.
        this(size, size);
    }
}
