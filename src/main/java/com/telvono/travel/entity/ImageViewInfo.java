/*
 * Describes one image for the image preview library: its URL, its on-screen bounds and two related
 * entities kept as JSON strings. The object travels as a Parcelable, so writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. getAlbum and getTrip turn the
 * stored JSON back into objects on demand through JsonHelper.
 */
package com.telvono.travel.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.telvono.travel.entity.album.TripAlbumEntity;
import com.telvono.travel.entity.travel.TravelAlbumEntity;
import com.evretec.library.imagepreview.enitity.IThumbViewInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.JsonHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageViewInfo implements IThumbViewInfo {

    /**
     * Parcelable entry point for the Android framework; it delegates to the Parcel constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private String imageUrl;
    private Rect mBounds;
    /**
     * Serialized JSON text, not an object; getAlbum parses it on every call.
     */
    private String albumEntity;
    private String tripEntity;

    public final String getAlbumEntity() {
        return this.albumEntity;
    }

    public final void setAlbumEntity(String albumEntity) {
        this.albumEntity = albumEntity;
    }

    public final Rect getMBounds() {
        return this.mBounds;
    }

    public final void setMBounds(Rect rc) {
        this.mBounds = rc;
    }

    public final String getTripEntity() {
        return this.tripEntity;
    }

    public final void setTripEntity(String tripEntity) {
        this.tripEntity = tripEntity;
    }
    /**
     * Each call parses a new object from the stored JSON, so changes to the returned object are
     * not written back to albumEntity.
     */
    public final TravelAlbumEntity getAlbum() {
        return JsonHelper.INSTANCE.fromJson(this.albumEntity, TravelAlbumEntity.class);
    }

    public final TripAlbumEntity getTrip() {
        return JsonHelper.INSTANCE.fromJson(this.tripEntity, TripAlbumEntity.class);
    }

    /**
     * A null mBounds yields a fresh empty Rect that is not stored, so callers never get null but
     * cannot set the bounds by filling the returned rect.
     */
    @NotNull
    public Rect getBounds() {
        Rect localData = this.mBounds;
        if (localData == null) {
            localData = new Rect();
        }

        return localData;
    }
    public final void setImageUrl(@NotNull String imageUrl) {
        this.imageUrl = imageUrl;
    }
    @Nullable
    public String getUrl() {
        return this.imageUrl;
    }

    /**
     * This always returns null, so the item carries no video.
     */
    @Nullable
    public String getVideoUrl() {
        return null;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same field as setMBounds.
     */
    public final void setBounds(Rect bounds) {
        this.mBounds = bounds;
    }

    /**
     * The order here (URL, bounds, album JSON, trip JSON) is the order the Parcel constructor
     * reads; changing one side without the other shifts every later field.
     */
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.albumEntity);
        dest.writeString(this.tripEntity);
    }

    public ImageViewInfo(Parcel parcel) {
        this.imageUrl = "";
        String url = parcel.readString();
        // A null URL from the parcel becomes the empty string, so imageUrl stays non-null.
        this.imageUrl = url != null ? url : "";
        // Rect's class loader lets the framework rebuild the Rect; a null written for mBounds
        // comes back as null.
        Parcelable bounds = parcel.readParcelable(Rect.class.getClassLoader());
        this.mBounds = (Rect)bounds;
        this.albumEntity = parcel.readString();
        this.tripEntity = parcel.readString();
    }

    public ImageViewInfo() {
        this.imageUrl = "";
    }

    public static final class CREATOR implements Parcelable.Creator<ImageViewInfo> {
        public ImageViewInfo createFromParcel(Parcel parcel) {
            return new ImageViewInfo(parcel);
        }

        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
