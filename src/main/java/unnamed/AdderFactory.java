/*
 * Chooses once, when the class loads, how every counter will be made, and createAdder returns a
 * fresh counter from that choice on each call. Building one LongAdderCounter serves as the test.
 * If that throws anything at all, AtomicAdder instances are handed out instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AdderFactory {
   public static final AdderSupplier adderFactory;

   static {
      AdderSupplier supplier;
      try {
         // Probe once; fall back to an AtomicLong-based adder if this fails.
         new LongAdderCounter();
         supplier = new AdderSupplier() {
            @Override
            public Adder get() {
               return new LongAdderCounter();
            }
         };
      } catch (Throwable e) {
         supplier = new AdderSupplier() {
            @Override
            public Adder get() {
               return new AtomicAdder();
            }
         };
      }
      // The supplier cannot change after this point, so the test runs only once per class load.
      adderFactory = supplier;
   }

   public static Adder createAdder() {
      return (Adder)adderFactory.get();
   }

   /**
    * Fallback counter that maps increment, add and sum directly onto the AtomicLong operations it
    * inherits.
    */
   public static final class AtomicAdder extends AtomicLong implements Adder {
      public AtomicAdder() {
      }

      @Override
      public void increment() {
         this.getAndIncrement();
      }

      @Override
      public void add(long value) {
         this.getAndAdd(value);
      }

      @Override
      public long sum() {
         return this.get();
      }
   }
}
