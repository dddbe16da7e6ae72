package unnamed;

public abstract class DefaultBuilderFactory implements BuilderFactory {

  /**
   * Each call builds a new instance; nothing is cached or shared.
   */
  public static LodgingBillSaver create() {
    return new LodgingBillSaver();
  }
}
