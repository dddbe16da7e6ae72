/*
 * Immutable event pairing a list of location route entities with a plan id. Both are stored as
 * passed, with no defaults or null checks, so either getter may return null.
 */
package com.telvono.travel.entity.event;

import com.telvono.travel.entity.map.LocationRouteEntity;

import java.util.List;

public final class DynamicTrajectoryEvent {
    private final List<LocationRouteEntity> routes;
    private final String planId;

    public DynamicTrajectoryEvent(List<LocationRouteEntity> routes, String planId) {
        this.routes = routes;
        this.planId = planId;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final List<LocationRouteEntity> getRoutes() {
        return this.routes;
    }
}
