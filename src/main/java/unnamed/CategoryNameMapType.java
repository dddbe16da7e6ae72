/*
 * Gson TypeToken that keeps Map<String, String> available at run time for parsing the per-user
 * category name map.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CategoryNameMapType extends TypeToken<Map<String, String>> {}
