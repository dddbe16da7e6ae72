/*
 * Serializes the contents list to JSON, sending an empty string when that yields null, and passes
 * it to the data source's plan-content update.
 */
package unnamed;

import com.telvono.travel.entity.ApiResult;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class JsonCallHandler extends TravelDataRepository {
	public final Object callWithParams(String planId, List contents, Continuation<? super ApiResult<?>> continuation) {
		ApiDataSource dataSource = getDataApiDataSource();
		String json = JsonHelper.INSTANCE.toJson(contents);
		return dataSource.updatePlanContent(planId, json == null ? "" : json, continuation);
	}
}
