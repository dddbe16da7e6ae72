/*
 * Dagger factory base whose static create returns a new CopyLocationHelper.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class DefaultConfigFactory implements Factory {

  public static CopyLocationHelper create() {
    return new CopyLocationHelper();
  }
}
