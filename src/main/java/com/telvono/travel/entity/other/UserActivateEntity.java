/*
 * Carries one long traceId fixed at construction; there is no no-arg constructor or setter.
 */
package com.telvono.travel.entity.other;

/**
 * 用户激活
 */
public final class UserActivateEntity {

    /** traceId */
    private final long traceId;

    public UserActivateEntity(long traceId) {
        this.traceId = traceId;
    }

    public final long getTraceId() {
        return traceId;
    }
}
