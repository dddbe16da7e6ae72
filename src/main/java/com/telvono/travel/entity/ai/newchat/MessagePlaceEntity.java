/*
 * Holds a point of interest from a chat reply: location, administrative codes, contact, opening
 * time, score and descriptive text, with coordinates and score kept as strings.
 * toAddressRecordEntity fills an AddressRecordEntity through setters, while toCollectLocation
 * passes everything into a single CollectLocationReq constructor. Both parse lat, lon and score
 * with NumberParser and wrap a non-empty image as a one-photo JSON list. They differ on
 * coordinates that are missing or that the parser returns null for: the address record keeps null,
 * while the collect request uses 0.0.
 */
package com.telvono.travel.entity.ai.newchat;

import com.google.gson.annotations.SerializedName;
import com.telvono.travel.entity.collect.CollectLocationReq;
import com.telvono.travel.entity.lodging.AddressRecordEntity;
import com.telvono.travel.entity.lodging.LocationPhotoEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.NumberParser;
import unnamed.JsonHelper;
import unnamed.ListUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessagePlaceEntity {

    private final String address;

    private final String adcode;

    private final String adname;

    private final String city;

    private final String citycode;

    private final String description;

    @SerializedName(alternate = {"gaode_poi_id"}, value = "gaodePoiId")
    private final String gaodePoiId;

    private final List<String> highlights;

    private final String image;

    /**
     * Lat and lon default to null rather than an empty string, so both conversions check for null
     * before parsing.
     */
    private final String lat;

    private final String lon;

    private final String name;

    private final String opentime;

    private final String phone;

    /**
     * Score also defaults to null, and both conversions turn a missing score into 0.0.
     */
    private final String score;

    private final List<String> tags;

    @SerializedName(alternate = {"ticket_info"}, value = "ticketInfo")
    private final String ticketInfo;

    private final String type;

    private final String typecode;

    @SerializedName(alternate = {"visit_duration"}, value = "visitDuration")
    private final String visitDuration;

    public MessagePlaceEntity() {
        // Mask 1048575 is twenty set bits, so every argument takes its default: lat, lon and score
        // become null, the two lists become new empty lists, and the other strings become empty.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
    }

    /**
     * Each argument is assigned directly, so the lists are kept by reference and no value is
     * parsed yet.
     */
    public MessagePlaceEntity(String name, List<String> tags, String image, String address, String lat, String lon, List<String> highlights, String description, String ticketInfo, String gaodePoiId, String visitDuration, String adcode, String adname, String citycode, String city, String phone, String opentime, String type, String typecode, String score) {
        this.name = name;
        this.tags = tags;
        this.image = image;
        this.address = address;
        this.lat = lat;
        this.lon = lon;
        this.highlights = highlights;
        this.description = description;
        this.ticketInfo = ticketInfo;
        this.gaodePoiId = gaodePoiId;
        this.visitDuration = visitDuration;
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

    public final String getDescription() {
        return this.description;
    }

    public final String getGaodePoiId() {
        return this.gaodePoiId;
    }

    public final List<String> getHighlights() {
        return this.highlights;
    }

    public final String getImage() {
        return this.image;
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

    public final String getOpentime() {
        return this.opentime;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getScore() {
        return this.score;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getTicketInfo() {
        return this.ticketInfo;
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
     * Starts the record from name and address, then copies the rest through setters. gaodePoiId
     * becomes the poi id, opentime the weekly opening time, description the desc, and phone the
     * tel.
     */
    public final AddressRecordEntity toAddressRecordEntity() {
        AddressRecordEntity addressRecordEntity = new AddressRecordEntity(this.name, this.address);
        Double lonValue = null;
        // A missing or unparsed coordinate stays null instead of becoming 0, so an unknown
        // location is not stored as 0,0.
        addressRecordEntity.setLat(this.lat != null ? NumberParser.toDoubleOrNull(this.lat) : null);
        if (this.lon != null) {
            lonValue = NumberParser.toDoubleOrNull(this.lon);
        }
        addressRecordEntity.setLon(lonValue);
        addressRecordEntity.setAdCode(this.adcode);
        addressRecordEntity.setAdName(this.adname);
        addressRecordEntity.setCityCode(this.citycode);
        addressRecordEntity.setCityName(this.city);
        addressRecordEntity.setPoiId(this.gaodePoiId);
        String avatar = "";
        // Calls length() on image, so image must be non-null here. An empty image leaves avatar as
        // an empty string.
        if (this.image.length() != 0) {
            String json = JsonHelper.INSTANCE.toJson(ListUtils.toList(new LocationPhotoEntity[]{new LocationPhotoEntity("", this.image)}));
            if (json != null) {
                avatar = json;
            }
        }
        addressRecordEntity.setAvatar(avatar);
        addressRecordEntity.setType(this.type);
        Double scoreOrNull;
        double scoreValue;
        // For example, score "4.2" gives 4.2, while a null score, or one the parser returns null
        // for, gives 0.0.
        if (this.score != null && (scoreOrNull = NumberParser.toDoubleOrNull(this.score)) != null) {
            scoreValue = scoreOrNull;
        } else {
            scoreValue = 0.0d;
        }
        addressRecordEntity.setScore(scoreValue);
        addressRecordEntity.setOpentimeWeek(this.opentime);
        addressRecordEntity.setDesc(this.description);
        addressRecordEntity.setTel(this.phone);
        return addressRecordEntity;
    }

    /**
     * Builds the collect request in one constructor call with the numbers already parsed.
     * Coordinates are held in primitive doubles, so missing or unparsed values become 0.0 rather
     * than null.
     */
    public final CollectLocationReq toCollectLocation() {
        double latValue;
        double lonValue;
        // Builds the same one-photo JSON as toAddressRecordEntity, with a null result from toJson
        // replaced by an empty string.
        String json = this.image.length() != 0 ? JsonHelper.INSTANCE.toJson(ListUtils.toList(new LocationPhotoEntity[]{new LocationPhotoEntity("", this.image)})) : "";
        if (json == null) {
            json = "";
        }
        Double latOrNull;
        // For example, lat "31.23" gives 31.23, and a null lat gives 0.0.
        if (this.lat != null && (latOrNull = NumberParser.toDoubleOrNull(this.lat)) != null) {
            latValue = latOrNull;
        } else {
            latValue = 0.0d;
        }
        Double lonOrNull;
        if (this.lon != null && (lonOrNull = NumberParser.toDoubleOrNull(this.lon)) != null) {
            lonValue = lonOrNull;
        } else {
            lonValue = 0.0d;
        }
        // Score starts at 0.0 and changes only when the parser returns a value.
        double scoreValue = 0.0d;
        if (this.score != null) {
            Double doubleOrNull = NumberParser.toDoubleOrNull(this.score);
            if (doubleOrNull != null) {
                scoreValue = doubleOrNull;
            }
        }
        // Passes both typecode and type, whereas toAddressRecordEntity sets only type. The 0.0
        // after the score is a literal, not a field of this place.
        return new CollectLocationReq(null, this.name, null, this.gaodePoiId, latValue, lonValue, this.opentime, this.citycode, null, this.city, null, null, this.typecode, this.type, null, this.adcode, this.adname, this.address, json, scoreValue, 0.0d, this.phone, null, 0, 0, null, 63982853, null);
    }

    public MessagePlaceEntity(String str, List<String> list, String str2, String str3, String str4, String str5, List<String> list2, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, int i, DefaultConstructorMarker defaultConstructorMarker) {

        // Bits 16, 32 and 524288 (lat, lon, score) default to null, not an empty string, which
        // matches the null checks in the conversions. Bit 262144 is tested with == 0 and swapped
        // branches, which gives the same result as the other bits.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? new ArrayList() : list, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? new ArrayList() : list2, (i & 128) != 0 ? "" : str6, (i & 256) != 0 ? "" : str7, (i & 512) != 0 ? "" : str8, (i & 1024) != 0 ? "" : str9, (i & 2048) != 0 ? "" : str10, (i & 4096) != 0 ? "" : str11, (i & 8192) != 0 ? "" : str12, (i & 16384) != 0 ? "" : str13, (i & 32768) != 0 ? "" : str14, (i & 65536) != 0 ? "" : str15, (i & 131072) != 0 ? "" : str16, (i & 262144) == 0 ? str17 : "", (i & 524288) != 0 ? null : str18);
    }

}
