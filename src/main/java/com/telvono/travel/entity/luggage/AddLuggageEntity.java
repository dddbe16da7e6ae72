/*
 * Describes one luggage item to add to a plan. Plan id, name, category name, user id and status
 * are fixed at construction, while sort, count and share can change afterwards through setters.
 */
package com.telvono.travel.entity.luggage;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddLuggageEntity {
    private final String categoryName;
    private int count;
    private final String name;
    private final String planId;
    private boolean share;
    private int sort;
    /**
     * Final with no setter, so status keeps its constructor value, which defaults to 0.
     */
    private final int status;
    private final String userId;

    public AddLuggageEntity(String planId, String name, int sort, String categoryName, String userId, int status, int count, boolean share) {
        this.planId = planId;
        this.name = name;
        this.sort = sort;
        this.categoryName = categoryName;
        this.userId = userId;
        this.status = status;
        this.count = count;
        this.share = share;
    }

    // Each bit of mask selects the default value for the parameter at that position.
    public AddLuggageEntity(String planId, String name, int sort, String categoryName, String userId, int status, int count, boolean share, int mask, DefaultConstructorMarker marker) {
        // Only sort, userId, status, count and share have defaults: 0, the current AppPrefs user
        // id, 0, 1 and false. Bits 1, 2 and 8 are never tested, so planId, name and categoryName
        // always come from the arguments.
        this(planId, name, (mask & 4) != 0 ? 0 : sort, categoryName, (mask & 16) != 0 ? AppPrefs.INSTANCE.getUserId() : userId, (mask & 32) != 0 ? 0 : status, (mask & 64) != 0 ? 1 : count, (mask & 128) != 0 ? false : share);
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getStatus() {
        return this.status;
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
}
