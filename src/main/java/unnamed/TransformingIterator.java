package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
  public final Iterator delegate;
  public TransformingIterator(Iterator delegate) {
    // The delegate is fixed at construction and is checked for null there.
    this.delegate = (Iterator) Checks.checkNotNull(delegate);
  }

  /**
   * This method computes a function.
   * @param from the element to map
   * @return the mapped element
   */
  public abstract Object transform(Object from);

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    // transform runs lazily, once per next() call, and its result is not cached.
    return transform(delegate.next());
  }

  @Override
  public final void remove() {
    // This removes the element from the underlying source, so support depends on the delegate.
    delegate.remove();
  }
}
