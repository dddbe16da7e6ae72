/*
 * Holds a remark made of text plus an image list that is stored as a JSON string, and carries it
 * across Android Parcels. getImageList parses images into ImageEntity objects, and setImagesList
 * serializes a list back into the same field. getBriefText picks a one-line summary: the desc if
 * it is non-empty, otherwise a localized image-count message, otherwise "". writeToParcel and the
 * Parcel constructor must use the same field order.
 */
package com.telvono.travel.entity.travel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;

public class TravelImageTextRemarkEntity implements Parcelable {
    private String id;
    private String desc;
    /**
     * Holds JSON array text, not a single image; it is mapped from the "image" key.
     */
    @SerializedName(value = "image") private String images;

    public TravelImageTextRemarkEntity(String id, String desc, String images) {
        this.id = id;
        this.desc = desc;
        this.images = images;
    }

    /**
     * Bits 1, 2 and 4 replace id, desc and images with "".
     */
    public TravelImageTextRemarkEntity(String id, String desc, String images, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? "" : desc, (i & 4) != 0 ? "" : images);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getImages() {
        return this.images;
    }

    public final void setImages(String images) {
        this.images = images;
    }


    public final String getBriefText() {
        // A non-empty desc wins, so the images JSON is only parsed when desc is empty.
        if (desc.length() > 0) {
            return desc;
        }
        List<ImageEntity> imageList = getImageList();
        if (imageList != null && imageList.size() > 0) {
            // Localized summary text carrying the image count
            return TravelApplication.Companion.getInstance().getString(R.string.string_image_text_info, Integer.valueOf(imageList.size()));
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    public final List<ImageEntity> getImageList() {
        // An empty string returns a fresh empty list without calling the parser.
        if (images.isEmpty()) {
            return new ArrayList<>();
        }
        JsonHelper s = JsonHelper.INSTANCE;
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so parsing
        // builds ImageEntity elements.
        Type type = new TypeToken<List<ImageEntity>>() {
        }.getType();
        return (List<ImageEntity>) s.fromJson(images, type);
    }

    public final void setImagesList(List<ImageEntity> list) {
        JsonHelper s = JsonHelper.INSTANCE;
        String json = s.toJson(list);
        // A null result is stored as "", so getImageList's empty check keeps returning an empty
        // list.
        images = json == null ? "" : json;
    }

    public static final CREATOR CREATOR = new CREATOR(null);

    public TravelImageTextRemarkEntity(Parcel parcel) {
        // Reads id, desc, images in the order writeToParcel wrote them, and maps a null read to
        // "".
        this(orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(desc);
        dest.writeString(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TravelImageTextRemarkEntity() {
        // 7 sets all three bits, so every field starts as "".
        this(null, null, null, 7, null);
    }

    public static final class CREATOR implements Parcelable.Creator<TravelImageTextRemarkEntity> {
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CREATOR() {
        }

        @Override
        public TravelImageTextRemarkEntity createFromParcel(Parcel source) {
            return new TravelImageTextRemarkEntity(source);
        }

        @Override
        public TravelImageTextRemarkEntity[] newArray(int size) {
            return new TravelImageTextRemarkEntity[size];
        }
    }
}
