/*
 * Pairs a value with its ThreadLocal as a ThreadLocalValueElement, value passed first.
 */
package unnamed;

public abstract class ThreadLocalFactory {

  public static final ThreadBoundElement create(ThreadLocal threadLocal, Object value) {
    return new ThreadLocalValueElement(value, threadLocal);
  }

}
