/*
 * Mutable weather reminder tied to a plan, with an id, plan id and name, an enabled flag, and
 * start and end dates held as long values. Fields come from the full constructor, from a JSON
 * mapping, or one at a time through the setters.
 */
package com.telvono.travel.entity.remind;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemindWeatherEntity{

    private boolean enabled;

    private long endDate;

    private String id;

    private String planId;

    /**
     * Gson reads and writes this field under the name planDesc, so renaming the Java field does
     * not change the JSON key.
     */
    @SerializedName(value = "planDesc")
    private String planName;

    private long startDate;


    public RemindWeatherEntity(String str, String str2, String str3, boolean z, long j, long j2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Omitted strings become empty strings rather than null, the flag becomes false and both
        // dates become 0.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? false : z, (i & 16) != 0 ? 0L : j, (i & 32) != 0 ? 0L : j2);
    }


    public final boolean getEnabled() {
        return this.enabled;
    }


    public final long getEndDate() {
        return this.endDate;
    }


    public final String getId() {
        return this.id;
    }

    public final String getPlanId() {
        return this.planId;
    }


    public final String getPlanName() {
        return this.planName;
    }

    public final long getStartDate() {
        return this.startDate;
    }


    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }


    public final void setId(String id) {
        this.id = id;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final void setPlanName(String planName) {
        this.planName = planName;
    }

    public final void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public RemindWeatherEntity(String id, String planId, String planName, boolean enabled, long startDate, long endDate) {
        this.id = id;
        this.planId = planId;
        this.planName = planName;
        this.enabled = enabled;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public RemindWeatherEntity() {
        // Mask 63 applies every default, so none of the null arguments reach the fields.
        this(null, null, null, false, 0L, 0L, 63, null);
    }
}
