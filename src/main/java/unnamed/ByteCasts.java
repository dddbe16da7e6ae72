/*
 * Narrows a long to a byte; checkArgument verifies that the value round-trips, so 200 fails.
 */
package unnamed;

public abstract class ByteCasts {
   public static byte toByteChecked(long value) {
      byte result = (byte) (int) value;
      Preconditions2.checkArgument(result == value, "Out of range: %s", value);
      return result;
   }
}
