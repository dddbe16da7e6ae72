/*
 * One page of a paged result: the page items, an optional summary text and a flag telling whether
 * this is the last page.
 */
package com.telvono.travel.entity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageEntity<T> {
    private final boolean isEnd;
    @Nullable
    private final List<T> items;
    @Nullable
    private final String summary;

    public final boolean isEnd() {
        return this.isEnd;
    }

    @Nullable
    public final List<T> getItems() {
        return this.items;
    }

    @Nullable
    public final String getSummary() {
        return this.summary;
    }

    public PageEntity(boolean isEnd, @Nullable List<T> items, @Nullable String summary) {
        this.isEnd = isEnd;
        this.items = items;
        this.summary = summary;
    }

    /**
     * Bits 1, 2 and 4 of i replace isEnd with true, items with null and summary with null, in that
     * order.
     */
    public PageEntity(boolean end, List value, String str, int i, DefaultConstructorMarker constructormarker) {
        this((i & 1) != 0 ? true : end, (i & 2) != 0 ? null : value, (i & 4) != 0 ? null : str);
    }

    /**
     * Mask 7 sets all three bits, so the false passed here is dropped and the empty page reports
     * isEnd true with null items and summary.
     */
    public PageEntity() {
        this(false, null, null, 7, null);
    }
}
