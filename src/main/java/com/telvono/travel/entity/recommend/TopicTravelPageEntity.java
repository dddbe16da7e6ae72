/*
 * Immutable page of recommended travel items with a total count, an end-of-list flag and a keyword
 * summary.
 */
package com.telvono.travel.entity.recommend;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TopicTravelPageEntity{

    private final boolean isEnd;

    private final List<RecommendTravel> items;

    private final SummaryEntity summary;

    private final int totalCount;


    public TopicTravelPageEntity(int i, boolean z, List list, SummaryEntity summaryEntity, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 defaults isEnd to true, not false, so a page built without that flag reads as the
        // last page; bits 1, 4 and 8 default to 0 or null.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? true : z, (i2 & 4) != 0 ? null : list, (i2 & 8) != 0 ? null : summaryEntity);
    }


    public final List<RecommendTravel> getItems() {
        return this.items;
    }


    public final SummaryEntity getSummary() {
        return this.summary;

    }


    public final int getTotalCount() {
        return this.totalCount;
    }


    public final boolean isEnd() {
        return this.isEnd;
    }

    public TopicTravelPageEntity(int totalCount, boolean isEnd, List<RecommendTravel> items, SummaryEntity summaryEntity) {
        this.totalCount = totalCount;
        this.isEnd = isEnd;
        this.items = items;
        this.summary = summaryEntity;
    }


    public TopicTravelPageEntity() {
        // The false passed here is replaced: mask 15 defaults every field, so isEnd ends up true
        // and the rest 0 or null.
        this(0, false, null, null, 15, null);
    }
}
