/*
 * Throws a Gson JsonIOException whose message is the prefix followed by value.toString(); a null
 * value throws NullPointerException instead.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class JsonErrors
{
  public static void throwJsonIOException(String prefixMessage, Object value)
  {
    throw new JsonIOException(
        new StringBuilder(prefixMessage)
            .append(value.toString())
            .toString());
  }
}
