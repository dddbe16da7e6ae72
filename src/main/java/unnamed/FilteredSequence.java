/*
 * Lazily filters another ItemSequence. Each iterator() call wraps a fresh source iterator and
 * yields only the items whose predicate result equals sendWhen, so with sendWhen false it keeps
 * the items the predicate rejects. The iterator looks one item ahead and caches it between hasNext
 * and next.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredSequence implements ItemSequence {
   public final ItemSequence sequence;
   public final boolean sendWhen;
   public final SingleArgFunction predicate;

   public FilteredSequence(ItemSequence sequence, boolean sendWhen, SingleArgFunction predicate) {
      this.sequence = sequence;
      this.sendWhen = sendWhen;
      this.predicate = predicate;
   }

   @Override
   public Iterator iterator() {
      final class FilteringIterator implements Iterator, MappedMarker {
         public Object nextItem;
         public final Iterator iterator = FilteredSequence.this.sequence.iterator();
         // -1: not computed yet, 0: no more items, 1: nextItem is ready
         public int state = -1;

         public final void computeNext() {
            while (this.iterator.hasNext()) {
               Object item = this.iterator.next();
               // The predicate must return a Boolean. Example: for items 1, 2, 3 with the
               // predicate "is even" and sendWhen true, the first computeNext skips 1 and caches
               // 2.
               if (((Boolean) FilteredSequence.this.predicate.invoke(item)).booleanValue() == FilteredSequence.this.sendWhen) {
                  this.nextItem = item;
                  this.state = 1;
                  return;
               }
            }

            // The source is exhausted: hasNext now returns false and next throws.
            this.state = 0;
         }

         @Override
         public boolean hasNext() {
            if (this.state == -1) {
               this.computeNext();
            }

            return this.state == 1;
         }

         @Override
         public Object next() {
            if (this.state == -1) {
               this.computeNext();
            }

            if (this.state != 0) {
               Object result = this.nextItem;
               this.nextItem = null;
               // Resetting to -1 makes the next call search again from the source's current
               // position.
               this.state = -1;
               return result;
            }
            ThrowHelper.throwNoSuchElement();
            return null;
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new FilteringIterator();
   }
}
