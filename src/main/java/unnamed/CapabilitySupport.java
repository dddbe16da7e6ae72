package unnamed;

/**
 * Reports support unconditionally: isSupported always returns true without checking anything.
 */
public abstract class CapabilitySupport {

  public static boolean isSupported() {
    return true;
  }
}
