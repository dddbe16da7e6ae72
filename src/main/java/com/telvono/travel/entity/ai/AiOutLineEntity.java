/*
 * Holds one line of outline text with a checked flag. The flag can be toggled after construction
 * while the text stays fixed. The no-argument constructor passes mask 3, producing an empty,
 * unchecked outline.
 */
package com.telvono.travel.entity.ai;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiOutLineEntity {

    private boolean isChecked;
    private final String outLine;

    public AiOutLineEntity() {
        this(null, false, 3, null);
    }

    public AiOutLineEntity(String outLine, boolean isChecked) {
        this.outLine = outLine;
        this.isChecked = isChecked;
    }

    public final String getOutLine() {
        return this.outLine;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public AiOutLineEntity(String outLine, boolean isChecked, int mask, DefaultConstructorMarker marker) {
        // Omitted text defaults to an empty string rather than null, and an omitted flag defaults
        // to false.
        this((mask & 1) != 0 ? "" : outLine, (mask & 2) != 0 ? false : isChecked);
    }
}
