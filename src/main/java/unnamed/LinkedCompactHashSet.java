/*
 * Keeps insertion order on top of CompactArrayHashSet using a doubly linked list over entry
 * indices. The links are held in the parallel predecessors and successors arrays, with head and
 * tail marking the ends. insertEntry appends at the tail, and removeEntry unlinks the removed slot
 * and then relinks the last slot into its place. clear, allocArrays, resizeEntries and
 * delegateOrNull keep the link arrays sized with the entries or release them. Iteration starts at
 * firstEntryIndex and follows getSuccessor.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.Set;

public class LinkedCompactHashSet extends CompactArrayHashSet {
  /**
   * Marks an end of the list: a predecessor of ENDPOINT means the entry is the head, and a
   * successor of ENDPOINT means it is the tail. head and tail are both ENDPOINT after reset or
   * clear.
   */
  private static final int ENDPOINT = -2;
  // Links are stored as index + 1, so 0 means no link.
  public transient int[] predecessors;
  public transient int[] successors;
  public transient int head;
  public transient int tail;

  public LinkedCompactHashSet(int expectedSize) {
    super(expectedSize);
  }

  public static LinkedCompactHashSet create(int expectedSize) {
    return new LinkedCompactHashSet(expectedSize);
  }

  public final int getPredecessor(int entry) {
    // Removes the +1 offset, so an unset slot (0) reads as -1.
    return this.getPredecessors()[entry] - 1;
  }

  @Override
  public int getSuccessor(int entry) {
    return this.getSuccessors()[entry] - 1;
  }

  public final void setSuccessor(int entry, int succ) {
    this.getSuccessors()[entry] = succ + 1;
  }

  public final int[] getPredecessors() {
    int[] pred = predecessors;
    Objects.requireNonNull(pred);
    return pred;
  }

  public final int[] getSuccessors() {
    int[] succ = successors;
    Objects.requireNonNull(succ);
    return succ;
  }

  public final void setPredecessor(int entry, int pred) {
    this.getPredecessors()[entry] = pred + 1;
  }

  public final void link(int pred, int succ) {
    // Example on an empty set: link(ENDPOINT, 0) sets head to 0 and stores predecessor -2+1=-1,
    // then link(0, ENDPOINT) sets tail to 0.
    if (pred == ENDPOINT) {
      head = succ;
    } else {
      this.setSuccessor(pred, succ);
    }

    if (succ == ENDPOINT) {
      tail = pred;
    } else {
      this.setPredecessor(succ, pred);
    }
  }

  @Override
  public void clear() {
    if (this.isUninitialized()) {
      return;
    }
    head = ENDPOINT;
    tail = ENDPOINT;
    int[] pred = predecessors;
    int[] succ = successors;
    if (pred != null && succ != null) {
      // size() is read before super.clear() runs, so only the used slots are zeroed.
      int size = this.size();
      Arrays.fill(pred, 0, size, 0);
      Arrays.fill(succ, 0, size, 0);
    }
    super.clear();
  }

  @Override
  public int allocArrays() {
    int expectedSize = super.allocArrays();
    this.predecessors = new int[expectedSize];
    this.successors = new int[expectedSize];
    return expectedSize;
  }

  @Override
  public Set delegateOrNull() {
    Set delegate = super.delegateOrNull();
    // The link arrays are released once a delegate exists.
    if (delegate != null) {
      predecessors = null;
      successors = null;
    }
    return delegate;
  }

  @Override
  public int firstEntryIndex() {
    return head;
  }

  @Override
  public int indexOrDefault(int i, int defaultValue) {
    // Returns i while it is below size(), otherwise defaultValue.
    return (i >= this.size() ? defaultValue : i);
  }

  @Override
  public void resetEntry(int entry) {
    super.resetEntry(entry);
    head = ENDPOINT;
    tail = ENDPOINT;
  }

  @Override
  public void insertEntry(
          int entryIndex,
          Object entry,
          int hash,
          int mask) {
    super.insertEntry(entryIndex, entry, hash, mask);
    // Appends after the current tail; on an empty set tail is ENDPOINT, so the entry becomes the
    // head.
    this.link(tail, entryIndex);
    this.link(entryIndex, ENDPOINT);
  }

  @Override
  public void removeEntry(int entryIndex, int mask) {
    // Index of the last entry, read before the superclass removal runs.
    int oldSize = this.size() - 1;
    super.removeEntry(entryIndex, mask);
    this.link(this.getPredecessor(entryIndex), this.getSuccessor(entryIndex));

    // Example: with order 0,1,2, removing 0 gives oldSize 2; the first link sets head to 1, then 1
    // is linked to 0 and 0 to ENDPOINT, so slot 0 takes slot 2's place and the order becomes 1,0.
    if (entryIndex < oldSize) {
      this.link(this.getPredecessor(oldSize), entryIndex);
      this.link(entryIndex, this.getSuccessor(oldSize));
    }
    // Clears the vacated last slot so that it reads as unlinked.
    this.getPredecessors()[oldSize] = 0;
    this.getSuccessors()[oldSize] = 0;
  }

  @Override
  public Object[] toArray() {
    return CollectionArrays.toArray(this);
  }

  @Override
  public Object[] toArray(Object[] a) {
    return CollectionArrays.toArray(this, a);
  }

  @Override
  public void resizeEntries(int newCapacity) {
    super.resizeEntries(newCapacity);
    // Keeps the link arrays the same length as the entry arrays and copies the existing links.
    predecessors = Arrays.copyOf(this.getPredecessors(), newCapacity);
    successors = Arrays.copyOf(this.getSuccessors(), newCapacity);
  }
}
