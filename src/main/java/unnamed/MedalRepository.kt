/*
 * Loads the medal list and, for each medal not yet obtained, replaces every "stamp" in its icon
 * path with "stamp_no" before returning the same result object.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.light.MedalResp

class MedalRepository : TravelDataRepository() {
    suspend fun loadMedals(): ApiResult<List<MedalResp>> {
        val result = dataApiDataSource.fetchDefaultConfig2()
        val medals = result.data
        // On failure or null data the result passes through unchanged.
        if (result.isSuccess && medals != null) {
            medals.forEach {
                if (!it.isGet()) {
                    it.icon = it.icon.replace("stamp", "stamp_no")
                }
            }
        }
        result.data = medals
        return result
    }
}
