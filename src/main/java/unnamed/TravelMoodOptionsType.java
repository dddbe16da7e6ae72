/*
 * Gson type token for a list of TravelMoodOptionEntity, decoding the travelMoodOptions JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.travel.TravelMoodOptionEntity;

import java.util.List;

public final class TravelMoodOptionsType extends TypeToken<List<TravelMoodOptionEntity>> {
}
