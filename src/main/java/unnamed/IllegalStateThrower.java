package unnamed;

/**
 * Throws an {@link IllegalStateException} whose message is the string followed by the value.
 *
 */
public final class IllegalStateThrower {


  /**
   * Never returns normally. A null value shows as "null"; a null s throws NullPointerException.
   */
  public static void fail(String s, Object value) {
    throw new IllegalStateException(new StringBuilder(s).append(value).toString());
  }
}
