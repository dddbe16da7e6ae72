/*
 * Holds one user's travel preference choices as six string lists: companions, itinerary pace,
 * travel theme, place preference, budget and custom. Values enter only through the constructors
 * and leave only through getters, so each field keeps the list reference it was built with. The
 * no-argument constructor goes through the masked constructor, so a default instance has six
 * separate empty lists instead of nulls.
 */
package com.telvono.travel.entity.ai.preference;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 偏好实体
 * @param companion 同行人
 * @param itineraryPace 行程节奏
 * @param travelTheme 旅行主题
 * @param placePreference 地点偏好
 * @param budget 出行预算
 * @param custom 自定义
 */
public final class AIPreferenceEntity {

    /**
     * None of the six references can be reassigned, but through the six-argument constructor any
     * of them may be null; only slots chosen by the mask are sure to be non-null.
     */
    private final List<String> companion;
    private final List<String> itineraryPace;
    private final List<String> travelTheme;
    private final List<String> placePreference;
    private final List<String> budget;
    private final List<String> custom;

    // Bits of mask select the arguments that fall back to an empty list
    public AIPreferenceEntity(List<String> companion, List<String> itineraryPace, List<String> travelTheme, List<String> placePreference, List<String> budget, List<String> custom, int mask, DefaultConstructorMarker marker) {
        // Each bit tests one parameter in declaration order, from 1 (companion) to 0x20 (custom).
        // A set bit replaces that argument with a new ArrayList. For example, mask 5 (1 | 4)
        // empties companion and travelTheme and keeps the other four arguments as passed.
        this((mask & 1) != 0 ? new ArrayList<>() : companion, (mask & 2) != 0 ? new ArrayList<>() : itineraryPace,
                (mask & 4) != 0 ? new ArrayList<>() : travelTheme, (mask & 8) != 0 ? new ArrayList<>() : placePreference,
                (mask & 0x10) != 0 ? new ArrayList<>() : budget, (mask & 0x20) != 0 ? new ArrayList<>() : custom);
    }


    public final List<String> getBudget() {
        return this.budget;
    }


    public final List<String> getCompanion() {
        return this.companion;
    }


    public final List<String> getCustom() {
        return this.custom;
    }


    public final List<String> getItineraryPace() {
        return this.itineraryPace;
    }


    public final List<String> getPlacePreference() {
        return this.placePreference;
    }


    public final List<String> getTravelTheme() {
        return this.travelTheme;
    }


    /**
     * Stores the caller's list references directly, with no copy and no null check, so a caller
     * that keeps a list sees later changes and shares them with this entity.
     */
    public AIPreferenceEntity(List<String> companion, List<String> itineraryPace, List<String> travelTheme, List<String> placePreference, List<String> budget, List<String> custom) {

        super();
        this.companion = companion;
        this.itineraryPace = itineraryPace;
        this.travelTheme = travelTheme;
        this.placePreference = placePreference;
        this.budget = budget;
        this.custom = custom;
    }

    public AIPreferenceEntity() {
        // 63 is binary 111111, so all six bits are set and every list becomes its own fresh empty
        // ArrayList. The null arguments are never used.
        this(null, null, null, null, null, null, 63, null);
    }
}
