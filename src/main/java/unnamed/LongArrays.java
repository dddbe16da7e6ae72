/*
 * Static helpers for long values and arrays: a checked narrowing to int, comparison,
 * concatenation, big-endian conversion to and from eight bytes, hashing, minimum and maximum, and
 * unboxing of a Number collection. tryParse handles radix parsing and returns null instead of
 * throwing on bad text. The nested digit table serves tryParse.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class LongArrays {

  public static int checkedCast(long value) {
    int result = (int) value;
    // Casting and comparing back detects loss; e.g. 2147483648 casts to -2147483648, so
    // checkArgument fails.
    Preconditions.checkArgument(value == result, "the total number of elements (%s) in the arrays must fit in an int", value);
    return result;
  }

  public static int compare(long value1, long value2) {

    return Long.compare(value1,value2);
  }

  public static long[] concat(long[]... arrays) {
    // The sum is kept as a long, so many large arrays cannot wrap an int before checkedCast
    // rejects the total.
    long length = 0;
    for (long[] array : arrays) {
      length += array.length;
    }
    long[] result = new long[checkedCast(length)];
    int offset = 0;
    for (long[] array : arrays) {
      System.arraycopy(array, 0, result, offset, array.length);
      offset += array.length;
    }
    return result;
  }

  public static long fromBytes(byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8) {
    // b1 is the most significant byte. Masking with 0xFFL stops sign extension, so byte -1
    // contributes 255 rather than all ones.
    return (b1 & 0xFFL) << 56
        | (b2 & 0xFFL) << 48
        | (b3 & 0xFFL) << 40
        | (b4 & 0xFFL) << 32
        | (b5 & 0xFFL) << 24
        | (b6 & 0xFFL) << 16
        | (b7 & 0xFFL) << 8
        | (b8 & 0xFFL) << 0;
  }

  public static int hashCode(long value) {
    // Folds the high half onto the low half; e.g. 1L<<32 hashes to 1.
    return (int) (value ^ (value >>> 32));
  }

  public static long max(long... array) {
    // An empty array fails here; a single element is returned as is.
    Preconditions.checkArgument(array.length > 0);
    long max = array[0];
    for (int i = 1; i < array.length; ++i) {
      if (array[i] > max) {
        max = array[i];
      }
    }
    return max;
  }

  public static long min(long... array) {
    Preconditions.checkArgument(array.length > 0);
    long min = array[0];
    for (int i = 1; i < array.length; ++i) {
      if (array[i] < min) {
        min = array[i];
      }
    }
    return min;
  }

  public static long[] toArray(Collection<? extends Number> collection) {
    if (collection instanceof AbstractLongArrayList) {
      CollectionCasts.cast(collection);
    }

    Object[] boxedArray = collection.toArray();
    int len = boxedArray.length;
    long[] array = new long[len];

    int i = 0;
    while(i<len){
      // A null element fails checkNotNull, and fractions are truncated by longValue, e.g. 2.9
      // gives 2.
      array[i] = ((Number) Preconditions.checkNotNull(boxedArray[i])).longValue();
      i++;
    }

    return array;
  }

  public static byte[] toByteArray(long value) {
    byte[] result = new byte[8];
    // Fills from the last byte backwards, so 1 gives seven zero bytes and then 1. This is the
    // inverse of fromBytes.
    for (int i = 7; i>=0; i--) {
      result[i] = (byte) (value & 0xFF);
      value >>= 8;
    }
    return result;
  }

  public static Long tryParse(String string, int radix) {
    // A null string throws, and an empty one yields null.
    if (Preconditions.checkNotNull(string).isEmpty()) {
      return null;
    }
    if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
      ArgumentErrors.raise("radix must be between MIN_RADIX and MAX_RADIX but was ", radix);
      return null;
    }
    // Only '-' is accepted as a sign; "+5" fails at the first digit check because '+' maps to -1.
    boolean negative = (string.charAt(0) == '-');
    int index = negative ? 1 : 0;
    // "-" alone yields null.
    if (index == string.length()) {
      return null;
    }
    int digit = AsciiDigits.digit(string.charAt(index++));
    if (digit < 0 || digit >= radix) {
      return null;
    }
    // Digits accumulate as a negative number because the negative range holds one more value,
    // which lets "-9223372036854775808" parse.
    long accum = -digit;

    // Any accum below cap would pass Long.MIN_VALUE once multiplied by radix, so the loop rejects
    // it before multiplying.
    long cap = Long.MIN_VALUE / radix;

    while (index < string.length()) {
      digit = AsciiDigits.digit(string.charAt(index++));
      if (digit < 0 || digit >= radix || accum < cap) {
        return null;
      }
      accum *= radix;
      // Checks that subtracting digit stays in range before doing it.
      if (accum < Long.MIN_VALUE + digit) {
        return null;
      }
      accum -= digit;
    }

    if (negative) {
      return accum;
    } else if (accum == Long.MIN_VALUE) {
      return null;
    } else {
      return -accum;
    }
  }

  public static abstract class AbstractLongArrayList extends AbstractList<Long>
      implements RandomAccess, Serializable {

    // Serialization Version
    private static final long serialVersionUID = 0L;
  }

  public static abstract class AsciiDigits {
    /**
     * Maps ASCII '0'-'9' to 0-9 and both 'A'-'Z' and 'a'-'z' to 10-35; every other entry stays -1.
     */
    public static final byte[] DIGIT_VALUES = new byte[128];
    static {
      Arrays.fill(DIGIT_VALUES, (byte) -1);
      for (int i = 0; i < 10; i++) {
        DIGIT_VALUES[i + '0'] = (byte) i;
      }
      for (int i = 0; i < 26; i++) {
        DIGIT_VALUES[i + 'A'] = (byte) (10 + i);
        DIGIT_VALUES[i + 'a'] = (byte) (10 + i);
      }
    }

    public static int digit(char c) {
      // Characters at or above 128 return -1 instead of indexing past the table.
      return (c < 128) ? DIGIT_VALUES[c] : -1;
    }
  }
}
