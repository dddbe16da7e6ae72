/*
 * Gson TypeToken that keeps Map<String, Boolean> available at run time for parsing the per-user
 * chat-like map.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ChatLikeTypeMapType extends TypeToken<Map<String, Boolean>> {}
