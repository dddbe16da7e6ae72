/*
 * Holds a plan's shareable bill summary: plan id, title, trip span, start time, a total amount and
 * per-category ShareCateBillEntity rows. Every field starts with a usable default and changes only
 * through its setter.
 */
package com.telvono.travel.entity.share;

import java.util.ArrayList;
import java.util.List;

public final class ShareBillEntity {
    private String planId = "";
    private String title = "";
    /**
     * Starts at 1, not 0, so a new instance reports one day until set.
     */
    private int totalDays = 1;
    private long startTime;
    /**
     * Kept apart from cateBillList; nothing in this class sums the category amounts into it.
     */
    private double totalMoney;
    /**
     * Starts as an empty ArrayList, so getCateBillList returns null only after
     * setCateBillList(null).
     */
    private List<ShareCateBillEntity> cateBillList = new ArrayList<ShareCateBillEntity>();

    public final List<ShareCateBillEntity> getCateBillList() {
        return this.cateBillList;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotalDays() {
        return this.totalDays;
    }

    public final double getTotalMoney() {
        return this.totalMoney;
    }

    public final void setCateBillList(List<ShareCateBillEntity> cateBillList) {
        this.cateBillList = cateBillList;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public final void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
