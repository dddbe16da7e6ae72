/*
 * Holds the single plan id linked to a chat message, and it is the only field in this document
 * with a setter. The no-argument constructor goes through the mask constructor, so the id starts
 * as an empty string rather than null.
 */
package com.telvono.travel.entity.ai.newchat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BusinessJsonEntity {

    /**
     * 关联的行程id
     */
    private String planId;

    public BusinessJsonEntity() {
        // Mask 1 sets bit 0, so the null passed here is replaced by an empty string.
        this(null, 1, null);
    }

    public BusinessJsonEntity(String planId) {
        this.planId = planId;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public BusinessJsonEntity(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {

        // A set bit 0 picks the empty-string default, and a clear bit keeps str as given, even
        // when it is null.
        this((i & 1) != 0 ? "" : str);
    }

}
