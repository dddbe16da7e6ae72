package unnamed;

/**
 * Both tokens can be set, but only the access token can be read back through this interface.
 */
public interface UserSession {
    String getAccessToken();

    String getNickname();

    String getUserId();

    boolean isLoggedIn();

    void setAccessToken(String str);

    void setRefreshToken(String str);
}
