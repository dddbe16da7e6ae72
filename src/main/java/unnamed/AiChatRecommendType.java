/*
 * Gson type token for List<Long>, used to parse the stored AI chat recommend list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AiChatRecommendType extends TypeToken<List<Long>> {
}
