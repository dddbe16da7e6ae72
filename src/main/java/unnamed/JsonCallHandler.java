package unnamed;

import java.util.List;

public final class JsonCallHandler extends IPoiApiClient {
	public final Object callWithParams(String planId, List contents, Continuation continuation) {
		DataApiDataSource dataSource = getDataApiDataSource();
		String json = JsonHelper.INSTANCE.toJson(contents);
		// A null JSON result is sent as an empty string, not null.
		return dataSource.updatePlanContent(planId, json == null ? "" : json, continuation);
	}
}
