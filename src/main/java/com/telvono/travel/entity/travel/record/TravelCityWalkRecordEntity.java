/*
 * Extends the city-walk entity with optional departure and arrival TravelRecordEntity references.
 * It adds helpers over the inherited image string: the brief text comes from a string resource,
 * and JsonHelper reads and writes the image as JSON. Parent values are left to the parent's
 * mask-taking constructor; only the two records are set here.
 */
package com.telvono.travel.entity.travel.record;

import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.travel.ImageEntity;
import com.telvono.travel.entity.travel.TravelCityWalkEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;

public final class TravelCityWalkRecordEntity extends TravelCityWalkEntity{
    @Nullable
    private TravelRecordEntity arrRecord;

    @Nullable
    private TravelRecordEntity depRecord;

    /**
     * Looks up the string resource through the application context on each call, so
     * TravelApplication's context must be available. The result does not depend on this entity's
     * fields.
     */
    @NotNull
    public final String getBriefText() {
        String text = TravelApplication.Companion.getContext().getString(R.string.text_city_walk);

        return text;
    }

    @Nullable
    public final TravelRecordEntity getArrRecord() {
        return this.arrRecord;
    }

    @Nullable
    public final TravelRecordEntity getDepRecord() {
        return this.depRecord;
    }

    /**
     * An empty image string returns null without parsing. Any other string is parsed as a single
     * ImageEntity.
     */
    @Nullable
    public final ImageEntity getImageEntity() {
        ImageEntity ret = null;
        return this.getImage().length() == 0 ? ret : JsonHelper.INSTANCE.fromJson(this.getImage(), ImageEntity.class);
    }

    public final void setArrRecord(@Nullable TravelRecordEntity arrRecord) {
        this.arrRecord = arrRecord;
    }

    public final void setDepRecord(@Nullable TravelRecordEntity depRecord) {
        this.depRecord = depRecord;
    }

    /**
     * Stores "" when toJson returns null, which makes getImageEntity return null afterwards.
     */
    public final void setImageEntity(@NotNull ImageEntity value) {
        String json = JsonHelper.INSTANCE.toJson(value);
        this.setImage(json != null ? json : "");
    }
    public TravelCityWalkRecordEntity(@Nullable TravelRecordEntity depRecord, @Nullable TravelRecordEntity arrRecord) {
        // The eleven values before the mask are placeholders, and 2047 sets the eleven low bits,
        // one per placeholder.
        super(null, null, null, 0L, 0L, 0L, 0, null, null, 0.0, 0, 2047, (DefaultConstructorMarker) null);
        this.depRecord = depRecord;
        this.arrRecord = arrRecord;
    }

    // Fills in the default of each argument whose bit is set in mask.
    public TravelCityWalkRecordEntity(TravelRecordEntity depRecord, TravelRecordEntity arrRecord, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (TravelRecordEntity) null : depRecord,
                (mask & 2) != 0 ? (TravelRecordEntity) null : arrRecord);
    }

    public TravelCityWalkRecordEntity() {
        // Mask 3 sets both bits, so both records end up null.
        this(null, null, 3, null);
    }
}
