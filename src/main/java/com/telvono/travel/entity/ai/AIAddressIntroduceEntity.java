/*
 * Immutable pair of a nullable name and a nullable content text.
 */
package com.telvono.travel.entity.ai;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AIAddressIntroduceEntity {
    @Nullable
    private final String name;
    @Nullable
    private final String content;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public AIAddressIntroduceEntity(@Nullable String name, @Nullable String content) {
        this.name = name;
        this.content = content;
    }

    /**
     * Bit 1 of i nulls name and bit 2 nulls content; the no-argument constructor passes 3, so both
     * end up null.
     */
    public AIAddressIntroduceEntity(String name, String content, int i, DefaultConstructorMarker constructormarker) {
        this((i & 1) != 0 ? null : name, (i & 2) != 0 ? null : content);
    }

    public AIAddressIntroduceEntity() {
        this(null, null, 3, null);
    }
}
