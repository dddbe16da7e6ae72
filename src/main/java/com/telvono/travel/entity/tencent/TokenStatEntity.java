/*
 * Gson model of usage statistics for one session and record: elapsed and token_count are stored as
 * given, and procedures lists per-step counts. getInputCount and getOutCount derive totals by
 * summing ProceduresEntity fields over that list, independently of the stored tokenCount, so the
 * two can differ.
 */
package com.telvono.travel.entity.tencent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenStatEntity {
    @SerializedName("session_id")
    private final String sessionId;
    @SerializedName("record_id")
    private final String recordId;
    private final int elapsed;
    @SerializedName("token_count")
    private final int tokenCount;
    private final List<ProceduresEntity> procedures;

    public TokenStatEntity(String sessionId, String recordId, int elapsed, int tokenCount, List<ProceduresEntity> procedures) {
        this.sessionId = sessionId;
        this.recordId = recordId;
        this.elapsed = elapsed;
        this.tokenCount = tokenCount;
        this.procedures = procedures;
    }

    public final int getElapsed() {
        return this.elapsed;
    }

    /**
     * Sums input counts over procedures and returns 0 for a null or empty list; for counts 3 and 2
     * the result is 5. int addition wraps silently past Integer.MAX_VALUE.
     */
    public final int getInputCount() {
        List<ProceduresEntity> procedures = this.procedures;
        int total = 0;
        if (procedures != null) {
            for (ProceduresEntity entity : procedures) {
                total += entity.getInputCount();
            }
        }

        return total;
    }

    /**
     * Same walk as getInputCount but over output counts, e.g. 5 and 1 give 6.
     */
    public final int getOutCount() {
        List<ProceduresEntity> procedures = this.procedures;
        int total = 0;
        if (procedures != null) {
            for (ProceduresEntity entity : procedures) {
                total += entity.getOutputCount();
            }
        }

        return total;
    }

    public final List<ProceduresEntity> getProcedures() {
        return this.procedures;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getTokenCount() {
        return this.tokenCount;
    }

    // Uses the default value for each argument whose bit is set in mask
    public TokenStatEntity(String sessionId, String recordId, int elapsed, int tokenCount, List procedures, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : sessionId, (mask & 2) != 0 ? null : recordId, (mask & 4) != 0 ? 0 : elapsed,
                (mask & 8) != 0 ? 0 : tokenCount, (mask & 16) != 0 ? null : procedures);
    }

    /**
     * Mask 31 replaces all five arguments, giving null ids, zero elapsed and tokenCount, and a
     * null procedures list, for which both sums are 0.
     */
    public TokenStatEntity() {
        this(null, null, 0, 0, null, 31, null);
    }
}
