/*
 * Immutable event pairing a plan id with a dismissRefreshBanner flag. Both come only from the
 * single constructor, which supplies no defaults.
 */
package com.telvono.travel.entity.event;

/**
 * AI 刷新已完成
 */
public final class QuickEditRefreshed{
    private final String planId;
    private final boolean dismissRefreshBanner;


    public QuickEditRefreshed(String planId, boolean dismissRefreshBanner) {
        this.planId = planId;
        this.dismissRefreshBanner = dismissRefreshBanner;
    }

    public final boolean getDismissRefreshBanner() {
        return this.dismissRefreshBanner;
    }

    public final String getPlanId() {
        return this.planId;
    }
}
