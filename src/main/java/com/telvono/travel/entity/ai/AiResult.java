/*
 * Carries a generated travel plan: content, name, budget, per-day trips, a feature text, a total
 * day count and a description. getDayRemark builds the note text for one day by finding the first
 * trip with that day and concatenating its non-empty sections under fixed headings. totalDay is
 * the only mutable field. The no-argument constructor passes mask 127, so trips is a new empty
 * ArrayList, content and planName are empty, and feature and description are null.
 */
package com.telvono.travel.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiResult {

    private final String content;

    private final AiDescriptionEntity description;

    private final String feature;
    private final double money;

    private final String planName;

    /**
     * getDayRemark iterates this list directly, so it must be non-null. The mask constructor
     * supplies an empty list when the argument is omitted.
     */
    private final List<AiTripsEntity> trips;
    private int totalDay;

    public AiResult() {
        this(null, null, 0.0d, null, null, 0, null, 127, null);
    }

    public AiResult(String content, String planName, double money, List<AiTripsEntity> trips, String feature, int totalDay, AiDescriptionEntity description) {
        this.content = content;
        this.planName = planName;
        this.money = money;
        this.trips = trips;
        this.feature = feature;
        this.totalDay = totalDay;
        this.description = description;
    }

    public final String getContent() {
        return this.content;
    }

    // Builds the remark text of a day from the first trip of that day; day 1 is prefixed with the feature.
    public final String getDayRemark(int day) {
        CharSequence charSequence;
        String dayRemark = "";
        // The feature heading and text are added only for day 1 and only when feature is
        // non-empty. Every other day starts from an empty string.
        if (day == 1 && (charSequence = this.feature) != null && charSequence.length() != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(dayRemark);
            sb.append("行程特色：\n");
            sb.append(this.feature);
            dayRemark = sb.toString();
        }
        // Scans in list order and stops at the first trip whose day matches, so later trips for
        // the same day are ignored. If none match, the result is just the feature part, or an
        // empty string.
        Iterator<AiTripsEntity> it = this.trips.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AiTripsEntity next = it.next();
            if (next.getDay() == day) {
                // Sections are appended in a fixed order: remark, cost detail, hotel, trip
                // recommendation, food. Each is added only when non-null and non-empty, as a
                // heading line followed by its text.
                CharSequence remark = next.getRemark();
                if (remark != null && remark.length() != 0) {
                    // A newline is added only when text already precedes, so the result never
                    // starts with a blank line. For example, day 2 with only hotel and food set
                    // gives the hotel heading, the hotel text, a newline, the food heading and the
                    // food text.
                    if (dayRemark.length() > 0) {
                        dayRemark = dayRemark + '\n';
                    }
                    dayRemark = dayRemark + "安排说明：\n" + next.getRemark();
                }
                CharSequence costDetail = next.getCostDetail();
                if (costDetail != null && costDetail.length() != 0) {
                    if (dayRemark.length() > 0) {
                        dayRemark = dayRemark + '\n';
                    }
                    dayRemark = dayRemark + "费用预算：\n" + next.getCostDetail();
                }
                CharSequence hotel = next.getHotel();
                if (hotel != null && hotel.length() != 0) {
                    if (dayRemark.length() > 0) {
                        dayRemark = dayRemark + '\n';
                    }
                    dayRemark = dayRemark + "住宿推荐：\n" + next.getHotel();
                }
                CharSequence tripRecommend = next.getTripRecommend();
                if (tripRecommend != null && tripRecommend.length() != 0) {
                    if (dayRemark.length() > 0) {
                        dayRemark = dayRemark + '\n';
                    }
                    dayRemark = dayRemark + "行程建议：\n" + next.getTripRecommend();
                }
                CharSequence food = next.getFood();
                if (food != null && food.length() != 0) {
                    if (dayRemark.length() > 0) {
                        dayRemark = dayRemark + '\n';
                    }
                    dayRemark = dayRemark + "周边美食：\n" + next.getFood();
                }
                break;
            }
        }
        return dayRemark;
    }

    public final AiDescriptionEntity getDescription() {
        return this.description;
    }

    public final String getFeature() {
        return this.feature;
    }

    public final double getMoney() {
        return this.money;
    }

    public final String getPlanName() {
        return this.planName;
    }

    public final int getTotalDay() {
        return this.totalDay;
    }

    public final List<AiTripsEntity> getTrips() {
        return this.trips;
    }

    public final void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public AiResult(
            String content,
            String planName,
            double money,
            List<AiTripsEntity> trips,
            String feature,
            int totalDay,
            AiDescriptionEntity description,
            int mask,
            DefaultConstructorMarker marker) {
        // Mask 127 sets all seven bits: empty strings for content and planName, 0.0 money, a new
        // ArrayList for trips, null feature and description, and 0 totalDay.
        this((mask & 1) != 0 ? "" : content,
                (mask & 2) != 0 ? "" : planName,
                (mask & 4) != 0 ? 0.0d : money,
                (mask & 8) != 0 ? new ArrayList() : trips,
                (mask & 16) != 0 ? null : feature,
                (mask & 32) != 0 ? 0 : totalDay,
                (mask & 64) != 0 ? null : description);
    }
}
