/*
 * Holds one token response parsed with Gson, where @SerializedName ties each final field to a
 * snake_case JSON key and errcode/errmsg carry the error case alongside the token fields. The
 * no-argument constructor fills every field with "" or 0. When Gson builds the object through it
 * and then sets the fields reflectively, keys missing from the JSON keep those defaults instead of
 * becoming null. After construction the object is read-only and exposed through its getters.
 */
package com.telvono.travel.entity.wx;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WxAccessToken {
    @SerializedName("errcode")
    private final String errCode;
    @SerializedName("errmsg")
    private final String errMsg;
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("expires_in")
    private final int expiresIn;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("openid")
    private final String openid;
    @SerializedName("scope")
    private final String scope;
    @SerializedName("unionid")
    private final String unionid;

    /**
     * Each set bit in mask replaces the matching parameter, in declaration order, with its
     * default: 1 errCode, 2 errMsg, 4 accessToken, 8 expiresIn (0), 0x10 refreshToken, up to 0x80
     * unionid. An unset bit keeps the argument, and marker is never read.
     */
    public WxAccessToken(String errCode, String errMsg, String accessToken, int expiresIn, String refreshToken,
            String openid, String scope, String unionid, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : errCode, (mask & 2) != 0 ? "" : errMsg, (mask & 4) != 0 ? "" : accessToken,
                (mask & 8) != 0 ? 0 : expiresIn, (mask & 0x10) != 0 ? "" : refreshToken,
                (mask & 0x20) != 0 ? "" : openid, (mask & 0x40) != 0 ? "" : scope,
                (mask & 0x80) != 0 ? "" : unionid);
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getErrCode() {
        return errCode;
    }

    public final String getErrMsg() {
        return errMsg;
    }

    public final int getExpiresIn() {
        return expiresIn;
    }

    public final String getOpenid() {
        return openid;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final String getScope() {
        return scope;
    }

    public final String getUnionid() {
        return unionid;
    }

    @Override
    public String toString() {
        return "WxAccessToken(errCode='" + errCode + "', errMsg='" + errMsg + "', accessToken='" + accessToken
                + "', expiresIn=" + expiresIn + ", refreshToken='" + refreshToken + "', openid='" + openid
                + "', scope='" + scope + "', unionid='" + unionid + "')";
    }

    public WxAccessToken(String errCode, String errMsg, String accessToken, int expiresIn, String refreshToken,
            String openid, String scope, String unionid) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.openid = openid;
        this.scope = scope;
        this.unionid = unionid;
    }

    public WxAccessToken() {
        // 255 is 0xFF, all eight bits set, so every string field becomes "" and expiresIn becomes
        // 0.
        this(null, null, null, 0, null, null, null, null, 255, null);
    }
}
