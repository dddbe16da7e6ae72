package unnamed;

import com.google.common.math.Stats;

import java.util.Iterator;

/**
 * Keeps a running count, mean, min, max and sum of squared deviations, updated one value at a time
 * without storing the values.
 */
public final class StatsAccumulator {
  public long count = 0;
  public double mean = 0.0;
  public double sumOfSquaresOfDeltas = 0.0;
  /**
   * NaN until the first value arrives. The first add overwrites both.
   */
  public double min = Double.NaN;
  public double max = Double.NaN;

  public StatsAccumulator() {}

  /**
   * Returns the new mean when the previous mean or the added value is not finite.
   *
   * @param mean1 the previous mean
   * @param mean2 the added value
   * @return the new mean
   */
  public static double combineMeans(double mean1, double mean2) {
    // Called only when one side is not finite. Example: +inf then -inf gives NaN, and +inf then
    // +inf stays +inf.
    if (DoubleUtils.isFinite(mean1)) {
      return mean2;
    } else if (DoubleUtils.isFinite(mean2) || mean1 == mean2) {
      return mean1;
    } else {
      return Double.NaN;
    }
  }

  /**
   * Adds the given value to the dataset.
   *
   * @param value the value to be added
   */
  public void add(double value) {
    if (count == 0) {
      count = 1;
      mean = value;
      min = value;
      max = value;
      if (!DoubleUtils.isFinite(value)) {
        sumOfSquaresOfDeltas = Double.NaN;
      }
    } else {
      count++;
      if (DoubleUtils.isFinite(value) && DoubleUtils.isFinite(mean)) {
        // Example: with mean 2 and a second value 4, delta is 2, the mean becomes 3, and the sum
        // grows by 2 * 1 = 2.
        double delta = value - mean;
        mean += delta / count;
        sumOfSquaresOfDeltas += delta * (value - mean);
      } else {
        mean = combineMeans(mean, value);
        // After any non-finite value, the spread stays NaN for every later add.
        sumOfSquaresOfDeltas = Double.NaN;
      }
      // Math.min and Math.max return NaN if either side is NaN, so a single NaN value sticks in
      // both.
      min = Math.min(min, value);
      max = Math.max(max, value);
    }
  }

  /**
   * Adds the given multiple numbers to the dataset.
   *
   * @param values values to the added
   */
  public void addAll(Iterable<? extends Number> values) {
    for (Number value : values) {
      add(value.doubleValue());
    }
  }

  /**
   * Adds the given multiple numbers to the dataset.
   *
   * @param values values to the be added
   */
  public void addAll(Iterator<? extends Number> values) {
    while (values.hasNext()) {
      add(values.next().doubleValue());
    }
  }

  /** Adds the given multiple numbers to the dataset. */
  public void addAll(double... values) {
    for (double value : values) {
      add(value);
    }
  }

  /** Adds the given multiple integers to the dataset. */
  public void addAll(int... values) {
    for (int value : values) {
      add(value);
    }
  }

  /** Adds the given multiple integers to the dataset. */
  public void addAll(long... values) {
    for (long value : values) {
      add(value);
    }
  }

  /**
   * Returns an immutable estimator with the currently accumulated statistics.
   */
  public Stats snapshot() {
    return new Stats(count, mean, sumOfSquaresOfDeltas, min, max);
  }
}
