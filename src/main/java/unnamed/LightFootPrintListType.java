/*
 * Gson TypeToken that keeps List<Long> available at run time for parsing the per-user footprint id
 * list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LightFootPrintListType extends TypeToken<List<Long>> {}
