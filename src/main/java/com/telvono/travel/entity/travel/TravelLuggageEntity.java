/*
 * Models one packing-list item tied to a user and a plan, with sort order, status, category,
 * quantity and share flag held as mutable fields. The bitmask constructor fills defaults, and when
 * userId is defaulted it reads the current user id from AppPrefs at construction time.
 * showMultiLuggageName builds the display label by appending the quantity only when more than one
 * item is packed.
 */
package com.telvono.travel.entity.travel;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TravelLuggageEntity {
    private String id;
    private String userId;
    private String planId;
    private String name;
    private int sort;
    private int status;
    private String categoryName;
    private int count;
    /**
     * Defaults to false through the bitmask constructor.
     */
    private boolean share;

    public TravelLuggageEntity(String id,
                               String userId,
                               String planId,
                               String name,
                               int sort,
                               int status,
                               String categoryName,
                               int count,
                               boolean share) {
        this.id = id;
        this.userId = userId;
        this.planId = planId;
        this.name = name;
        this.sort = sort;
        this.status = status;
        this.categoryName = categoryName;
        this.count = count;
        this.share = share;
    }

    public TravelLuggageEntity(String id, String userId, String planId, String name, int sort, int status, String categoryName, int count, boolean share, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 calls AppPrefs.INSTANCE.getUserId() when the object is built, so a default
        // instance belongs to whoever is signed in then. Bit 128 gives count 1, not 0.
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? AppPrefs.INSTANCE.getUserId() : userId, (i & 4) != 0 ? "" : planId, (i & 8) != 0 ? "" : name, (i & 16) != 0 ? 0 : sort, (i & 32) != 0 ? 0 : status, (i & 64) != 0 ? "" : categoryName, (i & 128) != 0 ? 1 : count, (i & 256) != 0 ? false : share);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final boolean getShare() {
        return this.share;
    }

    public final void setShare(boolean share) {
        this.share = share;
    }

    public final String showMultiLuggageName() {
        // A name of "Sock" with count 3 shows "Sock x3"; a count of 1, 0 or less shows the bare
        // name.
        if (count > 1) {
            return name + " x" + count;
        }
        return name;
    }


    @Override
    public String toString() {
        // count and share are left out of this text.
        return "TravelLuggageEntity(id='" + this.id + "', userId='" + this.userId + "', planId='" + this.planId + "', name='" + this.name + "', sort=" + this.sort + ", status=" + this.status + ",categoryName=" + this.categoryName + ')';
    }

    public TravelLuggageEntity() {
        // 511 is 0x1FF, which sets all nine bits, so id is "", userId comes from AppPrefs, count
        // is 1 and share is false.
        this(null, null, null, null, 0, 0, null, 0, false, 511, null);
    }
}
