/*
 * Gson type token for a String-to-String map, decoding the per-user category names.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CategoryNameType extends TypeToken<Map<String, String>> {
}
