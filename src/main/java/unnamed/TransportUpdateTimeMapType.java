/*
 * Gson type token for a String-to-Long map, so transport update times decode as Long.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class TransportUpdateTimeMapType extends TypeToken<Map<String, Long>> {
}
