/*
 * Keeps the first three elements of the given array. A shorter array throws
 * ArrayIndexOutOfBoundsException, and extra elements are ignored.
 */
package unnamed;

public final class TripleHolder
{
  public final TripleEntry first;
  
  public final TripleEntry second;
  
  public final TripleEntry third;

  public TripleHolder(TripleEntry[] triplet)
  {
    this.first = triplet[0];
    this.second = triplet[1];
    this.third = triplet[2];
  }

  
  public TripleEntry getFirst()
  {
    return first;
  }

  
  public TripleEntry getSecond()
  {
    return second;
  }

  
  public TripleEntry getThird()
  {
    return third;
  }
}
