/*
 * Extends the hotel entity with an optional TravelRecordEntity and adds display helpers over
 * inherited fields. The image list is kept as a JSON string in the inherited images field:
 * setImagesList writes it, and getImageList parses it back using HotelRecordImageListType.
 * getShowHotelTimeText turns the check-in and check-out millis into styled text, formatting each
 * in its own zone.
 */
package com.telvono.travel.entity.travel.record;

import android.text.SpannableStringBuilder;

import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.travel.ImageEntity;
import com.telvono.travel.entity.travel.TravelHotelEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;
import unnamed.SpanTextBuilder;

public final class TravelHotelRecordEntity extends TravelHotelEntity{
    @Nullable
    private TravelRecordEntity record;

    @NotNull
    public final String getBriefText() {
        return this.getName();
    }

    @NotNull
    public final List<ImageEntity> getImageList() {
        // An empty images string gives a new empty list without parsing. Otherwise JsonHelper
        // builds a List<ImageEntity> from the type token.
        return this.getImages().length() == 0 ?  (List<ImageEntity>)(new ArrayList()) :(List)JsonHelper.INSTANCE.fromJson(this.getImages(), (new HotelRecordImageListType()).getType());
    }

    @Nullable
    public final TravelRecordEntity getRecord() {
        return this.record;
    }

    @NotNull
    public final SpannableStringBuilder getShowHotelTimeText() {
        // Returns an empty builder only when neither time is positive.
        if (this.getCheckIn() <= 0L && this.getCheckOut() <= 0L) {
            return new SpannableStringBuilder();
        } else {
            String checkInText = "";
            // A zero or negative time leaves its text empty, which selects one of the single-text
            // branches below.
            if (this.getCheckIn() > 0L) {
                checkInText = DateUtils2.INSTANCE.formatMillisInZone(this.getCheckIn(), "M月d日 HH:mm入住", this.getInZoneId());
            }

            String checkOutText = "";
            if (this.getCheckOut() > 0L) {
                checkOutText = DateUtils2.INSTANCE.formatMillisInZone(this.getCheckOut(), "M月d日 HH:mm离店", this.getOutZoneId());
            }

            SpannableStringBuilder ret = null;
            // Example: a positive checkIn with checkOut 0 gives only the check-in text, and the
            // reverse gives only the check-out text.
            if (checkInText != null && checkInText.length() != 0 && (checkOutText == null || checkOutText.length() == 0)) {
                ret = SpanTextBuilder.of(TravelApplication.Companion.getContext(), String.valueOf(checkInText)).build();
                return ret;
            } else if ((checkInText == null || checkInText.length() == 0) && checkOutText != null && checkOutText.length() != 0) {
                ret = SpanTextBuilder.of(TravelApplication.Companion.getContext(), String.valueOf(checkOutText)).build();
                return ret;
            } else {
                 // Reached when both texts are set, and also when both come back empty from the
                 // formatter. The output is the check-in text, two spaces, the arrow icon, two
                 // spaces, then the check-out text.
                 ret = SpanTextBuilder.of(TravelApplication.Companion.getContext(), String.valueOf(checkInText)).append("  ").appendIcon(R.drawable.ic_list_right_arrow).append("  " + checkOutText).build();
                return ret;
            }

        }
    }

    public final void setImagesList(@NotNull List<ImageEntity> value) {

        String json = JsonHelper.INSTANCE.toJson(value);
        // Null JSON is stored as "", which makes getImageList return an empty list.
        this.setImages(json == null ? "" : json);
    }

    public final void setRecord(@Nullable TravelRecordEntity record) {
        this.record = record;
    }

    public TravelHotelRecordEntity(@Nullable TravelRecordEntity record) {
        // Twelve placeholder values go to the parent's mask-taking constructor with 4095, which
        // sets the twelve low bits.
        super((String) null, (String) null, (String) null, (String) null, (String) null, 0L, 0L, (String) null, (String) null, (String) null, (String) null, (String) null, 4095, (DefaultConstructorMarker) null);
        this.record = record;
    }

    // Fills in the default of the argument when bit 1 of mask is set.
    public TravelHotelRecordEntity(TravelRecordEntity record, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (TravelRecordEntity) null : record);
    }

    public TravelHotelRecordEntity() {
        // Mask 1 replaces the record with null.
        this(null, 1, null);
    }
}
