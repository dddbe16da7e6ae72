package unnamed;

import java.util.Random;

/** Uses a {@linkplain ThreadLocal thread-local} {@link Random} as its delegate. */
public final class RandomProvider extends DelegatingRandom {

  public final ThreadRandomHolder randomHolder;

  public RandomProvider() {
    randomHolder = new ThreadRandomHolder();
  }

  @Override
  public Random getDelegate() {
    return (Random) randomHolder.get();
  }
}
