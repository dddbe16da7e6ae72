/*
 * Holds three immutable token counts; each defaults to 0, and the no-argument constructor uses
 * mask 7 to default all three.
 */
package com.telvono.travel.entity.ai.newchat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageTokenEntity {
    private final long inputTokens;
    private final long outputTokens;
    private final long totalTokens;

    public MessageTokenEntity() {
        this(0, 0, 0, 7, (DefaultConstructorMarker) null);
    }

    /**
     * Parameters come in the order input, total, output, which differs from the field order, so
     * positional callers must pass the total second; no relation among the three counts is
     * checked.
     */
    public MessageTokenEntity(long inputTokens, long totalTokens, long outputTokens) {
        this.inputTokens = inputTokens;
        this.totalTokens = totalTokens;
        this.outputTokens = outputTokens;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MessageTokenEntity(long inputTokens, long totalTokens, long outputTokens, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : inputTokens, (mask & 2) != 0 ? 0 : totalTokens, (mask & 4) != 0 ? 0 : outputTokens);
    }

    public final long getInputTokens() {
        return this.inputTokens;
    }

    public final long getOutputTokens() {
        return this.outputTokens;
    }

    public final long getTotalTokens() {
        return this.totalTokens;
    }
}
