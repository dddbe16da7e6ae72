/*
 * Holds display text, a date string, a timestamp and a day number, plus a checked flag. Every
 * field can be changed later through setters, so code that keeps a reference sees later edits.
 */
package com.telvono.travel.entity.plan;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddDateDialogEntity {
    private String showContent;
    private String showDate;
    private long timestamp;
    private int currentDay;
    /**
     * No constructor sets this, so each instance starts unchecked until setChecked(true) is
     * called.
     */
    private boolean isChecked;

    public AddDateDialogEntity(String showContent, String showDate, long timestamp, int currentDay) {
        this.showContent = showContent;
        this.showDate = showDate;
        this.timestamp = timestamp;
        this.currentDay = currentDay;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public AddDateDialogEntity(String showContent, String showDate, long timestamp, int currentDay, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are tested, so the two strings always pass through unchanged. For
        // example, mask 12 gives timestamp 0 and currentDay 0.
        this(showContent, showDate, (mask & 4) != 0 ? 0 : timestamp, (mask & 8) != 0 ? 0 : currentDay);
    }

    public final int getCurrentDay() {
        return this.currentDay;
    }

    public final String getShowContent() {
        return this.showContent;
    }

    public final String getShowDate() {
        return this.showDate;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public final void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public final void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
