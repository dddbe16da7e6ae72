/*
 * Immutable event carrying one transport preference string, stored as passed without validation.
 */
package com.telvono.travel.entity.event;

/**
 * 计划快速编辑更新交通偏好
 */
public final class UpdatePlanTransport{
    private final String transportPreference;

    public UpdatePlanTransport(final String transportPreference) {
        this.transportPreference = transportPreference;
    }

    public final String getTransportPreference() {
        return this.transportPreference;
    }
}
