/*
 * Holds a whole generated plan: its name, an estimated cost string, and the list of day
 * itineraries. toAiCreateEntity converts it for plan creation. It fills a plan header from the
 * name and the number of itinerary entries. It then joins every day's places, as produced by
 * MessageItineraryEntity.toLodgingLocationInfoEntity, into a single item list.
 */
package com.telvono.travel.entity.ai.newchat;

import com.google.gson.annotations.SerializedName;
import com.telvono.travel.entity.ItemsReq;
import com.telvono.travel.entity.ai.AICreatePlanEntity;
import com.telvono.travel.entity.ai.AiCreateEntity;
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessagePlanEntity {

    @SerializedName(alternate = {"estimated_cost"}, value = "estimatedCost")
    private final String estimatedCost;

    private final List<MessageItineraryEntity> itinerary;

    @SerializedName(alternate = {"plan_name"}, value = "planName")
    private final String planName;

    public MessagePlanEntity() {
        // Mask 7 covers all three arguments: itinerary becomes a new empty list, and planName and
        // estimatedCost become empty strings.
        this(null, null, null, 7, null);
    }

    public MessagePlanEntity(List<MessageItineraryEntity> itinerary, String planName, String estimatedCost) {
        this.itinerary = itinerary;
        this.planName = planName;
        this.estimatedCost = estimatedCost;
    }

    public final String getEstimatedCost() {
        return this.estimatedCost;
    }

    public final List<MessageItineraryEntity> getItinerary() {
        return this.itinerary;
    }

    public final String getPlanName() {
        return this.planName;
    }

    /**
     * Only planName is carried into the header, as its description; estimatedCost is not passed
     * on.
     */
    public final AiCreateEntity toAiCreateEntity() {
        AICreatePlanEntity aICreatePlanEntity = new AICreatePlanEntity(null, null, 0, 0L, 0L, null, null, null, 255, null);
        aICreatePlanEntity.setDesc(this.planName);
        // The day count is the number of itinerary entries, not the largest day value: entries for
        // days 1, 2 and 4 give 3.
        aICreatePlanEntity.setTotalDays(this.itinerary.size());

        ArrayList arrayList = new ArrayList();
        // Items keep itinerary order and, within each day, place order. For example, days holding
        // 2, 0 and 3 places give 5 items, and an empty itinerary gives zero days and no items.
        for (MessageItineraryEntity messageItineraryEntity : this.itinerary) {
            arrayList.addAll((Collection<? extends LodgingLocationInfoEntity>) messageItineraryEntity.toLodgingLocationInfoEntity());
        }
        return new AiCreateEntity(aICreatePlanEntity, new ItemsReq(arrayList), null, null, 12, null);
    }

    public MessagePlanEntity(List list, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {

        // A set bit picks that argument's default: a new empty list for itinerary, or an empty
        // string for either text field.
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2);
    }

}
