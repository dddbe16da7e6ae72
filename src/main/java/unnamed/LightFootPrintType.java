/*
 * Gson type token for List<Long>, decoding the per-user lightFootPrintList JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LightFootPrintType extends TypeToken<List<Long>> {
}
