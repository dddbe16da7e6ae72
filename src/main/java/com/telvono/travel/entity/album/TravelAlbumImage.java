/*
 * Links one image to a plan and a user under an image id, and converts itself into a
 * TravelAlbumEntity. The masked constructor, which the no-argument constructor uses, fills missing
 * fields with empty strings, a null image and the user id currently stored in AppPrefs.
 * toTravelAlbum spreads the fields of imageInfo across the arguments of the new entity's
 * constructor.
 */
package com.telvono.travel.entity.album;

import com.telvono.travel.entity.travel.ImageEntity;
import com.telvono.travel.entity.travel.TravelAlbumEntity;

import java.util.Objects;
import java.util.UUID;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 游记图片实体
 *
 * @param planId    计划ID
 * @param userId    用户ID
 * @param id        图片ID
 * @param imageInfo 图片信息
 */
public final class TravelAlbumImage {

    private String planId;
    private String userId;
    private String id;
    private ImageEntity imageInfo;


    // Bits of mask select the arguments that fall back to their defaults; userId defaults to the stored user
    public TravelAlbumImage(String planId, String userId, String id, ImageEntity imageInfo, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 cover planId, userId, id and imageInfo. The userId default is read
        // from AppPrefs when the object is built, so it reflects whichever user is stored at that
        // moment.
        this((mask & 1) != 0 ? "" : planId, (mask & 2) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
                (mask & 4) != 0 ? "" : id, (mask & 8) != 0 ? null : imageInfo);
    }


    public final String getId() {
        return this.id;
    }


    public final ImageEntity getImageInfo() {
        return this.imageInfo;
    }


    public final String getPlanId() {
        return this.planId;
    }


    public final String getUserId() {
        return this.userId;
    }


    public final void setId(String id) {
        this.id = id;
    }


    public final void setImageInfo(ImageEntity imageInfo) {
        this.imageInfo = imageInfo;
    }


    public final void setPlanId(String planId) {
        this.planId = planId;
    }


    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final TravelAlbumEntity toTravelAlbum() {
        // Each call generates a fresh random UUID string as the new entity's first argument, so
        // converting the same image twice gives two entities with different first values. When
        // imageInfo is null, every argument taken from it is null.
        return new TravelAlbumEntity(Objects.requireNonNull(UUID.randomUUID().toString()), id, planId, userId, imageInfo != null ? imageInfo.getUrl() : null, imageInfo != null ? imageInfo.getLocal() : null, imageInfo != null ? imageInfo.getTime() : null, imageInfo != null ? imageInfo.getLat() : null, imageInfo != null ? imageInfo.getLon() : null, imageInfo != null ? imageInfo.getOriginalUrl() : null, imageInfo != null ? imageInfo.getPoiId() : null, imageInfo != null ? imageInfo.getCityName() : null, imageInfo != null ? imageInfo.getCityCode() : null, imageInfo != null ? imageInfo.getAddress() : null, 0L, 0L, 0, 0, 245760, null);
    }

    public TravelAlbumImage(String planId, String userId, String id, ImageEntity imageInfo) {

        super();
        this.planId = planId;
        this.userId = userId;
        this.id = id;
        this.imageInfo = imageInfo;
    }

    public TravelAlbumImage() {
        // Mask 15 sets all four bits: planId and id become "", imageInfo becomes null and userId
        // is taken from AppPrefs.
        this(null, null, null, null, 15, null);
    }
}
