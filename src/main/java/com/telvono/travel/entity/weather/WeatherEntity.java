/*
 * Holds one record of 26 weather values in a mutable bean; this is the type that
 * CityWeather.getWeather builds from its content text. Only tempMax and tempMin (Integer) and
 * precip (Double) are numeric. Every other value, including humidity, pressure, vis and the wind
 * figures, is kept as a String, so callers must parse those themselves. All fields are nullable,
 * getters return them as stored, and setters replace them with no validation.
 */
package com.telvono.travel.entity.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeatherEntity {
    /**
     * Date-like and time-like values such as fxDate, sunrise and moonset are plain strings;
     * nothing here parses them or checks their format.
     */
    private String fxDate;
    private String sunrise;
    private String sunset;
    private String moonrise;
    private String moonset;
    private String moonPhase;
    private String moonPhaseIcon;
    /**
     * tempMax and tempMin are boxed and no check relates them, so tempMin may exceed tempMax.
     * Assigning either one to an int while it is null throws NullPointerException.
     */
    private Integer tempMax;
    private Integer tempMin;
    private String iconDay;
    private String textDay;
    private String iconNight;
    private String textNight;
    /**
     * The day wind group and the night wind group each hold four strings in the same order. The
     * constructors take them in that same order, day group first.
     */
    private String wind360Day;
    private String windDirDay;
    private String windScaleDay;
    private String windSpeedDay;
    private String wind360Night;
    private String windDirNight;
    private String windScaleNight;
    private String windSpeedNight;
    /**
     * precip is the one Double field. Null means absent, while 0.0 is a real stored value, so code
     * that needs a number must handle null separately from 0.0.
     */
    private Double precip;
    /**
     * uvIndex, humidity, pressure and vis are strings, so comparisons on them are textual unless
     * parsed: "10" sorts before "9".
     */
    private String uvIndex;
    private String humidity;
    private String pressure;
    private String vis;

    /**
     * Takes all 26 values positionally, in field order. With this many adjacent String parameters,
     * swapping two arguments compiles without error and silently stores values in the wrong
     * fields.
     */
    public WeatherEntity(String fxDate, String sunrise, String sunset, String moonrise, String moonset,
                         String moonPhase, String moonPhaseIcon, Integer tempMax, Integer tempMin,
                         String iconDay, String textDay, String iconNight, String textNight,
                         String wind360Day, String windDirDay, String windScaleDay, String windSpeedDay,
                         String wind360Night, String windDirNight, String windScaleNight, String windSpeedNight,
                         Double precip, String uvIndex, String humidity, String pressure, String vis) {
        this.fxDate = fxDate;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.moonPhase = moonPhase;
        this.moonPhaseIcon = moonPhaseIcon;
        this.tempMax = tempMax;
        this.tempMin = tempMin;
        this.iconDay = iconDay;
        this.textDay = textDay;
        this.iconNight = iconNight;
        this.textNight = textNight;
        this.wind360Day = wind360Day;
        this.windDirDay = windDirDay;
        this.windScaleDay = windScaleDay;
        this.windSpeedDay = windSpeedDay;
        this.wind360Night = wind360Night;
        this.windDirNight = windDirNight;
        this.windScaleNight = windScaleNight;
        this.windSpeedNight = windSpeedNight;
        this.precip = precip;
        this.uvIndex = uvIndex;
        this.humidity = humidity;
        this.pressure = pressure;
        this.vis = vis;
    }

    // Each set bit in mask makes the matching parameter take its default value.
    public WeatherEntity(String fxDate, String sunrise, String sunset, String moonrise, String moonset,
                         String moonPhase, String moonPhaseIcon, Integer tempMax, Integer tempMin,
                         String iconDay, String textDay, String iconNight, String textNight,
                         String wind360Day, String windDirDay, String windScaleDay, String windSpeedDay,
                         String wind360Night, String windDirNight, String windScaleNight, String windSpeedNight,
                         Double precip, String uvIndex, String humidity, String pressure, String vis,
                         int mask, DefaultConstructorMarker marker) {
        // Bit n of mask guards parameter n+1 in declaration order, from 1 for fxDate up to
        // 0x2000000 for vis. For example, 0x180 nulls tempMax (0x80) and tempMin (0x100) and keeps
        // the other 24 values.
        this((mask & 1) != 0 ? null : fxDate, (mask & 2) != 0 ? null : sunrise, (mask & 4) != 0 ? null : sunset,
                (mask & 8) != 0 ? null : moonrise, (mask & 0x10) != 0 ? null : moonset,
                (mask & 0x20) != 0 ? null : moonPhase, (mask & 0x40) != 0 ? null : moonPhaseIcon,
                (mask & 0x80) != 0 ? null : tempMax, (mask & 0x100) != 0 ? null : tempMin,
                (mask & 0x200) != 0 ? null : iconDay, (mask & 0x400) != 0 ? null : textDay,
                (mask & 0x800) != 0 ? null : iconNight, (mask & 0x1000) != 0 ? null : textNight,
                (mask & 0x2000) != 0 ? null : wind360Day, (mask & 0x4000) != 0 ? null : windDirDay,
                (mask & 0x8000) != 0 ? null : windScaleDay, (mask & 0x10000) != 0 ? null : windSpeedDay,
                (mask & 0x20000) != 0 ? null : wind360Night, (mask & 0x40000) != 0 ? null : windDirNight,
                (mask & 0x80000) != 0 ? null : windScaleNight, (mask & 0x100000) != 0 ? null : windSpeedNight,
                (mask & 0x200000) != 0 ? null : precip, (mask & 0x400000) != 0 ? null : uvIndex,
                (mask & 0x800000) != 0 ? null : humidity, (mask & 0x1000000) != 0 ? null : pressure,
                (mask & 0x2000000) != 0 ? null : vis);
    }

    public WeatherEntity() {
        // 67108863 is 2 to the 26th minus one, so the 26 low bits are all set and every field
        // starts null.
        this(null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 67108863, null);
    }

    /**
     * Each getter returns its field directly, without parsing or a fallback value, so a null field
     * comes back as null.
     */
    public final String getFxDate() {
        return this.fxDate;
    }

    public final String getHumidity() {
        return this.humidity;
    }

    public final String getIconDay() {
        return this.iconDay;
    }

    public final String getIconNight() {
        return this.iconNight;
    }

    public final String getMoonPhase() {
        return this.moonPhase;
    }

    public final String getMoonPhaseIcon() {
        return this.moonPhaseIcon;
    }

    public final String getMoonrise() {
        return this.moonrise;
    }

    public final String getMoonset() {
        return this.moonset;
    }

    /**
     * Returns the boxed value; calling doubleValue on a null result throws NullPointerException.
     */
    public final Double getPrecip() {
        return this.precip;
    }

    public final String getPressure() {
        return this.pressure;
    }

    public final String getSunrise() {
        return this.sunrise;
    }

    public final String getSunset() {
        return this.sunset;
    }

    /**
     * Returns null when no maximum was set, so check both tempMax and tempMin for null before
     * comparing them.
     */
    public final Integer getTempMax() {
        return this.tempMax;
    }

    public final Integer getTempMin() {
        return this.tempMin;
    }

    public final String getTextDay() {
        return this.textDay;
    }

    public final String getTextNight() {
        return this.textNight;
    }

    /**
     * Returns the stored text; a numeric reading needs parsing, which fails for null or
     * non-numeric text.
     */
    public final String getUvIndex() {
        return this.uvIndex;
    }

    public final String getVis() {
        return this.vis;
    }

    public final String getWind360Day() {
        return this.wind360Day;
    }

    public final String getWind360Night() {
        return this.wind360Night;
    }

    public final String getWindDirDay() {
        return this.windDirDay;
    }

    public final String getWindDirNight() {
        return this.windDirNight;
    }

    public final String getWindScaleDay() {
        return this.windScaleDay;
    }

    public final String getWindScaleNight() {
        return this.windScaleNight;
    }

    public final String getWindSpeedDay() {
        return this.windSpeedDay;
    }

    public final String getWindSpeedNight() {
        return this.windSpeedNight;
    }

    /**
     * Each setter stores its argument as given, null included, and touches no other field. Related
     * values such as sunrise and sunset can therefore change independently and be left
     * inconsistent.
     */
    public final void setFxDate(String fxDate) {
        this.fxDate = fxDate;
    }

    public final void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public final void setIconDay(String iconDay) {
        this.iconDay = iconDay;
    }

    public final void setIconNight(String iconNight) {
        this.iconNight = iconNight;
    }

    public final void setMoonPhase(String moonPhase) {
        this.moonPhase = moonPhase;
    }

    public final void setMoonPhaseIcon(String moonPhaseIcon) {
        this.moonPhaseIcon = moonPhaseIcon;
    }

    public final void setMoonrise(String moonrise) {
        this.moonrise = moonrise;
    }

    public final void setMoonset(String moonset) {
        this.moonset = moonset;
    }

    /**
     * Accepts null, NaN or negative values; no range is enforced.
     */
    public final void setPrecip(Double precip) {
        this.precip = precip;
    }

    public final void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public final void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public final void setSunset(String sunset) {
        this.sunset = sunset;
    }

    /**
     * No check keeps tempMax at or above tempMin, so setting one alone can leave the pair
     * reversed.
     */
    public final void setTempMax(Integer tempMax) {
        this.tempMax = tempMax;
    }

    public final void setTempMin(Integer tempMin) {
        this.tempMin = tempMin;
    }

    public final void setTextDay(String textDay) {
        this.textDay = textDay;
    }

    public final void setTextNight(String textNight) {
        this.textNight = textNight;
    }

    public final void setUvIndex(String uvIndex) {
        this.uvIndex = uvIndex;
    }

    public final void setVis(String vis) {
        this.vis = vis;
    }

    public final void setWind360Day(String wind360Day) {
        this.wind360Day = wind360Day;
    }

    public final void setWind360Night(String wind360Night) {
        this.wind360Night = wind360Night;
    }

    public final void setWindDirDay(String windDirDay) {
        this.windDirDay = windDirDay;
    }

    public final void setWindDirNight(String windDirNight) {
        this.windDirNight = windDirNight;
    }

    public final void setWindScaleDay(String windScaleDay) {
        this.windScaleDay = windScaleDay;
    }

    public final void setWindScaleNight(String windScaleNight) {
        this.windScaleNight = windScaleNight;
    }

    /**
     * Updates only the day wind speed text. Its three day-wind siblings are set separately, so a
     * partial update leaves the group mixed.
     */
    public final void setWindSpeedDay(String windSpeedDay) {
        this.windSpeedDay = windSpeedDay;
    }

    public final void setWindSpeedNight(String windSpeedNight) {
        this.windSpeedNight = windSpeedNight;
    }
}
