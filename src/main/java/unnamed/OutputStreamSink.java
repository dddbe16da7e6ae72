/*
 * Adapts a java.io.OutputStream to the Sink interface. write moves byteCount bytes from the head
 * segments of a Buffer2 into the stream and checks the timeout before each chunk. close and flush
 * forward to the stream. Any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
   public final OutputStream stream;
   public final Timeout timeout;

   public OutputStreamSink(OutputStream stream, Timeout timeout) {
      super();
      this.stream = stream;
      this.timeout = timeout;
   }

   @Override
   public void close() {
      try {
         this.stream.close();
      } catch (Throwable err) {
         throw rethrow(err);
      }
   }

   @Override
   public void flush() {
      try {
         this.stream.flush();
      } catch (Throwable err) {
         throw rethrow(err);
      }
   }

   @Override
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public String toString() {
      String result = "sink(" + this.stream + ')';
      return result;
   }

   @Override
   public void write(Buffer2 source, long byteCount) {
      try {
         Checks2.checkOffsetAndCount(source.size(), 0L, byteCount);

         while(byteCount > 0L) {
            this.timeout.throwIfReached();
            BufferSegment head = source.head;
            // Each pass copies at most what the head segment holds. Example: a head with pos 100
            // and limit 4196 and a byteCount of 10000 gives toCopy 4096. That empties the segment,
            // and the next pass starts on the following head.
            int toCopy = (int)Math.min(byteCount, head.limit - head.pos);
            this.stream.write(head.data, head.pos, toCopy);
            // Position and size advance only after stream.write returns, so a throwing write
            // leaves that segment's bytes counted in the buffer.
            head.pos += toCopy;
            long copied = (long)toCopy;
            byteCount -= copied;
            source.setSize(source.size() - copied);
            // The exhausted segment is unlinked from the buffer before it is recycled, so the
            // buffer never points at a pooled segment.
            if (head.pos == head.limit) {
               source.head = head.pop();
               SegmentPool.recycle(head);
            }
         }
      } catch (Throwable err) {
         throw rethrow(err);
      }
   }

   // Rethrows any throwable, including checked exceptions, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
