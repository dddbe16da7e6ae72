/*
 * Holds an immutable record that ties a tag and two optional icon strings to plan and user ids,
 * together with a business type, business id and share type. Every field is final and is set once
 * by a constructor. The full constructor stores its arguments. The mask-taking constructor
 * substitutes defaults for flagged arguments before delegating, and the no-arg constructor passes
 * the same defaults directly. getDisplayMoodIcon picks which of the two icon strings to show.
 */
package com.telvono.travel.entity.travel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserTravelMoodEntity {
    @Nullable
    private final String businessId;
    private final int businessType;
    @Nullable
    private final String icon;
    @NotNull
    private final String id;
    @Nullable
    private final String outlineIcon;
    @NotNull
    private final String planId;
    /**
     * shareType defaults to 2, not 0, on both the no-arg and the mask-taking path.
     */
    private final int shareType;
    @NotNull
    private final String tag;
    @NotNull
    private final String userId;

    /**
     * Stores each argument as given, with no null checks; no field can change afterwards because
     * all are final.
     */
    public UserTravelMoodEntity(@NotNull String id
            , @NotNull String planId
            , @NotNull String userId
            , @NotNull String tag
            , @Nullable String icon
            , @Nullable String outlineIcon
            , int businessType
            , @Nullable String businessId
            , int shareType) {
        this.id = id;
        this.planId = planId;
        this.userId = userId;
        this.tag = tag;
        this.icon = icon;
        this.outlineIcon = outlineIcon;
        this.businessType = businessType;
        this.businessId = businessId;
        this.shareType = shareType;
    }

    @Nullable
    public final String getBusinessId() {
        return this.businessId;
    }

    public final int getBusinessType() {
        return this.businessType;
    }

    // Prefers the outline icon when it is set and not empty.
    @Nullable
    public final String getDisplayMoodIcon() {
        String outlineIcon = this.outlineIcon;
        if (outlineIcon != null && outlineIcon.length() > 0) {
            return outlineIcon;
        }
        // Reached when outlineIcon is null or empty. icon may itself be null, so the result can be
        // null.
        return this.icon;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getOutlineIcon() {
        return this.outlineIcon;
    }

    @NotNull
    public final String getPlanId() {
        return this.planId;
    }

    public final int getShareType() {
        return this.shareType;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    /**
     * Produces the same values as the mask constructor with all nine bits set (mask 511): four
     * empty strings, null icons and business id, businessType 0 and shareType 2.
     */
    public UserTravelMoodEntity() {
        this("",
                "",
                "",
                "",
                null,
                null,
                0,
                null,
                2);
    }

    // Fills in the default of each argument whose bit is set in mask.
    public UserTravelMoodEntity(String id,
                                String planId,
                                String userId,
                                String tag,
                                String icon,
                                String outlineIcon,
                                int businessType,
                                String businessId,
                                int shareType,
                                int mask,
                                DefaultConstructorMarker defaultMark) {
        // Bits follow parameter order, from 1 for id to 256 for shareType, and the marker is never
        // read. Example: mask 48 (16 + 32) nulls both icons and keeps every other argument.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : planId,
                (mask & 4) != 0 ? "" : userId,
                (mask & 8) != 0 ? "" : tag,
                (mask & 16) != 0 ? (String) null : icon,
                (mask & 32) != 0 ? (String) null : outlineIcon,
                (mask & 64) != 0 ? 0 : businessType,
                (mask & 128) != 0 ? (String) null : businessId,
                (mask & 256) != 0 ? 2 : shareType);
    }
}
