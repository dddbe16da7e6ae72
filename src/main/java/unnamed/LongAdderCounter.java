/*
 * Concurrent long counter. An update first tries a CAS on the shared base. If cells already exist,
 * or that CAS fails, the update targets a cell picked by the thread's hash and falls back to
 * StripedBase.retryUpdate. Reads add base to all cells without locking, so a sum taken during
 * concurrent updates need not match any single instant. Serialization stores only the total.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 使用分段累加减少竞争
 */
public final class LongAdderCounter extends StripedBase implements Serializable, Adder {
   private static final long serialVersionUID = 7249069246863182397L;

   /**
    * Puts the saved total into base and clears cells and busy, so a deserialized counter starts
    * uncontended with the same sum.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      this.busy = 0;
      this.cells = null;
      this.base = stream.readLong();
   }

   /**
    * The sum follows the default fields, and readObject must read it back in that same order.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeLong(this.sum());
   }

   @Override
   public void increment() {
      this.add(1L);
   }

   @Override
   public void add(long delta) {
      // The base-only fast path applies only while cells is null. A failed CAS there signals
      // contention and sends the update on to a cell.
      StripedBase.Cell[] cells = this.cells;
      if (cells == null) {
         long base = this.base;
         if (this.casBase(base, base + delta)) {
            return;
         }
      }

      int[] hashCode = (int[])StripedBase.threadHashCode.get();
      boolean uncontended = true;
      if (hashCode != null && cells != null) {
         int length = cells.length;
         if (length >= 1) {
            // Masking with length - 1 always yields an index from 0 to length-1. For example,
            // length 4 and hash 13 give 3 & 13 = 1.
            StripedBase.Cell cell = cells[length - 1 & hashCode[0]];
            if (cell != null) {
               long value = cell.value;
               uncontended = cell.cas(value, value + delta);
               if (uncontended) {
                  return;
               }
            }
         }
      }

      // Reached when cells or the thread hash are missing, when the slot is empty, or when the
      // cell CAS failed, in which case uncontended is false.
      this.retryUpdate(delta, hashCode, uncontended);
   }

   @Override
   public double doubleValue() {
      return (double)this.sum();
   }

   @Override
   public float floatValue() {
      return (float)this.sum();
   }

   @Override
   public final long combine(long value, long delta) {
      return value + delta;
   }

   @Override
   public int intValue() {
      // The narrowing cast keeps only the low 32 bits, so a sum of 2147483648 comes back as
      // -2147483648.
      return (int)this.sum();
   }

   @Override
   public long longValue() {
      return this.sum();
   }

   @Override
   public long sum() {
      StripedBase.Cell[] cells = this.cells;
      long total = this.base;
      if (cells != null) {
         int length = cells.length;

         for(int i = 0; i < length; ++i) {
            StripedBase.Cell cell = cells[i];
            if (cell != null) {
               total += cell.value;
            }
         }
      }

      return total;
   }

   @Override
   public String toString() {
      return Long.toString(this.sum());
   }
}
