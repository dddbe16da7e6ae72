/*
 * Immutable wrapper for one keyword string, which is null when built with no arguments because
 * mask 1 defaults the only field.
 */
package com.telvono.travel.entity.recommend;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SummaryEntity{

    private final String keyWord;

    public SummaryEntity(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }


    public final String getKeyWord() {
        return this.keyWord;
    }

    public SummaryEntity(String keyWord) {
        this.keyWord = keyWord;
    }


    public SummaryEntity() {
        this(null, 1, null);
    }
}
