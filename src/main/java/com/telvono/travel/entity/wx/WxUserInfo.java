/*
 * Holds a user-profile response parsed with Gson, with the same errcode/errmsg pair as the token
 * response, and converts it into a LoginEntity. Both extra constructors give every field a "" or 0
 * default. When Gson builds the object through the no-argument constructor, keys absent from the
 * JSON stay empty rather than null. toLoginEntity is the only member that mixes in state from
 * outside the response.
 */
package com.telvono.travel.entity.wx;

import com.google.gson.annotations.SerializedName;
import com.telvono.travel.entity.user.LoginEntity;

import unnamed.Analytics2;
import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WxUserInfo {
    @SerializedName("errcode")
    private final String errCode;
    @SerializedName("errmsg")
    private final String errMsg;
    @SerializedName("openid")
    private final String openid;
    @SerializedName("nickname")
    private final String nickname;
    @SerializedName("sex")
    private final int sex;
    @SerializedName("language")
    private final String language;
    @SerializedName("city")
    private final String city;
    @SerializedName("province")
    private final String province;
    @SerializedName("country")
    private final String country;
    @SerializedName("headimgurl")
    private final String headimgurl;
    @SerializedName("unionid")
    private final String unionid;

    /**
     * Bits 1 through 0x400 map, in parameter order, to the eleven fields, so a set bit swaps in ""
     * (0 for sex) and an unset bit keeps the argument. For example, mask 0x10 with sex 2 still
     * yields sex 0.
     */
    public WxUserInfo(String errCode, String errMsg, String openid, String nickname, int sex, String language,
            String city, String province, String country, String headimgurl, String unionid, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : errCode, (mask & 2) != 0 ? "" : errMsg, (mask & 4) != 0 ? "" : openid,
                (mask & 8) != 0 ? "" : nickname, (mask & 0x10) != 0 ? 0 : sex,
                (mask & 0x20) != 0 ? "" : language, (mask & 0x40) != 0 ? "" : city,
                (mask & 0x80) != 0 ? "" : province, (mask & 0x100) != 0 ? "" : country,
                (mask & 0x200) != 0 ? "" : headimgurl, (mask & 0x400) != 0 ? "" : unionid);
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getErrCode() {
        return errCode;
    }

    public final String getErrMsg() {
        return errMsg;
    }

    public final String getHeadimgurl() {
        return headimgurl;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getOpenid() {
        return openid;
    }

    public final String getProvince() {
        return province;
    }

    public final int getSex() {
        return sex;
    }

    public final String getUnionid() {
        return unionid;
    }

    /**
     * Takes openid, nickname, headimgurl, sex and unionid from this response, plus the user id
     * held in AppPrefs and the distinct id from Analytics2, both read at call time. The leading
     * argument is the constant 0. On an error response the "" defaults pass straight through.
     */
    public final LoginEntity toLoginEntity() {
        return new LoginEntity(0, openid, nickname, headimgurl, sex, unionid, AppPrefs.INSTANCE.getUserId(),
                Analytics2.getDistinctId());
    }

    @Override
    public String toString() {
        return "WxUserInfo(errCode='" + errCode + "', errMsg='" + errMsg + "', openid='" + openid + "', nickname='"
                + nickname + "', sex=" + sex + ", language='" + language + "', city='" + city + "', province='"
                + province + "', country='" + country + "', headimgurl='" + headimgurl + "', unionid='" + unionid + "')";
    }

    public WxUserInfo(String errCode, String errMsg, String openid, String nickname, int sex, String language,
            String city, String province, String country, String headimgurl, String unionid) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.openid = openid;
        this.nickname = nickname;
        this.sex = sex;
        this.language = language;
        this.city = city;
        this.province = province;
        this.country = country;
        this.headimgurl = headimgurl;
        this.unionid = unionid;
    }

    public WxUserInfo() {
        // 2047 is 0x7FF, the eleven low bits, one per field, so all strings become "" and sex
        // becomes 0.
        this(null, null, null, null, 0, null, null, null, null, null, null, 2047, null);
    }
}
