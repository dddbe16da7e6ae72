/*
 * Gson model for one procedure's token usage, mapping input_count and output_count onto two final
 * int fields; TokenStatEntity sums these across its procedures list.
 */
package com.telvono.travel.entity.tencent;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProceduresEntity {
    @SerializedName("input_count")
    private final int inputCount;
    @SerializedName("output_count")
    private final int outputCount;

    public ProceduresEntity(int inputCount, int outputCount) {
        this.inputCount = inputCount;
        this.outputCount = outputCount;
    }

    public final int getInputCount() {
        return this.inputCount;
    }

    public final int getOutputCount() {
        return this.outputCount;
    }

    // Uses the default value for each argument whose bit is set in mask
    public ProceduresEntity(int inputCount, int outputCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : inputCount, (mask & 2) != 0 ? 0 : outputCount);
    }

    /**
     * Mask 3 replaces both arguments, so this yields zero input and output counts, which add
     * nothing to those sums.
     */
    public ProceduresEntity() {
        this(0, 0, 3, null);
    }
}
