/*
 * Holds a share title and a styled SpannableStringBuilder body, both mutable through setters, with
 * a no-argument form that fills in defaults.
 */
package com.telvono.travel.entity.share;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseShareEntity {
    private String title;
    private SpannableStringBuilder content;

    public BaseShareEntity(String title, SpannableStringBuilder content) {
        this.title = title;
        this.content = content;
    }

    public BaseShareEntity() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced: title becomes "" while content
        // stays null.
        this(null, null, 3, null);
    }

    public final SpannableStringBuilder getContent() {
        return content;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContent(SpannableStringBuilder content) {
        this.content = content;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BaseShareEntity(String title, SpannableStringBuilder content, int mask, DefaultConstructorMarker marker) {
        // Bit 1 stands for title and bit 2 for content; for example, mask 1 keeps the passed
        // content but empties the title.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? null : content);
    }
}
