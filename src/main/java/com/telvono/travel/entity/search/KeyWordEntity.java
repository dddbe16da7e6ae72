/*
 * Immutable search keyword plus optional city details and a domestic flag. Every constructor ends
 * in the seven-argument one, which stores its arguments unchanged.
 */
package com.telvono.travel.entity.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyWordEntity{

    private final String city;
    private final String cityName;
    private final String code;
    private final boolean isDomestic;
    private final String keyWord;
    private final String name;
    private final String types;

    /**
     * keyWord has no mask bit and is always passed through, while bits 0x2 to 0x40 null out city,
     * types, cityName, code and name. For isDomestic the bit forces true, so a caller passing
     * false with bit 0x4 set still gets true.
     */
    public KeyWordEntity(final String keyWord, final String city, final boolean isDomestic, final String types, final String cityName, final String code, final String name, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this(keyWord, (n & 0x2) != 0x0 ? null : city, (n & 0x4) != 0x0 || isDomestic, (n & 0x8) != 0x0 ? null : types, (n & 0x10) != 0x0 ? null : cityName, (n & 0x20) != 0x0 ? null : code, (n & 0x40) != 0x0 ? null : name);
    }

    /** The forms Kotlin callers use: the other fields take the defaults of the mask constructor (isDomestic true when not given). */
    public KeyWordEntity(final String keyWord, final String city, final boolean isDomestic) {
        // Passes isDomestic through exactly as given, unlike the mask path, which can force it to
        // true.
        this(keyWord, city, isDomestic, null, null, null, null);
    }

    public KeyWordEntity(final String keyWord) {
        // With only a keyword, city, types, cityName, code and name are null and isDomestic is
        // true.
        this(keyWord, null, true, null, null, null, null);
    }

    public KeyWordEntity(final String keyWord, final String city, final boolean isDomestic, final String types, final String cityName, final String code, final String name) {
        this.keyWord = keyWord;
        this.city = city;
        this.isDomestic = isDomestic;
        this.types = types;
        this.cityName = cityName;
        this.code = code;
        this.name = name;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getKeyWord() {
        return this.keyWord;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTypes() {
        return this.types;
    }

    public final boolean isDomestic() {
        return this.isDomestic;
    }
}
