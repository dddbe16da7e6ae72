package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * An ordering that uses a given {@link Comparator} to order a set of elements.
 *
 * <p>The natural ordering of elements is not used. Serialization is allowed as long as the
 * comparator is also serializable.
 */
public final class ComparatorOrdering extends hr2 implements Serializable {
  public final Comparator comparator;

  public ComparatorOrdering(Comparator comparator) {
    this.comparator = (Comparator) x83.p(comparator);
  }

  @Override
  public int compare(Object a, Object b) {
    return comparator.compare(a, b);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Two orderings are equal exactly when their comparators are equal, and hashCode delegates to
    // the comparator to stay consistent with this.
    if (object instanceof ComparatorOrdering) {
      ComparatorOrdering that = (ComparatorOrdering) object;
      return this.comparator.equals(that.comparator);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return comparator.hashCode();
  }

  @Override
  public String toString() {
    return comparator.toString();
  }

  /**
   * Serialized instances stay readable only while this value and the comparator's own serial form
   * are unchanged.
   */
  private static final long serialVersionUID = 0;
}
