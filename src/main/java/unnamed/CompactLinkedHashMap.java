/*
 * Adds a predictable iteration order to CompactMap's array storage by threading a doubly linked
 * list through the entry slots. A parallel long array holds each slot's neighbour links, and
 * firstIndex and lastIndex mark the ends, with -2 meaning none. Overridden insert, removal, resize
 * and access hooks keep the links in step. Iteration starts at firstEntryIndex and follows
 * nextEntryIndex. After conversion to a delegate, a LinkedHashMap with the same ordering takes
 * over and the link array is dropped.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompactLinkedHashMap extends CompactMap
{
  /**
   * When true, each onEntryAccessed call moves that entry to the tail, so iteration runs from
   * least to most recently accessed.
   */
  public final boolean accessOrder;
  // Each entry keeps (predecessor + 1) in its high 32 bits and (successor + 1) in its low 32 bits.
  public transient long[] entries;

  /**
   * Head slot index; like lastIndex it is -2 while no entries are linked.
   */
  public transient int firstIndex;

  public transient int lastIndex;

  public CompactLinkedHashMap()
  {
    this(3);
  }

  public CompactLinkedHashMap(int expectedSize, boolean accessOrder)
  {
    super(expectedSize);
    this.accessOrder = accessOrder;
  }

  public CompactLinkedHashMap(int expectedSize)
  {
    this(expectedSize, false);
  }

  public static CompactLinkedHashMap create()
  {
    return new CompactLinkedHashMap();
  }

  
  public static CompactLinkedHashMap createWithExpectedSize(int expectedSize)
  {
    return new CompactLinkedHashMap(expectedSize);
  }

  
  @Override
  public int firstEntryIndex()
  {
    return firstIndex;
  }

  
  /**
   * Reads the low 32 bits minus one. The tail's low half holds -1, which gives -2 and ends the
   * walk.
   */
  @Override
  public int nextEntryIndex(int index)
  {
    return (int)getEntry(index) - 1;
  }

  
  @Override
  public void initialize(int size)
  {
    super.initialize(size);
    firstIndex = -2;
    lastIndex = -2;
  }

  
  /**
   * Appends the new slot after the current tail and then marks it as the tail. In an empty map,
   * linkIndices(-2, 0) sets firstIndex to 0, and linkIndices(0, -2) sets lastIndex to 0.
   */
  @Override
  public void insertEntry(int entry, Object key, Object value, int mask, int size)
  {
    super.insertEntry(entry, key, value, mask, size);
    linkIndices(lastIndex, entry);
    linkIndices(entry, -2);
  }

  
  /**
   * oldSize is read before super runs. Example: with the list 0→1, removing 0 with oldSize 1 first
   * makes 1 the head. Slot 1's links are then copied onto slot 0, leaving 0 as the only head and
   * tail, and slot 1 is zeroed.
   */
  @Override
  public void moveLastEntry(int index, int size)
  {
    int oldSize = size() - 1;
    super.moveLastEntry(index, size);
    linkIndices(getPrevIndex(index), nextEntryIndex(index));
    if (index < oldSize)
    {
      linkIndices(getPrevIndex(oldSize), index);
      linkIndices(index, nextEntryIndex(oldSize));
    }
    setEntry(oldSize, 0L);
  }

  
  @Override
  public void resizeEntries(int newCapacity)
  {
    super.resizeEntries(newCapacity);
    // The added slots start at zero, which reads as neighbour -1 until they are linked.
    entries = Arrays.copyOf(getEntries(), newCapacity);
  }

  
  @Override
  public void clear()
  {
    // Returns early because no arrays exist yet, so there are no links to reset.
    if (needsAllocation())
    {
      return;
    }
    firstIndex = -2;
    lastIndex = -2;
    long[] entries = this.entries;
    if (entries != null)
    {
      Arrays.fill(entries, 0, size(), 0L);
    }
    super.clear();
  }

  public final int getPrevIndex(int i)
  {
    return (int)(getEntry(i) >>> 32) - 1;
  }

  public final long getEntry(int index)
  {
    return getEntries()[index];
  }

  public final long[] getEntries()
  {
    long[] result = entries;
    // Throws NullPointerException when no link array exists, for example after convertToDelegate.
    Objects.requireNonNull(result);
    return result;
  }

  public final void setEntry(int index, long entry)
  {
    getEntries()[index] = entry;
  }

  /**
   * Writes nextIndex + 1 into the high half, the half that getPrevIndex reads, and keeps the low
   * half.
   */
  public final void setNextIndex(int entry, int nextIndex)
  {
    setEntry(
        entry,
        (getEntry(entry) & 4294967295L)
            | ((long)(nextIndex + 1) << 32));
  }

  // -2 stands for "no neighbour" and updates the first or last index instead.
  public final void linkIndices(int prevIndex, int nextIndex)
  {
    if (prevIndex == -2)
    {
      firstIndex = nextIndex;
    }
    else
    {
      setPrevIndex(prevIndex, nextIndex);
    }
    if (nextIndex == -2)
    {
      lastIndex = prevIndex;
    }
    else
    {
      setNextIndex(nextIndex, prevIndex);
    }
  }

  /**
   * Writes prevIndex + 1 into the low half, the half that nextEntryIndex reads. The mask stops a
   * negative value such as -1 from sign-extending into the high bits.
   */
  public final void setPrevIndex(int entry, int prevIndex)
  {
    setEntry(
        entry,
        (getEntry(entry) & ~4294967295L)
            | ((prevIndex + 1) & 4294967295L));
  }

  
  @Override
  public void onEntryAccessed(int index)
  {
    // Unlinks the slot and re-appends it as the tail, and this reordering is counted as a
    // modification.
    if (accessOrder)
    {
      linkIndices(getPrevIndex(index), nextEntryIndex(index));
      linkIndices(lastIndex, index);
      linkIndices(index, -2);
      incrementModificationCount();
    }
  }

  
  @Override
  public int adjustIndexAfterRemove(int index, int size)
  {
    return index >= size() ? size : index;
  }

  
  @Override
  public int allocateArrays()
  {
    int cap = super.allocateArrays();
    this.entries = new long[cap];
    return cap;
  }

  
  @Override
  public Map convertToDelegate()
  {
    Map map = super.convertToDelegate();
    // The delegate keeps its own order, so the link array is released.
    entries = null;
    return map;
  }

  
  /**
   * Uses load factor 1.0 and the same accessOrder flag, so ordering behaviour carries over after
   * conversion.
   */
  @Override
  public Map createDelegateMap(int expectedSize)
  {
    return new LinkedHashMap(expectedSize, 1.0F, accessOrder);
  }
}
