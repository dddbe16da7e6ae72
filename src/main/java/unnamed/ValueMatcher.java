/*
 * Abstract pair of a per-object boolean test and a CoroutineContinuation array lookup.
 */
package unnamed;

public abstract class ValueMatcher
{
  public abstract boolean matches(Object paramObject);

  public abstract CoroutineContinuation[] getChildren(Object paramObject);
}
