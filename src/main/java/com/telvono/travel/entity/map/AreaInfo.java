/*
 * Holds one city or country record as strings, plus a numeric type, a domestic flag and a
 * recommendation count, and converts it into the two other shapes the program uses. Every
 * constructor ends in the ten-argument one, so empty strings, type 0 and isDomestic true are the
 * defaults wherever a value is left out. cityToMap exposes only the code, the name and the
 * domestic flag. toCityWeatherEntity carries the codes, the name and the parsed coordinates into a
 * CityWeatherEntity. All fields stay mutable through setters, so either conversion reflects
 * whatever values were set last.
 */
package com.telvono.travel.entity.map;

import com.telvono.travel.entity.weather.CityWeatherEntity;

import java.util.Map;

import kotlin.collections.MapsKt;
import unnamed.NumberParser;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @Description: 城市或者国家的信息
 */
public class AreaInfo {
    private String code;
    private String name;
    private String cName;
    private String parentCode;
    private String countryCode;
    private int type;
    private String pinyin;
    private boolean isDomestic;
    /**
     * Longitude and latitude are kept as text here and become numbers only in toCityWeatherEntity.
     */
    private String lon;
    private String lat;
    /**
     * No constructor takes this value, so it stays at the int default of 0 until setRecommendCount
     * is called.
     */
    private int recommendCount;

    public AreaInfo(String code, String name, String cName, String parentCode, String countryCode, int type, String pinyin, boolean isDomestic, String lon, String lat) {
        this.code = code;
        this.name = name;
        this.cName = cName;
        this.parentCode = parentCode;
        this.countryCode = countryCode;
        this.type = type;
        this.pinyin = pinyin;
        this.isDomestic = isDomestic;
        this.lon = lon;
        this.lat = lat;
    }

    // mask 中置位的参数使用默认值
    public AreaInfo(String code, String name, String cName, String parentCode, String countryCode, int type, String pinyin, boolean isDomestic, String lon, String lat, int mask, DefaultConstructorMarker marker) {
        // Each bit of mask, from 1 up to 0x200, stands for one parameter in declaration order. A
        // set bit replaces that parameter with "" for strings, 0 for type and true for isDomestic;
        // for example, mask 0x300 keeps every argument except lon and lat, which become "".
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : cName, (mask & 8) != 0 ? "" : parentCode,
                (mask & 0x10) != 0 ? "" : countryCode, (mask & 0x20) != 0 ? 0 : type, (mask & 0x40) != 0 ? "" : pinyin,
                (mask & 0x80) != 0 ? true : isDomestic, (mask & 0x100) != 0 ? "" : lon, (mask & 0x200) != 0 ? "" : lat);
    }

    /**
     * An area by its code and names; the rest as in the no-argument constructor.
     */
    public AreaInfo(String code, String name, String cName) {
        this(code, name, cName, "", "", 0, "", true, "", "");
    }

    public AreaInfo() {
        this("", "", "", "","",0, "", true, "", "");
    }

    /**
     * Builds a read-only map with exactly three entries keyed "code", "name" and "isDomestic". The
     * boolean is boxed, so readers must cast it to Boolean, and fields such as cName, type and the
     * coordinates are not included.
     */
    public final Map<String, Object> cityToMap() {
        return MapsKt.mapOf(
          TuplesKt.to("code", code),
          TuplesKt.to("name", name),
          TuplesKt.to("isDomestic", isDomestic)
        );
    }

    public final String getCName() {
        return cName;
    }

    public final String getCode() {
        return code;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getLat() {
        return lat;
    }

    public final String getLon() {
        return lon;
    }

    public final String getName() {
        return name;
    }

    public final String getParentCode() {
        return parentCode;
    }

    public final String getPinyin() {
        return pinyin;
    }

    public final int getRecommendCount() {
        return recommendCount;
    }

    public final int getType() {
        return type;
    }

    public final boolean isDomestic() {
        return isDomestic;
    }

    /**
     * 设置中文名称
     *
     *
     * @param cName 中文名称的值
     */
    public final void setCName(String cName) {
        this.cName = cName;
    }

    /**
     * 设置code
     *
     *
     * @param code code的值
     */
    public final void setCode(String code) {
        this.code = code;
    }

    /**
     * 设置CountryCode
     *
     *
     * @param countryCode CountryCode的值
     */
    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 设置是否是国内
     *
     *
     * @param isDomestic 是否是国内的值
     */
    public final void setDomestic(boolean isDomestic) {
        this.isDomestic = isDomestic;
    }

    /**
     * 设置Lat
     *
     *
     * @param lat Lat经纬度的值
     */
    public final void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * 设置Lon
     *
     *
     * @param lon Lon经纬度的值
     */
    public final void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * 设置名称
     *
     *
     * @param name 名称的值
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * 设置父级code
     *
     *
     * @param parentCode 父级code的值
     */
    public final void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * 设置pinyin
     *
     *
     * @param pinyin pinyin的值
     */
    public final void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * 设置推荐数量
     *
     *
     * @param recommendCount 推荐数量的值
     */
    public final void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    /**
     * 设置类型
     *
     *
     * @param type 类型的值
     */
    public final void setType(int type) {
        this.type = type;
    }

    public final CityWeatherEntity toCityWeatherEntity() {
        return new CityWeatherEntity(code, countryCode, parentCode, name, NumberParser.toDouble(lon), NumberParser.toDouble(lat));
    }
}
