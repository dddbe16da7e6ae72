/*
 * Holds one recommendation record of six strings and a long date in a mutable bean that
 * WeatherDetailEntity lists; getters return fields unchanged and setters replace them without
 * validation. Unlike the sibling entities, its defaults are empty strings and 0 rather than null.
 */
package com.telvono.travel.entity.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AttireRecommend {
    private String copyWriting;
    private String tag;
    private String luggage;
    private String code;
    private String tempType;
    private String time;
    /**
     * A primitive long, so it can never be null; a default-constructed instance reads 0 here.
     */
    private long date;

    public AttireRecommend(String copyWriting, String tag, String luggage, String code, String tempType, String time, long date) {
        this.copyWriting = copyWriting;
        this.tag = tag;
        this.luggage = luggage;
        this.code = code;
        this.tempType = tempType;
        this.time = time;
        this.date = date;
    }

    // Each set bit in mask makes the matching parameter take its default value.
    public AttireRecommend(String copyWriting, String tag, String luggage, String code, String tempType, String time,
            long date, int mask, DefaultConstructorMarker marker) {
        // Defaults differ by type: a masked string becomes "" and a masked date becomes 0L.
        // Example: mask 0x21 replaces copyWriting and time with "" and keeps the other five
        // arguments.
        this((mask & 1) != 0 ? "" : copyWriting, (mask & 2) != 0 ? "" : tag, (mask & 4) != 0 ? "" : luggage,
                (mask & 8) != 0 ? "" : code, (mask & 0x10) != 0 ? "" : tempType, (mask & 0x20) != 0 ? "" : time,
                (mask & 0x40) != 0 ? 0L : date);
    }

    public AttireRecommend() {
        // Mask 127 is 0x7F, which sets all seven low bits. The six null strings are therefore
        // replaced by "" and date by 0L, so a no-arg instance has no null fields until a setter
        // stores one.
        this(null, null, null, null, null, null, 0, 127, null);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getCopyWriting() {
        return this.copyWriting;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getLuggage() {
        return this.luggage;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTempType() {
        return this.tempType;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCopyWriting(String copyWriting) {
        this.copyWriting = copyWriting;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setLuggage(String luggage) {
        this.luggage = luggage;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public final void setTime(String time) {
        this.time = time;
    }
}
