package com.telvono.travel.entity.ai.newchat;

import com.google.gson.annotations.SerializedName;
import com.telvono.travel.entity.lodging.AddressRecordEntity;
import com.telvono.travel.entity.lodging.LocationPhotoEntity;

import unnamed.ArrayUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;
import unnamed.NumberParser;

public final class MessagePlanPlacesEntity {
    private final String adcode;
    private final String address;
    private final String adname;
    private final String city;
    private final String citycode;
    /**
     * Gson reads either "gaodePoiId" or "gaode_poi_id" but always writes "gaodePoiId"; the other
     * annotated fields follow the same rule.
     */
    @SerializedName(alternate = {"gaode_poi_id"}, value = "gaodePoiId")
    private final String gaodePoiId;
    private final String img;
    private final String lat;
    private final String lon;
    private final String name;
    private final String notes;
    private final String opentime;
    private final int order;
    private final String phone;
    @SerializedName(alternate = {"play_suggestions"}, value = "playSuggestions")
    private final String playSuggestions;
    private final String score;
    @SerializedName(alternate = {"ticket_info"}, value = "ticketInfo")
    private final String ticketInfo;
    @SerializedName(alternate = {"transport_from_prev"}, value = "transportFromPrev")
    private final String transportFromPrev;
    private final String type;
    private final String typecode;
    @SerializedName(alternate = {"visit_duration"}, value = "visitDuration")
    private final String visitDuration;

    /**
     * Mask 2097151 sets all 21 low bits, so every argument takes its default: strings "", order 1,
     * and lon, lat and score null. Gson uses a no-arg constructor when one exists, so keys missing
     * from the JSON keep these values.
     */
    public MessagePlanPlacesEntity() {
        this((String) null, (String) null, (String) null, 0, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 2097151, (DefaultConstructorMarker) null);
    }

    public MessagePlanPlacesEntity(String img, String name, String notes, int order, String address, String ticketInfo, String gaodePoiId, String visitDuration, String playSuggestions, String transportFromPrev, String lon, String lat, String adcode, String adname, String citycode, String city, String phone, String opentime, String type, String typecode, String score) {
        this.img = img;
        this.name = name;
        this.notes = notes;
        this.order = order;
        this.address = address;
        this.ticketInfo = ticketInfo;
        this.gaodePoiId = gaodePoiId;
        this.visitDuration = visitDuration;
        this.playSuggestions = playSuggestions;
        this.transportFromPrev = transportFromPrev;
        this.lon = lon;
        this.lat = lat;
        this.adcode = adcode;
        this.adname = adname;
        this.citycode = citycode;
        this.city = city;
        this.phone = phone;
        this.opentime = opentime;
        this.type = type;
        this.typecode = typecode;
        this.score = score;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MessagePlanPlacesEntity(String img, String name, String notes, int order, String address, String ticketInfo, String gaodePoiId, String visitDuration, String playSuggestions, String transportFromPrev, String lon, String lat, String adcode, String adname, String citycode, String city, String phone, String opentime, String type, String typecode, String score, int mask, DefaultConstructorMarker marker) {
        // Bit 8 makes order default to 1, not 0. Bits 1024, 2048 and 1048576 give null for lon,
        // lat and score, unlike the other strings, which default to "".
        this((mask & 1) != 0 ? "" : img, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : notes, (mask & 8) != 0 ? 1 : order, (mask & 16) != 0 ? "" : address, (mask & 32) != 0 ? "" : ticketInfo, (mask & 64) != 0 ? "" : gaodePoiId, (mask & 128) != 0 ? "" : visitDuration, (mask & 256) != 0 ? "" : playSuggestions, (mask & 512) != 0 ? "" : transportFromPrev, (mask & 1024) != 0 ? null : lon, (mask & 2048) != 0 ? null : lat, (mask & 4096) != 0 ? "" : adcode, (mask & 8192) != 0 ? "" : adname, (mask & 16384) != 0 ? "" : citycode, (mask & 32768) != 0 ? "" : city, (mask & 65536) != 0 ? "" : phone, (mask & 131072) != 0 ? "" : opentime, (mask & 262144) != 0 ? "" : type, (mask & 524288) != 0 ? "" : typecode, (mask & 1048576) != 0 ? null : score);
    }

    public final String getAdcode() {
        return this.adcode;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAdname() {
        return this.adname;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCitycode() {
        return this.citycode;
    }

    public final String getGaodePoiId() {
        return this.gaodePoiId;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getLat() {
        return this.lat;
    }

    public final String getLon() {
        return this.lon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getOpentime() {
        return this.opentime;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPlaySuggestions() {
        return this.playSuggestions;
    }

    public final String getScore() {
        return this.score;
    }

    public final String getTicketInfo() {
        return this.ticketInfo;
    }

    public final String getTransportFromPrev() {
        return this.transportFromPrev;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTypecode() {
        return this.typecode;
    }

    public final String getVisitDuration() {
        return this.visitDuration;
    }

    /**
     * Copies this place into an AddressRecordEntity. img must be non-null here because its length
     * is read directly; the no-arg constructor sets it to "".
     */
    public final AddressRecordEntity toAddressRecordEntity() {
        AddressRecordEntity entity = new AddressRecordEntity(this.name, this.address);
        // Missing coordinates stay null rather than becoming 0, so an absent position is not
        // mistaken for a real one.
        entity.setLat(this.lat != null ? NumberParser.toDoubleOrNull(this.lat) : null);
        entity.setLon(this.lon != null ? NumberParser.toDoubleOrNull(this.lon) : null);
        entity.setAdCode(this.adcode);
        entity.setAdName(this.adname);
        entity.setCityCode(this.citycode);
        entity.setCityName(this.city);
        entity.setPoiId(this.gaodePoiId);
        String avatar = "";
        // avatar stays "" when there is no image. Otherwise it holds a JSON array with one photo
        // built from ("", img); for example, img "a.jpg" gives a one-element array for that photo.
        if (this.img.length() != 0) {
            LocationPhotoEntity photo = new LocationPhotoEntity("", this.img);
            String json = JsonHelper.INSTANCE.toJson(ArrayUtils.asList(new LocationPhotoEntity[]{photo}));
            if (json != null) {
                avatar = json;
            }
        }
        entity.setAvatar(avatar);
        entity.setType(this.type);
        // A null score, or one the parser returns null for, is stored as 0.0 because setScore
        // takes a primitive.
        Double score = this.score != null ? NumberParser.toDoubleOrNull(this.score) : null;
        entity.setScore(score != null ? score.doubleValue() : 0.0d);
        entity.setOpentimeWeek(this.opentime);
        entity.setTel(this.phone);
        return entity;
    }
}
