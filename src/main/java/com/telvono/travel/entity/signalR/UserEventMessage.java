/*
 * Represents a per-user event record with ids, event type and count, business reference, content,
 * read flag, timestamps and an optional version. All fields are final. getPlanChatBadge derives a
 * PlanChatBadgeEntity from the business id, count, version and update time.
 */
package com.telvono.travel.entity.signalR;

import com.telvono.travel.entity.planchat.PlanChatBadgeEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringUtils;

public final class UserEventMessage {
    private final String id;
    private final String userId;
    private final String receiveUserId;
    private final String eventType;
    private final int eventCount;
    private final int businessType;
    private final String businessId;
    private final long eventTime;
    private final String content;
    private final boolean isRead;
    private final long createTime;
    private final long updateTime;
    /**
     * Boxed Long, so a missing version stays null; getPlanChatBadge requires it to be non-null.
     */
    private final Long version;

    public UserEventMessage(String id, String userId, String receiveUserId, String eventType, int eventCount, int businessType, String businessId, long eventTime, String content, boolean isRead, long createTime, long updateTime, Long version) {
        this.id = id;
        this.userId = userId;
        this.receiveUserId = receiveUserId;
        this.eventType = eventType;
        this.eventCount = eventCount;
        this.businessType = businessType;
        this.businessId = businessId;
        this.eventTime = eventTime;
        this.content = content;
        this.isRead = isRead;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.version = version;
    }

    public UserEventMessage() {
        // Mask 8191 has all thirteen low bits set: the six strings become "", counts and times 0,
        // isRead false and version null.
        this(null, null, null, null, 0, 0, null, 0, null, false, 0, 0, null, 8191, null);
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final int getBusinessType() {
        return this.businessType;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getEventCount() {
        return this.eventCount;
    }

    public final long getEventTime() {
        return this.eventTime;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final String getId() {
        return this.id;
    }

    // Builds a plan chat badge for plan chat events (business type 6) that carry a version.
    public final PlanChatBadgeEntity getPlanChatBadge() {
        // Starts null, so an event that fails any check yields no badge.
        PlanChatBadgeEntity planChatBadgeEntity = null;
        // The null check on version guards the unboxing on the next line; without it, longValue()
        // would throw NullPointerException.
        if (this.businessType == 6 && !StringUtils.isEmpty(this.businessId) && this.version != null) {
            // Example: businessType 6, a non-empty businessId, eventCount 3 and version 10 give a
            // badge with count 3 and version 10, stamped with updateTime.
            planChatBadgeEntity = new PlanChatBadgeEntity(this.businessId, this.eventCount, this.version.longValue(), this.updateTime);
        }
        return planChatBadgeEntity;
    }

    public final String getReceiveUserId() {
        return this.receiveUserId;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final Long getVersion() {
        return this.version;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UserEventMessage(String id, String userId, String receiveUserId, String eventType, int eventCount, int businessType, String businessId, long eventTime, String content, boolean isRead, long createTime, long updateTime, Long version, int mask, DefaultConstructorMarker marker) {
        // Some tests are written as == 0 with the branches swapped, which gives the same result:
        // bit 256 empties content, 512 clears isRead and 2048 zeroes updateTime.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "" : receiveUserId, (mask & 8) != 0 ? "" : eventType, (mask & 16) != 0 ? 0 : eventCount, (mask & 32) != 0 ? 0 : businessType, (mask & 64) != 0 ? "" : businessId, (mask & 128) != 0 ? 0L : eventTime, (mask & 256) == 0 ? content : "", (mask & 512) == 0 ? isRead : false, (mask & 1024) != 0 ? 0L : createTime, (mask & 2048) == 0 ? updateTime : 0L, (mask & 4096) != 0 ? null : version);
    }
}
