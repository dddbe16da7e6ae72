/*
 * Holds one immutable reference entry with day and poi counts, image, name, plan id and the name
 * of the tool that produced it; MetaDataEntity.getRecommendTravel selects entries by toolName.
 */
package com.telvono.travel.entity.ai.newchat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageReferencesEntity {
    private final int days;
    private final String img;
    private final String name;
    private final String planId;
    private final int poiCount;
    /**
     * MetaDataEntity compares this against the literal search_plans_tool when it builds its
     * recommended-travel list, so the default empty string never matches.
     */
    private final String toolName;

    public MessageReferencesEntity() {
        this(0, (String) null, (String) null, (String) null, 0, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public MessageReferencesEntity(int days, String img, String name, String planId, int poiCount, String toolName) {
        this.days = days;
        this.img = img;
        this.name = name;
        this.planId = planId;
        this.poiCount = poiCount;
        this.toolName = toolName;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MessageReferencesEntity(int days, String img, String name, String planId, int poiCount, String toolName, int mask, DefaultConstructorMarker marker) {
        // Defaults are 1 for days, 0 for poiCount and the empty string for the text fields; mask
        // 63 from the no-argument constructor sets all six bits.
        this((mask & 1) != 0 ? 1 : days, (mask & 2) != 0 ? "" : img, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : planId, (mask & 16) != 0 ? 0 : poiCount, (mask & 32) != 0 ? "" : toolName);
    }

    public final int getDays() {
        return this.days;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final int getPoiCount() {
        return this.poiCount;
    }

    public final String getToolName() {
        return this.toolName;
    }
}
