/*
 * Mutable event wrapping one travel plan entity. setEntity replaces it in place, so any code
 * holding the same event instance sees the new entity.
 */
package com.telvono.travel.entity.event;

import com.telvono.travel.entity.travel.TravelPlanEntity;

public final class PlanEvent {
    private TravelPlanEntity entity;

    public PlanEvent(TravelPlanEntity entity) {
        this.entity = entity;
    }

    public final TravelPlanEntity getEntity() {
        return this.entity;
    }

    public final void setEntity(TravelPlanEntity travelPlanEntity) {
        this.entity = travelPlanEntity;
    }


}
