package unnamed;

import java.util.Random;

/** Creates a separate {@link Random} for each thread. */
public final class ThreadRandomHolder extends ThreadLocal {

  @Override
  public Random initialValue() {
    return new Random();
  }
}
