/*
 * Pairs a TravelPlanEntity with an untyped list of items; the single constructor takes both
 * values, and setters may replace either later.
 */
package com.telvono.travel.entity.share;

import com.telvono.travel.entity.travel.TravelPlanEntity;

import java.util.List;

public final class PlanShareEntity {
    private TravelPlanEntity planEntity;
    /**
     * Element type is Object, so readers must check each item's type; the constructor and setter
     * store the given reference as it is.
     */
    private List<Object> list;

    public PlanShareEntity(TravelPlanEntity planEntity, List<Object> list) {
        this.planEntity = planEntity;
        this.list = list;
    }

    public final List<Object> getList() {
        return list;
    }

    public final TravelPlanEntity getPlanEntity() {
        return planEntity;
    }

    public final void setList(List<Object> list) {
        this.list = list;
    }

    public final void setPlanEntity(TravelPlanEntity planEntity) {
        this.planEntity = planEntity;
    }
}
