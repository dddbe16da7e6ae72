/*
 * Immutable event pairing an int type code with a remind weather entity. The constructor stores
 * both as passed, so the entity may be null.
 */
package com.telvono.travel.entity.event;

import com.telvono.travel.entity.remind.RemindWeatherEntity;

/**
 * 天气页面行程状态变化
 */
public final class RemindWeatherEvent{
    private final int type;
    private final RemindWeatherEntity entity;

    public RemindWeatherEvent(int type, RemindWeatherEntity entity) {
        this.type = type;
        this.entity = entity;
    }

    public final RemindWeatherEntity getEntity() {
        return this.entity;
    }

    public final int getType() {
        return this.type;
    }
}
