/*
 * Holds the values for one sharing view as mutable fields: a medal, text and date strings, int and
 * Integer counts, a percentage, image and name lists and a Bitmap. Values come in through one of
 * three constructors or later through the setter pairs, and nothing is checked or derived. The
 * no-argument constructor goes through the mask constructor, which swaps flagged arguments for
 * defaults and hands the result to the full constructor. Getters return the stored references, so
 * a caller that edits a returned list changes this object's list.
 */
package com.telvono.travel.entity.light;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareLightEntity {
    private Bitmap bitmap;
    private String firstDate;
    /**
     * The boxed counts bestCount, locationCount and cityCount hold null when the full constructor
     * or a setter receives null; the mask constructor defaults them to 0 instead.
     */
    private Integer bestCount;
    private int pCount;
    private List<String> pNameList;
    private int bestText;
    private List<String> imageList;
    private MedalResp medal;
    private String provinceContent;
    private int toToday;
    private String partner;
    private Integer locationCount;
    private Integer cityCount;
    private int lightCityCount;
    private double percent;
    /**
     * Mask 32767 is 2^15−1, one bit for each of the 15 arguments, so every placeholder here is
     * replaced: provinceContent, firstDate and partner become "", the numbers and boxed counts
     * become 0 or 0.0, and medal, imageList, bitmap and pNameList stay null.
     */
    public ShareLightEntity() {
        this(null, null, null, 0, null, null, null, null, null, 0, 0, 0.0, 0, null, null, 32767, null);
    }

    /**
     * Parameters come in a different order from the field declarations; each is stored without
     * copying, so the caller's lists and Bitmap are shared with this object.
     */
    public ShareLightEntity(MedalResp medal, String provinceContent, String firstDate, int toToday,
                            String partner, Integer locationCount, Integer cityCount, List<String> imageList,
                            Bitmap bitmap, int pCount, int lightCityCount, double percent, int bestText,
                            Integer bestCount, List<String> pNameList) {
        super();
        this.medal = medal;
        this.provinceContent = provinceContent;
        this.firstDate = firstDate;
        this.toToday = toToday;
        this.partner = partner;
        this.locationCount = locationCount;
        this.cityCount = cityCount;
        this.imageList = imageList;
        this.bitmap = bitmap;
        this.pCount = pCount;
        this.lightCityCount = lightCityCount;
        this.percent = percent;
        this.bestText = bestText;
        this.bestCount = bestCount;
        this.pNameList = pNameList;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ShareLightEntity(MedalResp medal, String provinceContent, String firstDate, int toToday, String partner,
                            Integer locationCount, Integer cityCount, List imageList, Bitmap bitmap, int pCount,
                            int lightCityCount, double percent, int bestText, Integer bestCount, List pNameList,
                            int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order, not the field order: bit 1 is medal, bit 2
        // provinceContent, up to bit 16384 for pNameList. For example mask 6 sets provinceContent
        // and firstDate to "" and keeps the other thirteen arguments as passed.
        this((mask & 1) != 0 ? null : medal,
                (mask & 2) != 0 ? "" : provinceContent,
                (mask & 4) != 0 ? "" : firstDate,
                (mask & 8) != 0 ? 0 : toToday,
                (mask & 16) != 0 ? "" : partner,
                (mask & 32) != 0 ? Integer.valueOf(0) : locationCount,
                (mask & 64) != 0 ? Integer.valueOf(0) : cityCount,
                (mask & 128) != 0 ? null : imageList,
                (mask & 256) != 0 ? null : bitmap,
                (mask & 512) != 0 ? 0 : pCount,
                (mask & 1024) != 0 ? 0 : lightCityCount,
                (mask & 2048) != 0 ? 0.0 : percent,
                (mask & 4096) != 0 ? 0 : bestText,
                (mask & 8192) != 0 ? Integer.valueOf(0) : bestCount,
                (mask & 16384) != 0 ? null : pNameList);
    }

    public final void setMedal(MedalResp medal) {
        this.medal = medal;
    }

    public final MedalResp getMedal() {
        return this.medal;
    }

    public final void setProvinceContent(String provinceContent) {
        this.provinceContent = provinceContent;
    }

    public final String getProvinceContent() {
        return this.provinceContent;
    }

    public final void setFirstDate(String firstDate) {
        this.firstDate = firstDate;
    }

    public final String getFirstDate() {
        return this.firstDate;
    }

    public final void setToToday(int toToday) {
        this.toToday = toToday;
    }

    public final int getToToday() {
        return this.toToday;
    }

    public final void setPartner(String partner) {
        this.partner = partner;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final void setLocationCount(Integer locationCount) {
        this.locationCount = locationCount;
    }

    public final Integer getLocationCount() {
        return this.locationCount;
    }

    public final void setCityCount(Integer cityCount) {
        this.cityCount = cityCount;
    }

    public final Integer getCityCount() {
        return this.cityCount;
    }

    public final void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public final List<String> getImageList() {
        return this.imageList;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setPCount(int pCount) {
        this.pCount = pCount;
    }

    public final int getPCount() {
        return this.pCount;
    }

    public final void setLightCityCount(int lightCityCount) {
        this.lightCityCount = lightCityCount;
    }

    public final int getLightCityCount() {
        return this.lightCityCount;
    }

    /**
     * No range is enforced; any double, including a negative value or NaN, is stored.
     */
    public final void setPercent(double percent) {
        this.percent = percent;
    }

    public final double getPercent() {
        return this.percent;
    }

    public final void setBestText(int bestText) {
        this.bestText = bestText;
    }

    public final int getBestText() {
        return this.bestText;
    }

    public final void setBestCount(Integer bestCount) {
        this.bestCount = bestCount;
    }

    public final Integer getBestCount() {
        return this.bestCount;
    }

    public final void setPNameList(List<String> pNameList) {
        this.pNameList = pNameList;
    }

    public final List<String> getPNameList() {
        return this.pNameList;
    }
}
