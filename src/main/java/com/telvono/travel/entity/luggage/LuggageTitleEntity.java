/*
 * A BaseLevelItem that always reports level 1 and holds a group name, a count and a check-all
 * flag, each changeable through setters.
 */
package com.telvono.travel.entity.luggage;

import unnamed.BaseLevelItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LuggageTitleEntity extends BaseLevelItem {
    private int count;
    private String group;
    private boolean isCheckAll;

    public LuggageTitleEntity() {
        // Mask 7 sets all three bits, so every default applies: an empty group, count 0 and
        // isCheckAll false.
        this(null, 0, false, 7, null);
    }

    public LuggageTitleEntity(String group, int count, boolean isCheckAll) {
        this.group = group;
        this.count = count;
        this.isCheckAll = isCheckAll;
    }

    // Each bit of mask selects the default value for the parameter at that position.
    public LuggageTitleEntity(String group, int count, boolean isCheckAll, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : group, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? false : isCheckAll);
    }

    public final String getGroup() {
        return this.group;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public final boolean isCheckAll() {
        return this.isCheckAll;
    }

    public final void setCheckAll(boolean isCheckAll) {
        this.isCheckAll = isCheckAll;
    }
}
