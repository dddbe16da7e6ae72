package unnamed;

import com.evretec.library.multi.api.MultiMedia;

/**
 * MultiApi's session entry for one platform. It counts as logged in once the platform's app id
 * has been registered; until then MultiApi builds no client for it.
 */
public final class MediaEntry implements MediaSession {

    public final MultiMedia media;
    public String appId;
    public String accessToken;

    public MediaEntry(MultiMedia media) {
        this.media = media;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getNickname() {
        return appId;
    }

    /**
     * No platform registration sets it, so Weibo falls back to its default scope list.
     */
    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public boolean isLoggedIn() {
        return appId != null && !appId.isEmpty();
    }

    @Override
    public void setAccessToken(String str) {
        accessToken = str;
    }

    @Override
    public void setRefreshToken(String str) {
        appId = str;
    }
}
