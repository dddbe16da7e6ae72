/*
 * Writes the given data source straight into the repository's remindDataSource field.
 */
package unnamed;

/**
   * [RemindRepository2]에 [RemindDataSource]를 주입합니다.
   */
public abstract class Binder2 {
  public static void bind(RemindRepository2 instance, RemindDataSource remindDataSource) {
    instance.remindDataSource = remindDataSource;
  }
}
