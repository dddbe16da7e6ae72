/*
 * Adapts a java.util.Random to the Kotlin Random API. Subclasses supply that Random through
 * getDelegate, and each override forwards its call to it.
 */
package unnamed;

import kotlin.random.Random;

public abstract class DelegatingRandom extends Random {
   public abstract java.util.Random getDelegate();

   @Override
   public int nextBits(int bitCount) {
      // Draws a full 32-bit int from the delegate and lets RandomBits.takeUpperBits cut it to
      // bitCount bits.
      return RandomBits.takeUpperBits(this.getDelegate().nextInt(), bitCount);
   }

   @Override
   public boolean nextBoolean() {
      return this.getDelegate().nextBoolean();
   }

   @Override
   public byte[] nextBytes(byte[] array) {
      // Throws NullPointerException on a null array before the delegate is touched; the same array
      // is filled in place and returned.
      array.getClass();
      this.getDelegate().nextBytes(array);
      return array;
   }

   @Override
   public double nextDouble() {
      return this.getDelegate().nextDouble();
   }

   @Override
   public float nextFloat() {
      return this.getDelegate().nextFloat();
   }

   @Override
   public int nextInt() {
      return this.getDelegate().nextInt();
   }

   @Override
   public long nextLong() {
      return this.getDelegate().nextLong();
   }

   @Override
   public int nextInt(int until) {
      return this.getDelegate().nextInt(until);
   }
}
