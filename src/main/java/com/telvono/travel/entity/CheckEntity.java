/*
 * Pairs one nullable value of any type with a checked flag, and the setters can change both after
 * construction.
 */
package com.telvono.travel.entity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

//选中的entity

public final class CheckEntity<T> {
    @Nullable
    private T value;

    private boolean isChecked;

    @Nullable
    public final T getValue() {
        return this.value;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setValue(@Nullable T value) {
        this.value = value;
    }

    public CheckEntity(@Nullable T value, boolean isChecked) {
        this.value = value;
        this.isChecked = isChecked;
    }

    /**
     * Bit 1 of i replaces value with null and bit 2 replaces isChecked with false; other arguments
     * pass through, with value cast unchecked to T.
     */
    public CheckEntity(@Nullable Object value, boolean isChecked, int i, DefaultConstructorMarker constructormarker) {
        this((i & 1) != 0 ? null : (T) value, (i & 2) != 0 ? false : isChecked);
    }

    /**
     * Mask 3 sets both bits, so the instance has a null value and is not checked.
     */
    public CheckEntity() {
        this(null, false, 3, null);
    }
}
