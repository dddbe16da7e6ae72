package unnamed;

public abstract class DefaultConfigFactory implements BuilderFactory {

  /**
   * Each call builds a new instance; nothing is cached or shared.
   */
  public static CopyLocationHelper create() {
    return new CopyLocationHelper();
  }
}
