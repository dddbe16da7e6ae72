/*
 * Holds one traffic leg as a mutable bean: departure and arrival fields in matching pairs, an
 * optional via stop, seat and gate details, and an image string that Gson maps. The full
 * constructor stores each argument as given. The mask-taking constructor swaps in a default for
 * each flagged argument and then delegates to the full one, and the no-arg constructor flags every
 * argument. Getters and setters expose each field directly. The two zone getters add a fallback
 * zone when the stored zone id is null or empty.
 */
package com.telvono.travel.entity.travel;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TravelTrafficEntity {
    @NotNull
    private String arrAddress;
    @NotNull
    private String arrPlace;
    @NotNull
    private String arrRecordId;
    /**
     * The search ranges and viaPlace are marked nullable, yet the mask constructor defaults them
     * to empty strings, not null.
     */
    @Nullable
    private String arrSearchRange;
    @NotNull
    private String arrTerminal;
    /**
     * Times are stored as given. The mask constructor defaults them to 0L, and nothing here
     * rejects zero or negative values.
     */
    private long arrTime;
    /**
     * Raw zone id with no nullness annotation. It may hold null or an empty string, and
     * getArrZoneId replaces either with the fallback zone.
     */
    private String arrTimeZoneId;
    @NotNull
    private String code;
    @NotNull
    private String depAddress;
    @NotNull
    private String depPlace;
    @NotNull
    private String depRecordId;
    @Nullable
    private String depSearchRange;
    @NotNull
    private String depTerminal;
    private long depTime;
    /**
     * Departure counterpart of arrTimeZoneId; read it through getDepZoneId to get the fallback.
     */
    private String depTimeZoneId;
    @NotNull
    private String desc;
    @NotNull
    private String gateNo;
    /**
     * Defaulted to "" like the other strings, so a default-constructed entity has an empty id, not
     * a null one.
     */
    @NotNull
    private String id;

    /**
     * Gson reads and writes this field under the JSON key image, not images. Renaming the field
     * leaves the wire format unchanged, but changing the annotation changes it.
     */
    @SerializedName("image")
    @NotNull
    private String images;
    @NotNull
    private String seatNo;
    /**
     * Defaults to 0 when mask bit 0x8 is set; no range is enforced.
     */
    private int type;
    @Nullable
    private String viaPlace;
    /**
     * Stored apart from viaPlace, so a via place without a time, or a time without a place, is
     * accepted. Defaults to 0L.
     */
    private long viaTime;

    /**
     * Stores every argument by reference in the field of the same name, with no null or range
     * checks. The parameter order here is the order the mask constructor's bits follow.
     */
    public TravelTrafficEntity(@NotNull String id
            , @NotNull String depRecordId
            , @NotNull String arrRecordId
            , int type
            , @NotNull String code
            , @NotNull String depPlace
            , @NotNull String arrPlace
            , @NotNull String depAddress
            , @NotNull String arrAddress
            , @NotNull String gateNo
            , @NotNull String seatNo
            , long depTime
            , long arrTime
            , @NotNull String desc
            , @NotNull String images
            , @NotNull String depTerminal
            , @NotNull String arrTerminal
            , @Nullable String depSearchRange
            , @Nullable String arrSearchRange
            , @Nullable String viaPlace
            , long viaTime
            , @Nullable String depTimeZoneId
            , @Nullable String arrTimeZoneId) {
        this.id = id;
        this.depRecordId = depRecordId;
        this.arrRecordId = arrRecordId;
        this.type = type;
        this.code = code;
        this.depPlace = depPlace;
        this.arrPlace = arrPlace;
        this.depAddress = depAddress;
        this.arrAddress = arrAddress;
        this.gateNo = gateNo;
        this.seatNo = seatNo;
        this.depTime = depTime;
        this.arrTime = arrTime;
        this.desc = desc;
        this.images = images;
        this.depTerminal = depTerminal;
        this.arrTerminal = arrTerminal;
        this.depSearchRange = depSearchRange;
        this.arrSearchRange = arrSearchRange;
        this.viaPlace = viaPlace;
        this.viaTime = viaTime;
        this.depTimeZoneId = depTimeZoneId;
        this.arrTimeZoneId = arrTimeZoneId;
    }

    // Fills in the default of each argument whose bit is set in mask.
    public TravelTrafficEntity(String id
            , String depRecordId
            , String arrRecordId
            , int type
            , String code
            , String depPlace
            , String arrPlace
            , String depAddress
            , String arrAddress
            , String gateNo
            , String seatNo
            , long depTime
            , long arrTime
            , String desc
            , String images
            , String depTerminal
            , String arrTerminal
            , String depSearchRange
            , String arrSearchRange
            , String viaPlace
            , long viaTime
            , String depTimeZoneId
            , String arrTimeZoneId
            , int mask
            , DefaultConstructorMarker marker) {
        // Each argument maps to one bit in parameter order, from id at 0x1 to arrTimeZoneId at
        // 0x400000, twenty-three bits in all. A set bit replaces strings with "", numbers with 0
        // or 0L, and the two zone ids with null. Example: mask 0x9 sets id to "" and type to 0 and
        // keeps every other argument. The marker argument is never read.
        this((mask & 0x1) != 0 ? "" : id,
                (mask & 0x2) != 0 ? "" : depRecordId,
                (mask & 0x4) != 0 ? "" : arrRecordId,
                (mask & 0x8) != 0 ? 0 : type,
                (mask & 0x10) != 0 ? "" : code,
                (mask & 0x20) != 0 ? "" : depPlace,
                (mask & 0x40) != 0 ? "" : arrPlace,
                (mask & 0x80) != 0 ? "" : depAddress,
                (mask & 0x100) != 0 ? "" : arrAddress,
                (mask & 0x200) != 0 ? "" : gateNo,
                (mask & 0x400) != 0 ? "" : seatNo,
                (mask & 0x800) != 0 ? 0L : depTime,
                (mask & 0x1000) != 0 ? 0L : arrTime,
                (mask & 0x2000) != 0 ? "" : desc,
                (mask & 0x4000) != 0 ? "" : images,
                (mask & 0x8000) != 0 ? "" : depTerminal,
                (mask & 0x10000) != 0 ? "" : arrTerminal,
                (mask & 0x20000) != 0 ? "" : depSearchRange,
                (mask & 0x40000) != 0 ? "" : arrSearchRange,
                (mask & 0x80000) != 0 ? "" : viaPlace,
                (mask & 0x100000) != 0 ? 0L : viaTime,
                (mask & 0x200000) != 0 ? null : depTimeZoneId,
                (mask & 0x400000) != 0 ? null : arrTimeZoneId);
    }

    /**
     * Mask 8388607 is 0x7FFFFF, with all twenty-three bits set, so every null or zero passed here
     * is replaced. Strings become "", numbers become 0, and both zone ids stay null.
     */
    public TravelTrafficEntity() {
        this(null, null, null, 0, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, null, null,
                null, 0L, null, null, 8388607, null);
    }

    @NotNull
    public final String getArrAddress() {
        return this.arrAddress;
    }

    @NotNull
    public final String getArrPlace() {
        return this.arrPlace;
    }

    @NotNull
    public final String getArrRecordId() {
        return this.arrRecordId;
    }

    @Nullable
    public final String getArrSearchRange() {
        return this.arrSearchRange;
    }

    @NotNull
    public final String getArrTerminal() {
        return this.arrTerminal;
    }

    public final long getArrTime() {
        return this.arrTime;
    }

    /**
     * Returns the stored value unchanged, possibly null or empty. Use getArrZoneId when a usable
     * zone id is needed.
     */
    public final String getArrTimeZoneId() {
        return this.arrTimeZoneId;
    }

    /**
     * Example: a default-constructed entity has a null arrTimeZoneId and yields Asia/Shanghai,
     * while a stored "Europe/Paris" is returned unchanged. An empty string is treated the same as
     * null.
     */
    @NotNull
    public final String getArrZoneId() {
        String ret = "Asia/Shanghai";
        return this.arrTimeZoneId != null && arrTimeZoneId.length() != 0 ? arrTimeZoneId : ret;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getDepAddress() {
        return this.depAddress;
    }

    @NotNull
    public final String getDepPlace() {
        return this.depPlace;
    }

    @NotNull
    public final String getDepRecordId() {
        return this.depRecordId;
    }

    @Nullable
    public final String getDepSearchRange() {
        return this.depSearchRange;
    }

    @NotNull
    public final String getDepTerminal() {
        return this.depTerminal;
    }

    public final long getDepTime() {
        return this.depTime;
    }

    public final String getDepTimeZoneId() {
        return this.depTimeZoneId;
    }

    /**
     * Same fallback rule as getArrZoneId, applied to depTimeZoneId.
     */
    @NotNull
    public final String getDepZoneId() {
        String ret = "Asia/Shanghai";
        return this.depTimeZoneId != null && depTimeZoneId.length() != 0 ? depTimeZoneId : ret;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    @NotNull
    public final String getGateNo() {
        return this.gateNo;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getImages() {
        return this.images;
    }

    @NotNull
    public final String getSeatNo() {
        return this.seatNo;
    }

    public final int getType() {
        return this.type;
    }

    @Nullable
    public final String getViaPlace() {
        return this.viaPlace;
    }

    public final long getViaTime() {
        return this.viaTime;
    }

    public final void setArrAddress(@NotNull String arrAddress) {
        this.arrAddress = arrAddress;
    }

    public final void setArrPlace(@NotNull String arrPlace) {
        this.arrPlace = arrPlace;
    }

    public final void setArrRecordId(@NotNull String arrRecordId) {
        this.arrRecordId = arrRecordId;
    }

    public final void setArrSearchRange(@Nullable String arrSearchRange) {
        this.arrSearchRange = arrSearchRange;
    }

    public final void setArrTerminal(@NotNull String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public final void setArrTime(long arrTime) {
        this.arrTime = arrTime;
    }

    /**
     * Accepts null or an empty string, and either makes getArrZoneId return the fallback zone.
     */
    public final void setArrTimeZoneId(String arrTimeZoneId) {
        this.arrTimeZoneId = arrTimeZoneId;
    }

    public final void setCode(@NotNull String code) {
        this.code = code;
    }

    public final void setDepAddress(@NotNull String depAddress) {
        this.depAddress = depAddress;
    }

    public final void setDepPlace(@NotNull String depPlace) {
        this.depPlace = depPlace;
    }

    public final void setDepRecordId(@NotNull String depRecordId) {
        this.depRecordId = depRecordId;
    }

    public final void setDepSearchRange(@Nullable String depSearchRange) {
        this.depSearchRange = depSearchRange;
    }

    public final void setDepTerminal(@NotNull String depTerminal) {
        this.depTerminal = depTerminal;
    }

    public final void setDepTime(long depTime) {
        this.depTime = depTime;
    }

    /**
     * Accepts null or an empty string, and either makes getDepZoneId return the fallback zone.
     */
    public final void setDepTimeZoneId(String depTimeZoneId) {
        this.depTimeZoneId = depTimeZoneId;
    }

    public final void setDesc(@NotNull String desc) {
        this.desc = desc;
    }

    public final void setGateNo(@NotNull String gateNo) {
        this.gateNo = gateNo;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    /**
     * Writes the field that Gson maps to the JSON key image.
     */
    public final void setImages(@NotNull String images) {
        this.images = images;
    }

    public final void setSeatNo(@NotNull String seatNo) {
        this.seatNo = seatNo;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setViaPlace(@Nullable String viaPlace) {
        this.viaPlace = viaPlace;
    }

    public final void setViaTime(long viaTime) {
        this.viaTime = viaTime;
    }
}
