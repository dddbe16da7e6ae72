package unnamed;

/**
 * Throws an {@link AssertionError} whose message is "Thread " followed by the three values.
 *
 */
public final class AssertionThrower {

  /**
   * Values are joined with no separators. AssertionError is an Error, so catch (Exception) won't
   * catch it.
   */
  public static void fail(Object v1, Object v2, Object v3) {
    throw new AssertionError("Thread " + v1 + v2 + v3);
  }
}
