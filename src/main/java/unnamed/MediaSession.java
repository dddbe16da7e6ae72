package unnamed;

/**
 * One platform's registration in MultiApi. The first key (the platform's app id or app key) is set
 * through setRefreshToken and read through getNickname; the second through setAccessToken and
 * getAccessToken.
 */
public interface MediaSession {
    String getAccessToken();

    String getNickname();

    String getUserId();

    boolean isLoggedIn();

    void setAccessToken(String str);

    void setRefreshToken(String str);
}
