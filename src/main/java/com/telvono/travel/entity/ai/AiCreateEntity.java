/*
 * Bundles an AI-built plan with optional lodging locations, remarks and transport records, and
 * turns the plan into a TravelPlanEntity. Only the plan can be replaced after construction; the
 * other three parts are fixed and are null when the mask constructor leaves them out. toTravelPlan
 * reads the plan, so a plan must be set before it is called.
 */
package com.telvono.travel.entity.ai;

import com.telvono.travel.entity.ItemsReq;
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity;
import com.telvono.travel.entity.travel.ImageTextEntity;
import com.telvono.travel.entity.travel.TransportRecordEntity;
import com.telvono.travel.entity.travel.TravelPlanEntity;

import java.util.List;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ServerClock;

public final class AiCreateEntity {

    private final ItemsReq<LodgingLocationInfoEntity> locations;

    /**
     * This field is not final, so setPlan can swap the plan after the other parts exist.
     * toTravelPlan calls methods on it directly, so it must be non-null by then.
     */
    private AICreatePlanEntity plan;

    private final ItemsReq<ImageTextEntity> remarks;

    private final List<TransportRecordEntity> transportRecords;

    public AiCreateEntity(AICreatePlanEntity plan, ItemsReq<LodgingLocationInfoEntity> locations, ItemsReq<ImageTextEntity> remarks, List<TransportRecordEntity> transportRecords) {
        this.plan = plan;
        this.locations = locations;
        this.remarks = remarks;
        this.transportRecords = transportRecords;
    }

    public final ItemsReq<LodgingLocationInfoEntity> getLocations() {
        return this.locations;
    }

    public final AICreatePlanEntity getPlan() {
        return this.plan;
    }

    public final ItemsReq<ImageTextEntity> getRemarks() {
        return this.remarks;
    }

    public final List<TransportRecordEntity> getTransportRecords() {
        return this.transportRecords;
    }

    public final void setPlan(AICreatePlanEntity plan) {
        this.plan = plan;
    }

    public final TravelPlanEntity toTravelPlan(String coverImage) {
        // Copies desc, totalDays and travelCity from the plan, puts the current user id from
        // AppPrefs into two argument slots, and calls ServerClock.now() once for each of the two
        // time slots. coverImage is passed straight through as the first argument.
        return new TravelPlanEntity(coverImage, AppPrefs.INSTANCE.getUserId(), this.plan.getDesc(), null, 0L, 0L, this.plan.getTotalDays(), 0.0d, ServerClock.Companion.now(), ServerClock.Companion.now(), 0, 0.0d, 0.0d, 0, AppPrefs.INSTANCE.getUserId(), null, 0L, null, null, this.plan.getTravelCity(), null, null, null, 7847096, null);
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public AiCreateEntity(
            AICreatePlanEntity plan,
            ItemsReq locations,
            ItemsReq remarks,
            List transportRecords,
            int mask,
            DefaultConstructorMarker marker) {
        // No bit for plan is tested, so plan is always passed through. Bits 2, 4 and 8 null out
        // locations, remarks and transportRecords; for example, mask 14 keeps only plan.
        this(plan, (mask & 2) != 0 ? null : locations, (mask & 4) != 0 ? null : remarks, (mask & 8) != 0 ? null : transportRecords);
    }
}
