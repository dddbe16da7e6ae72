/*
 * Read-only list iterator whose cursor index sits between elements, from 0 to size. Subclasses
 * supply getElement for each position.
 */
package unnamed;

public abstract class IndexedListIterator
  extends ReadOnlyListIterator
{
  public final int size;
  public int index;

  public IndexedListIterator(int size)
  {
    this(size, 0);
  }

  public IndexedListIterator(int size, int position)
  {
    // Validates position against size before storing it.
    Preconditions2.checkPositionIndex(position, size);
    this.size = size;
    this.index = position;
  }

  public final boolean hasNext()
  {
    return this.index < this.size;
  }

  public final boolean hasPrevious()
  {
    return this.index > 0;
  }

  public final Object next()
  {
    if (hasNext())
    {
      // Post-increment: with size 2 and index 0, this returns element 0 and leaves index at 1.
      return getElement(this.index++);
    }

    // The null return is reached only if this call returns normally.
    IteratorErrors.noSuchElement();
    return null;
  }

  public final int nextIndex()
  {
    return this.index;
  }

  public final Object previous()
  {
    if (hasPrevious())
    {
      // Pre-decrement: from index 1, this returns element 0 again and leaves index at 0.
      return getElement(--this.index);
    }

    IteratorErrors.noSuchElement();
    return null;
  }

  public final int previousIndex()
  {
    return this.index - 1;
  }

  public abstract Object getElement(int paramInt);
}
