/*
 * ResultCallback with an added Result transform step and an event-based onResult.
 */
package unnamed;

public interface ProxyCallback extends ResultCallback {
	Result transform(Result result);

	void onResult(ResultCallbacks.Event event);
}
