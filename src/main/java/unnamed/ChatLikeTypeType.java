/*
 * Gson type token for a String-to-Boolean map, decoding the per-user chatLikeType JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ChatLikeTypeType extends TypeToken<Map<String, Boolean>> {
}
