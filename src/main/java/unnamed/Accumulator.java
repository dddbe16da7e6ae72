package unnamed;

/**
 * Keeps a running total and count of float values.
 */
public class Accumulator {

  public float total;
  public int count;

  /**
   * Adds a new value to the running total.
   *
   * @param value The value to include.
   */
  public void add(float value) {
    total += value;
    count++;

    // Reduce both values if at risk of overflow.
    if (count == Integer.MAX_VALUE) {
      total /= 2;
      count /= 2;
    }
  }
}
