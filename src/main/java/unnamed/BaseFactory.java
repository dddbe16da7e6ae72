/*
 * Abstract Dagger Factory base whose static create builds a fresh CollectSaver per call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class BaseFactory implements Factory {
   public static CollectSaver create() {
      return new CollectSaver();
   }
}
