/*
 * Immutable event carrying a single plan id, stored as passed without validation.
 */
package com.telvono.travel.entity.event;

/**
 * 计划AI创建失败/退出删除计划
 */
public final class GiveUpEvent{
    private final String planId;

    public GiveUpEvent(String planId) {
        this.planId = planId;
    }

    public final String getPlanId() {
        return this.planId;
    }
}
