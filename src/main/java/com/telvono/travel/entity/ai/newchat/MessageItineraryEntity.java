/*
 * Describes one day of a generated plan: the day number, text for tips, foods, hotel, cost and
 * arrangement notes, and that day's ordered places. toLodgingLocationInfoEntity turns each place
 * into a lodging location record stamped with this day. MessagePlanEntity calls it for every day
 * to assemble the plan's items. The two note fields accept both camelCase and snake_case JSON keys
 * through Gson's SerializedName alternates.
 */
package com.telvono.travel.entity.ai.newchat;

import com.google.gson.annotations.SerializedName;
import com.telvono.travel.entity.lodging.LocationPhotoEntity;
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity;
import com.telvono.travel.entity.plan.MapRecordEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.NumberParser;
import unnamed.JsonHelper;
import unnamed.ListUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageItineraryEntity {

    @SerializedName(alternate = {"arrangement_note"}, value = "arrangementNote")
    private final String arrangementNote;

    @SerializedName(alternate = {"cost_breakdown"}, value = "costBreakdown")
    private final String costBreakdown;

    private final int day;

    private final String foods;

    private final String hotel;

    private final List<MessagePlanPlacesEntity> places;

    private final String tips;

    public MessageItineraryEntity() {
        // Mask 127 covers all seven arguments, so the 0 passed for day is replaced by 1. The
        // strings become empty and places becomes a new empty list.
        this(0, null, null, null, null, null, null, 127, null);
    }

    public MessageItineraryEntity(int day, String tips, String foods, String hotel, List<MessagePlanPlacesEntity> places, String costBreakdown, String arrangementNote) {
        this.day = day;
        this.tips = tips;
        this.foods = foods;
        this.hotel = hotel;
        this.places = places;
        this.costBreakdown = costBreakdown;
        this.arrangementNote = arrangementNote;
    }

    public final String getArrangementNote() {
        return this.arrangementNote;
    }

    public final String getCostBreakdown() {
        return this.costBreakdown;
    }

    public final int getDay() {
        return this.day;
    }

    public final String getFoods() {
        return this.foods;
    }

    public final String getHotel() {
        return this.hotel;
    }

    public final List<MessagePlanPlacesEntity> getPlaces() {
        return this.places;
    }

    public final String getTips() {
        return this.tips;
    }

    /**
     * Produces one record per place, in list order, each carrying this entry's day and the place's
     * own order. An empty places list gives an empty result.
     */
    public final List<LodgingLocationInfoEntity> toLodgingLocationInfoEntity() {
        ArrayList arrayList = new ArrayList();
        for (MessagePlanPlacesEntity messagePlanPlacesEntity : this.places) {
            int day = this.day;
            int order = messagePlanPlacesEntity.getOrder();
            String address = messagePlanPlacesEntity.getAddress();
            String gaodePoiId = messagePlanPlacesEntity.getGaodePoiId();
            String avatar = "";
            // A non-empty image becomes JSON for a one-element list holding a LocationPhotoEntity
            // built from an empty string and the image. An empty image gives an empty string.
            String json = messagePlanPlacesEntity.getImg().length() != 0 ? JsonHelper.INSTANCE.toJson(ListUtils.toList(new LocationPhotoEntity[]{new LocationPhotoEntity("", messagePlanPlacesEntity.getImg())})) : "";
            // Stops a null from toJson from reaching the map record as the photo string.
            if (json == null) {
                json = "";
            }
            String lat = messagePlanPlacesEntity.getLat();
            // Lat and lon stay null when absent or when the parser returns null, unlike the score
            // below, which falls back to a number.
            Double doubleOrNull = lat != null ? NumberParser.toDoubleOrNull(lat) : null;
            String lon = messagePlanPlacesEntity.getLon();
            Double lonOrNull = lon != null ? NumberParser.toDoubleOrNull(lon) : null;
            // 评分无法解析时按 0 处理
            String score = messagePlanPlacesEntity.getScore();
            Double scoreOrNull;
            double scoreValue;
            // For example, "4.5" gives 4.5, and a null score gives 0.0.
            if (score != null && (scoreOrNull = NumberParser.toDoubleOrNull(score)) != null) {
                scoreValue = scoreOrNull;
            } else {
                scoreValue = 0.0d;
            }
            // Longitude is passed before latitude in this constructor call. The json photo string
            // built above goes into the map record.
            MapRecordEntity mapRecordEntity = new MapRecordEntity(null, null, messagePlanPlacesEntity.getCity(), messagePlanPlacesEntity.getCitycode(), messagePlanPlacesEntity.getAdname(), messagePlanPlacesEntity.getAdcode(), address, lonOrNull, doubleOrNull, gaodePoiId, json, messagePlanPlacesEntity.getType(), scoreValue, messagePlanPlacesEntity.getOpentime(), messagePlanPlacesEntity.getPhone(), null, 32771, null);
            String name = messagePlanPlacesEntity.getName();
            // Serializes the same one-photo list again, so avatar holds the same JSON as the map
            // record's photo string. Both places need to change together if the photo format
            // changes.
            if (messagePlanPlacesEntity.getImg().length() != 0) {
                String photosJson = JsonHelper.INSTANCE.toJson(ListUtils.toList(new LocationPhotoEntity[]{new LocationPhotoEntity("", messagePlanPlacesEntity.getImg())}));
                if (photosJson != null) {
                    avatar = photosJson;
                }
            }
            // The address appears twice: once inside mapRecordEntity and once directly on the
            // lodging record.
            arrayList.add(new LodgingLocationInfoEntity(null, null, null, day, order, mapRecordEntity, name, avatar, messagePlanPlacesEntity.getAddress(), 0L, 0L, null, null, null, null, null, null, false, 261639, null));
        }
        return arrayList;
    }

    public MessageItineraryEntity(int i, String str, String str2, String str3, List list, String str4, String str5, int i2, DefaultConstructorMarker defaultConstructorMarker) {

        // Unlike the other mask constructors here, the day default is 1, not 0.
        this((i2 & 1) != 0 ? 1 : i, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? "" : str2, (i2 & 8) != 0 ? "" : str3, (i2 & 16) != 0 ? new ArrayList() : list, (i2 & 32) != 0 ? "" : str4, (i2 & 64) != 0 ? "" : str5);
    }

}
