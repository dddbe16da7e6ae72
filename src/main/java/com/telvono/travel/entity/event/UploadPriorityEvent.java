/*
 * Immutable event carrying one plan id, stored without checks.
 */
package com.telvono.travel.entity.event;

public final class UploadPriorityEvent{
    private final String planId;

    public UploadPriorityEvent(String planId) {
        this.planId = planId;
    }

    public final String getPlanId() {
        return this.planId;
    }
}
