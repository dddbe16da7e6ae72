/*
 * Iterator template in which subclasses implement computeNext, returning the next element or
 * calling endOfData when there are no more. hasNext computes one element lazily and caches it in
 * next, and State records whether an element is cached, the data is exhausted, or a computation
 * failed.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractStateIterator implements Iterator {
   public Object next;
   public State state = State.NOT_READY;

   public abstract Object computeNext();

   /**
    * Call this from inside computeNext to signal exhaustion; computeNext then returns the null
    * this gives back.
    */
   public final Object endOfData() {
      this.state = State.DONE;
      return null;
   }

   public final boolean tryToComputeNext() {
      // FAILED is set before computing, so if computeNext throws, the state stays FAILED and later
      // hasNext calls fail the checkState precondition.
      this.state = State.FAILED;
      this.next = this.computeNext();
      if (this.state != State.DONE) {
         this.state = State.READY;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean hasNext() {
      Preconditions2.checkState(this.state != State.FAILED);
      switch (this.state) {
         case READY:
            return true;
         case DONE:
            return false;
         default:
            return this.tryToComputeNext();
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = State.NOT_READY;
         // A null cached element is rejected, and the reference is cleared so the iterator does
         // not hold on to it.
         Object result = NullChecks.checkNotNull(this.next);
         this.next = null;
         return result;
      } else {
         ThrowHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   public enum State {
      READY,
      NOT_READY,
      DONE,
      FAILED
   }
}
