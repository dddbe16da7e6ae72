/*
 * Holds one place entry as a JSON-mapped record: coordinates, administrative names and codes,
 * descriptive text, rating, cost and weather. The full constructor assigns its arguments directly,
 * and the masked constructor swaps in defaults for selected arguments. The no-argument constructor
 * goes through the masked one with every bit set. The avatar field carries photo data as JSON
 * text, which getFirstPhoto parses on each call to pick the first URL.
 */
package com.telvono.travel.entity.travel;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.lodging.LocationPhotoEntity;
import com.telvono.travel.entity.weather.CityWeather;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;

public class TravelRecordEntity {
    private String id;
    /**
     * Boxed so a missing coordinate stays null; the no-argument constructor leaves both lon and
     * lat null.
     */
    private Double lon;
    private Double lat;
    private String adName;
    private String website;
    private long updateTime;
    /**
     * Serialized under the JSON key "content", while the getter and setter still use the name
     * desc.
     */
    @SerializedName("content")
    private String desc;
    private double score;
    private double cost;
    private String type;
    private String cityCode;
    private String adCode;
    /**
     * No constructor sets this list, so it stays null until setWeathers is called; it is kept
     * apart from the weather string.
     */
    private List<CityWeather> weathers;
    private String weather;
    private String pcCode;
    private String cityName;
    private String opentimeWeek;
    private String tel;
    private String poiId;
    private String pName;
    /**
     * Holds a JSON array of LocationPhotoEntity objects, which getFirstPhoto parses, rather than a
     * single image value.
     */
    private String avatar;

    /**
     * Assigns each argument as given; weathers is not a parameter.
     */
    public TravelRecordEntity(String id, Double lon, Double lat, String pName, String pcCode, String cityName,
                              String cityCode, String adName, String adCode, String poiId, String avatar,
                              String type, double score, String opentimeWeek, String desc, String tel,
                              String website, String weather, long updateTime, double cost) {
        this.id = id;
        this.lon = lon;
        this.lat = lat;
        this.pName = pName;
        this.pcCode = pcCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adName = adName;
        this.adCode = adCode;
        this.poiId = poiId;
        this.avatar = avatar;
        this.type = type;
        this.score = score;
        this.opentimeWeek = opentimeWeek;
        this.desc = desc;
        this.tel = tel;
        this.website = website;
        this.weather = weather;
        this.updateTime = updateTime;
        this.cost = cost;
    }

    // Each set bit of defaultMask replaces the matching parameter with its default value.
    public TravelRecordEntity(String id, Double lon, Double lat, String pName, String pcCode, String cityName, String cityCode, String adName,
                              String adCode, String poiId, String avatar, String type, double score, String opentimeWeek, String desc, String tel,
                              String website, String weather, long updateTime, double cost, int defaultMask, DefaultConstructorMarker marker) {
        // One bit per parameter in order, from 1 for id to 524288 for cost. Defaults are "" for
        // strings, null for lon and lat, and 0 for score, updateTime and cost. The weather test is
        // written the other way round but still picks "" when bit 131072 is set.
        this((defaultMask & 1) != 0 ? "" : id, (defaultMask & 2) != 0 ? null : lon, (defaultMask & 4) != 0 ? null : lat, (defaultMask & 8) != 0 ? "" : pName, (defaultMask & 16) != 0 ? "" : pcCode,
                (defaultMask & 32) != 0 ? "" : cityName, (defaultMask & 64) != 0 ? "" : cityCode, (defaultMask & 128) != 0 ? "" : adName, (defaultMask & 256) != 0 ? "" : adCode, (defaultMask & 512) != 0 ? "" : poiId,
                (defaultMask & 1024) != 0 ? "" : avatar, (defaultMask & 2048) != 0 ? "" : type, (defaultMask & 4096) != 0 ? 0.0d : score, (defaultMask & 8192) != 0 ? "" : opentimeWeek, (defaultMask & 16384) != 0 ? "" : desc,
                (defaultMask & 32768) != 0 ? "" : tel, (defaultMask & 65536) != 0 ? "" : website, (defaultMask & 131072) == 0 ? weather : "", (defaultMask & 262144) != 0 ? 0L : updateTime, (defaultMask & 524288) != 0 ? 0.0d : cost);
    }

    public TravelRecordEntity() {
        // 1048575 is 2^20 − 1, which sets all 20 bits, so every field takes its default and the
        // nulls passed here never reach the fields.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, null, null, null, null, 0L, 0.0d, 1048575, null);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final void setLon(Double lon) {
        this.lon = lon;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final String getPName() {
        return this.pName;
    }

    public final void setPName(String pName) {
        this.pName = pName;
    }

    public final String getPcCode() {
        return this.pcCode;
    }

    public final void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public final String getAdName() {
        return this.adName;
    }

    public final void setAdName(String adName) {
        this.adName = adName;
    }

    public final String getAdCode() {
        return this.adCode;
    }

    public final void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final double getScore() {
        return this.score;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final String getOpentimeWeek() {
        return this.opentimeWeek;
    }

    public final void setOpentimeWeek(String opentimeWeek) {
        this.opentimeWeek = opentimeWeek;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getTel() {
        return this.tel;
    }

    public final void setTel(String tel) {
        this.tel = tel;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final double getCost() {
        return this.cost;
    }

    public final void setCost(double cost) {
        this.cost = cost;
    }

    public final String getWeather() {
        return this.weather;
    }

    public final void setWeather(String weather) {
        this.weather = weather;
    }

    public final List<CityWeather> getWeathers() {
        return this.weathers;
    }

    public final void setWeathers(List<CityWeather> weathers) {
        this.weathers = weathers;
    }

    public final String getFirstPhoto() {
        // Parses avatar again on every call; nothing is cached.
        List<LocationPhotoEntity> list = (List) JsonHelper.INSTANCE.fromJson(this.avatar, new TypeToken<List<LocationPhotoEntity>>() {
        }.getType());
        // A null parse is treated as an empty list, so the method returns "" instead of failing on
        // null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Returns only the first photo's URL, which may itself be null if that entry has none.
        return list.isEmpty() ? "" : list.get(0).getUrl();
    }
}
