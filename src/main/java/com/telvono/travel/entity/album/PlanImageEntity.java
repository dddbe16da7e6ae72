/*
 * Describes the images of one itinerary detail on a given day. The images field is a JSON array
 * string that getImageList parses into ImageEntity objects through JsonHelper. getName builds a
 * display label from the departure and arrival places. Every field is set once in the constructor.
 */
package com.telvono.travel.entity.album;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.travel.ImageEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonHelper;

public final class PlanImageEntity {

    private final int day;
    private final String images;
    private final String depPlace;
    private final String arrPlace;
    private final String detailId;
    private final int sort;


    public final String getArrPlace() {
        return this.arrPlace;
    }


    public final int getDay() {
        return this.day;
    }


    public final String getDepPlace() {
        return this.depPlace;
    }


    public final String getDetailId() {
        return this.detailId;
    }


    public final List<ImageEntity> getImageList() {
        // An empty images string returns a new empty list without calling the parser.
        if (images.length() == 0) return new ArrayList();

        JsonHelper jsonHelper = JsonHelper.INSTANCE;
        // The anonymous TypeToken subclass captures the generic List<ImageEntity> type, so the
        // parser knows what element type to build.
        Type type = new TypeToken<List<ImageEntity>>() {}.getType();

        return jsonHelper.fromJson(images, type);
    }


    public final String getImages() {
        return this.images;
    }


    public final String getName() {
        // When both places are present the label is "dep-arr"; for example, "Hangzhou" and
        // "Suzhou" give "Hangzhou-Suzhou".
        if (arrPlace.length() > 0 && depPlace.length() > 0) {
            return depPlace + "-" + arrPlace;
        }
        // When only one place is set, that place is returned; when both are empty, the result is
        // "".
        return depPlace.length() == 0 ? arrPlace : depPlace;
    }


    public final int getSort() {
        return this.sort;
    }


    public PlanImageEntity(int day, String images, String depPlace, String arrPlace, String detailId, int sort) {

        super();
        this.day = day;
        this.images = images;
        this.depPlace = depPlace;
        this.arrPlace = arrPlace;
        this.detailId = detailId;
        this.sort = sort;
    }

}
