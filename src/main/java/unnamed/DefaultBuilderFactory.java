/*
 * Dagger factory base whose static create returns a new LodgingBillSaver.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class DefaultBuilderFactory implements Factory {

  public static LodgingBillSaver create() {
    return new LodgingBillSaver();
  }
}
