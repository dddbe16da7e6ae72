/*
 * Gson type token for List<String>, decoding the per-user uploadAlbumPlanIdList JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UploadAlbumPlanIdListType extends TypeToken<List<String>> {
}
