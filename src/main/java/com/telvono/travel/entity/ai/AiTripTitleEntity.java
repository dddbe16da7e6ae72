/*
 * A list item on level 1 that carries the day number of a trip section; it defaults to day 1 when
 * no day is given.
 */
package com.telvono.travel.entity.ai;

import unnamed.BaseLevelItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiTripTitleEntity extends BaseLevelItem {
    private int day;

    public AiTripTitleEntity(int day) {
        super();
        this.day = day;
    }
    public AiTripTitleEntity() {
        this(1);
    }

    /**
     * A constant level of 1, whatever the day.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    // Uses day 1 when bit 1 of mask is set.
    public AiTripTitleEntity(int day, int mask, DefaultConstructorMarker marker) {
        // mask 1 ignores the passed day and uses 1, like the no-argument constructor.
        this((mask & 1) != 0 ? 1 : day);
    }

    public final int getDay() {
        return this.day;
    }
}
