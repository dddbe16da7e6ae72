/*
 * Reports support unconditionally: isSupported always returns true without checking anything.
 */
package unnamed;

public abstract class FeatureSupport {

  public static boolean isSupported() {
    return true;
  }
}
