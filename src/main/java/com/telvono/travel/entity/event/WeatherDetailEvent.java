/*
 * Immutable event bundling a selected city name, a list of weather detail entities and a plan
 * detail entity. The constructor's third parameter lands in the field plan, which getPlan returns.
 * Nothing is defaulted or checked, so any getter may return null.
 */
package com.telvono.travel.entity.event;

import com.telvono.travel.entity.travel.PlanDetailEntity;
import com.telvono.travel.entity.weather.WeatherDetailEntity;

import java.util.List;

/**
 * 天气实体
 */
public final class WeatherDetailEvent{
    private final String selectCity;
    private final List<WeatherDetailEntity> entity;
    private final PlanDetailEntity plan;

    public WeatherDetailEvent(String selectCity, List<WeatherDetailEntity> entity, PlanDetailEntity planDetailEntity) {
        this.selectCity = selectCity;
        this.entity = entity;
        this.plan = planDetailEntity;
    }

    public final List<WeatherDetailEntity> getEntity() {
        return this.entity;
    }

    public final PlanDetailEntity getPlan() {
        return this.plan;
    }

    public final String getSelectCity() {
        return this.selectCity;
    }
}
