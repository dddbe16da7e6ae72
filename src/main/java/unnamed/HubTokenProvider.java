package unnamed;

/**
 * The token the app sends for its user: the stored user's id (User holds no other credential).
 * AuthInterceptor sends it as "Authorization: Bearer", the hubs as {@code access_token}; empty
 * when no one is signed in.
 */
public final class HubTokenProvider {
    private HubTokenProvider() {
    }

    public static String getToken() {
        return AppPrefs.INSTANCE.getUserId();
    }
}
