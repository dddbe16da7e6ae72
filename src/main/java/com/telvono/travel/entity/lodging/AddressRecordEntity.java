/*
 * Extends the travel record type with a title and an address for one place. The two-argument
 * constructor fills the parent through its mask constructor and sets only those two strings;
 * Companion.createEntity, also reachable through the static createEntity, then copies most place
 * fields from an existing record onto the new object. Gson reads the title from either the JSON
 * key title or name.
 */
package com.telvono.travel.entity.lodging;

import com.google.gson.annotations.SerializedName;
import com.telvono.travel.entity.travel.TravelRecordEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddressRecordEntity extends TravelRecordEntity {

    /**
     * The one Companion instance held by the class; the static createEntity forwards to it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private String address;
    /**
     * With Gson, serialization writes the key title, and deserialization also accepts name as an
     * alternate key.
     */
    @SerializedName(alternate = {"name"}, value = "title")
    private String title;

    public AddressRecordEntity(String title, String address) {
        // Mask 1048575 is 2^20−1, one set bit for each of the 20 parent arguments before it, so
        // every placeholder value passed here is flagged.
        super((String) null, (Double) null, (Double) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0.0d, (String) null, (String) null, (String) null, (String) null, (String) null, 0L, 0.0d, 1048575, (DefaultConstructorMarker) null);
        this.title = title;
        this.address = address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AddressRecordEntity(String title, String address, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : address);
    }

    public AddressRecordEntity() {
        // Mask 3 flags both arguments, so the nulls are replaced and title and address start as
        // "".
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    /** Companion.createEntity as a static, the form the Kotlin callers name. */
    public static AddressRecordEntity createEntity(String title, String address, TravelRecordEntity record) {
        return Companion.createEntity(title, address, record);
    }

    /**
     * The public constructor taking a DefaultConstructorMarker just delegates to the private one;
     * the marker itself is ignored.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null title or address becomes "". record is dereferenced, so it must not be null. Only
         * the fields listed below are copied from record. Any other parent field keeps the default
         * from the two-argument constructor, so a new parent field needs a line here.
         */
        public final AddressRecordEntity createEntity(String title, String address, TravelRecordEntity record) {
            if (title == null) {
                title = "";
            }
            if (address == null) {
                address = "";
            }
            // Copying happens after construction, so each setter below overwrites whatever the
            // super call in the constructor left in that parent field.
            AddressRecordEntity addressRecordEntity = new AddressRecordEntity(title, address);
            addressRecordEntity.setId(record.getId());
            addressRecordEntity.setLat(record.getLat());
            addressRecordEntity.setLon(record.getLon());
            addressRecordEntity.setPName(record.getPName());
            addressRecordEntity.setPcCode(record.getPcCode());
            addressRecordEntity.setCityName(record.getCityName());
            addressRecordEntity.setCityCode(record.getCityCode());
            addressRecordEntity.setAdName(record.getAdName());
            addressRecordEntity.setPoiId(record.getPoiId());
            addressRecordEntity.setAvatar(record.getAvatar());
            addressRecordEntity.setType(record.getType());
            addressRecordEntity.setScore(record.getScore());
            addressRecordEntity.setOpentimeWeek(record.getOpentimeWeek());
            addressRecordEntity.setDesc(record.getDesc());
            addressRecordEntity.setTel(record.getTel());
            addressRecordEntity.setWebsite(record.getWebsite());
            addressRecordEntity.setWeather(record.getWeather());
            addressRecordEntity.setUpdateTime(record.getUpdateTime());
            addressRecordEntity.setCost(record.getCost());
            return addressRecordEntity;
        }
    }
}
