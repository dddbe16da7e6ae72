package unnamed;

/**
 * Result of a MultiApi request (billing connection, JSON fetch, Weibo registration).
 */
public interface BillingCallback {

    void onSuccess(Object data);

    void onFailure(int code, String message);
}
