/*
 * Immutable event carrying a single plan id, with no default or check.
 */
package com.telvono.travel.entity.event;

/**
 * 上传结束标识
 */
public final class UploadFinishEvent{
    private final String planId;

    public UploadFinishEvent(String planId) {
        this.planId = planId;
    }

    public final String getPlanId() {
        return this.planId;
    }
}
