/*
 * Wraps an AI answer as an integer compliant value and the AiResult it accompanies. The
 * no-argument constructor passes mask 3, giving compliant 0 and result null.
 */
package com.telvono.travel.entity.ai;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiDataEntity {

    private final int compliant;

    private final AiResult result;

    public AiDataEntity() {
        this(0, null, 3, null);
    }

    public AiDataEntity(int compliant, AiResult result) {
        this.compliant = compliant;
        this.result = result;
    }

    public final int getCompliant() {
        return this.compliant;
    }

    public final AiResult getResult() {
        return this.result;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public AiDataEntity(int compliant, AiResult result, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : compliant, (mask & 2) != 0 ? null : result);
    }
}
