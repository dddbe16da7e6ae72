/*
 * Immutable event carrying one plan id, stored exactly as passed with no checks.
 */
package com.telvono.travel.entity.event;

/**
 * 内容变化（不含超时）。刷新虽然也算内容变化，但是有单独事件
 */
public final class QuickEditContentChanged{
    private final String planId;

    public QuickEditContentChanged(String planId) {
        this.planId = planId;
    }

    public final String getPlanId() {
        return this.planId;
    }
}
