/*
 * Mutable pair of a day number and a location name; a new instance has day 0 and an empty,
 * non-null location.
 */
package com.telvono.travel.entity.ai;

public final class AiDayLocation {
    private int day;
    private String location = "";

    public final int getDay() {
        return this.day;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setLocation(String location) {
        this.location = location;
    }
}
