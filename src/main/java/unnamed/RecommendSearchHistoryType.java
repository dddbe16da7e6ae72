/*
 * Gson type token for List<String>, decoding the recommend search history JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RecommendSearchHistoryType extends TypeToken<List<String>> {
}
