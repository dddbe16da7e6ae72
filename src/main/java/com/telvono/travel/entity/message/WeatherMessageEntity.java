/*
 * Parsed form of the extend JSON of a UserMessageEntity, read by its getContentString and
 * getPreviewContent. The no-arg constructor passes mask 31, setting all five bits, so an instance
 * built that way holds empty strings and a new empty attributions list rather than nulls.
 */
package com.telvono.travel.entity.message;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeatherMessageEntity {
    private final String headline;
    private final String description;
    private final String criteria;
    private final String instruction;
    private final List<String> attributions;

    public final String getHeadline() {
        return this.headline;
    }

    /** mask 中置位的参数取默认值 */
    public WeatherMessageEntity(String headline, String description, String criteria, String instruction, List attributions, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 replace headline, description, criteria and instruction with an empty
        // string; bit 16 replaces attributions with a new ArrayList.
        this((mask & 1) != 0 ? "" : headline, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : criteria,
                (mask & 8) != 0 ? "" : instruction, (mask & 16) != 0 ? new ArrayList() : attributions);
    }

    public WeatherMessageEntity(String headline, String description, String criteria, String instruction, List<String> attributions) {
        this.headline = headline;
        this.description = description;
        this.criteria = criteria;
        this.instruction = instruction;
        this.attributions = attributions;
    }

    public WeatherMessageEntity() {
        this(null, null, null, null, null, 31, null);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCriteria() {
        return this.criteria;
    }

    public final String getInstruction() {
        return this.instruction;
    }

    public final List<String> getAttributions() {
        return this.attributions;
    }
}
