/*
 * Gson type token for List<String>, decoding the per-user planIdList JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlanIdListType extends TypeToken<List<String>> {
}
