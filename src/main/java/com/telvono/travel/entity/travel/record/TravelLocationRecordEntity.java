/*
 * Extends the location entity with an optional TravelRecordEntity and adds display helpers. These
 * are a placeholder drawable chosen from the record's type code, a JSON-backed image list held in
 * the inherited images field, and one line of arrival and departure times. The times are formatted
 * per zone from the inherited check-in and check-out fields and their zone ids.
 */
package com.telvono.travel.entity.travel.record;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.ImageEntity;
import com.telvono.travel.entity.travel.TravelLocationEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;
import unnamed.TravelTypeHelper;

public final class TravelLocationRecordEntity extends TravelLocationEntity {
    @Nullable
    private TravelRecordEntity record;

    public TravelLocationRecordEntity(@Nullable TravelRecordEntity record) {
        // Twelve placeholders and mask 4095 go to the parent's mask-taking constructor; only the
        // record is stored here.
        super((String) null, (String) null, (String) null, (String) null, (String) null, 0L, 0L, (String) null, (String) null, (String) null, (String) null, (String) null, 4095, (DefaultConstructorMarker) null);
        this.record = record;
    }

    // Fills in the default of the argument when bit 1 of mask is set.
    public TravelLocationRecordEntity(TravelRecordEntity record, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (TravelRecordEntity) null : record);
    }

    public TravelLocationRecordEntity() {
        // Mask 1 makes the record null, so getAvatarPlaceHolder starts from an empty type string.
        this(null, 1, null);
    }

    public final int getAvatarPlaceHolder() {
        TravelTypeHelper typeHelper = TravelTypeHelper.INSTANCE;
        TravelRecordEntity record = this.record;
        String type = "";
        // A missing record and a null type both fall back to "" before the lookup.
        if (record != null) {
            String recordType = record.getType();
            if (recordType != null) {
                type = recordType;
            }
        }

        // Only type code 1 selects the start drawable. Every other code, including whatever the
        // empty string maps to, selects the through drawable.
        return typeHelper.getTypeCode(type) == 1 ? R.drawable.location_start : R.drawable.location_through;
    }

    @NotNull
    public final String getBriefText() {
        return this.getName();
    }

    @NotNull
    public final List<ImageEntity> getImageList() {
        // An empty images string gives a new empty list. Otherwise JsonHelper parses it with the
        // List<ImageEntity> type from LocationRecordImageListType.
        return this.getImages().length() == 0 ? (List) (new ArrayList()) : (List) JsonHelper.INSTANCE.fromJson(this.getImages(), (new LocationRecordImageListType()).getType());
    }


    @Nullable
    public final TravelRecordEntity getRecord() {
        return this.record;
    }

    @NotNull
    public final String getShowTimeText() {

        long checkIn = this.getCheckIn();
        String arriveText = "";
        // Returns "" only when neither time is positive. Otherwise both times are formatted, each
        // with its own zone id.
        if (checkIn <= 0L && this.getCheckOut() <= 0L) {
            return arriveText;
        } else {
            DateUtils2 dateUtils = DateUtils2.INSTANCE;
            String startHour = dateUtils.formatMillisInZone(this.getCheckIn(), "M月d日  HH:mm", this.getInZoneId());
            // A null from the formatter becomes "", so the length checks below never see null.
            if (startHour == null) {
                startHour = "";
            }
            arriveText = startHour;
            startHour = dateUtils.formatMillisInZone(this.getCheckOut(), "M月d日  HH:mm", this.getOutZoneId());
            if (startHour == null) {
                startHour = "";
            }

            String leaveText = startHour;
            // Whichever text is empty decides the layout. An empty arrival gives the labelled
            // departure alone, and an empty departure gives the labelled arrival alone. Two texts
            // are joined by a dash with a space on each side.
            if (arriveText.length() == 0) {
                return "离开时间  " + leaveText;
            } else if (leaveText.length() == 0) {
                return "到达时间  " + arriveText;
            } else {
                return arriveText + " — " + leaveText;
            }

        }
    }

    public final void setImagesList(@NotNull List<ImageEntity> value) {

        String json = JsonHelper.INSTANCE.toJson(value);
        // Null JSON is stored as "", which getImageList reads back as an empty list.
        this.setImages(json == null ? "" : json);
    }


    public final void setRecord(@Nullable TravelRecordEntity record) {
        this.record = record;
    }

}
