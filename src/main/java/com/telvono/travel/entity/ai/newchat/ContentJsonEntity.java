/*
 * Bundles what one chat message can carry: lists of cities and places, a plan, a weather block and
 * a component string. All fields are final and are set only through the constructors. When built
 * with no arguments, the lists start as new empty ArrayLists, plan and weather as null, and
 * component as an empty string. Callers can then iterate the lists directly but must still
 * null-check plan and weather.
 */
package com.telvono.travel.entity.ai.newchat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContentJsonEntity {

    private final List<MessageCityEntity> cities;

    private final MessagePlanEntity plan;

    private final List<MessagePlaceEntity> places;

    private final MessageWeatherEntity weather;

    private final String component;

    public ContentJsonEntity() {
        // Mask 31 has bits 0 to 4 set, so every one of the five arguments takes its default.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * The arguments run places before plan, while the field declarations list plan first. Lists
     * are stored by reference, as given.
     */
    public ContentJsonEntity(List<MessageCityEntity> cities, List<MessagePlaceEntity> places, MessagePlanEntity messagePlanEntity, MessageWeatherEntity messageWeatherEntity, String component) {
        this.cities = cities;
        this.places = places;
        this.plan = messagePlanEntity;
        this.weather = messageWeatherEntity;
        this.component = component;
    }

    public final List<MessageCityEntity> getCities() {
        return this.cities;
    }

    public final String getComponent() {
        return this.component;
    }

    public final List<MessagePlaceEntity> getPlaces() {
        return this.places;
    }

    public final MessagePlanEntity getPlan() {
        return this.plan;
    }

    public final MessageWeatherEntity getWeather() {
        return this.weather;
    }

    public ContentJsonEntity(List list,List list2,
            MessagePlanEntity messagePlanEntity, MessageWeatherEntity messageWeatherEntity, String str, int i,
            DefaultConstructorMarker defaultConstructorMarker) {

        // Bit n of the mask replaces the n-th argument, in parameter order, with its default. For
        // example, mask 3 gives two fresh empty lists but keeps the passed plan, weather and
        // component.
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? new ArrayList() : list2, (i & 4) != 0 ? null : messagePlanEntity, (i & 8) != 0 ? null : messageWeatherEntity, (i & 16) != 0 ? "" : str);
    }

}
