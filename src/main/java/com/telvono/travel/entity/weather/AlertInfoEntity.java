/*
 * Holds three nullable strings, id, planId and planDesc, in a mutable bean that CityWeatherResp
 * carries as its alertInfo. Every getter returns its field as stored, and every setter overwrites
 * the field with no check, so null is a legal value throughout.
 */
package com.telvono.travel.entity.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlertInfoEntity {
    private String id;
    private String planId;
    private String planDesc;

    public AlertInfoEntity(String id, String planId, String planDesc) {
        this.id = id;
        this.planId = planId;
        this.planDesc = planDesc;
    }

    // Each set bit in mask makes the matching parameter take its default value.
    public AlertInfoEntity(String id, String planId, String planDesc, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read. With mask 5, binary 101, id and planDesc become null
        // while planId keeps the passed value.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : planId, (mask & 4) != 0 ? null : planDesc);
    }

    public AlertInfoEntity() {
        this(null, null, null, 7, null);
    }

    public final String getId() {
        return id;
    }

    public final String getPlanDesc() {
        return planDesc;
    }

    public final String getPlanId() {
        return planId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }
}
