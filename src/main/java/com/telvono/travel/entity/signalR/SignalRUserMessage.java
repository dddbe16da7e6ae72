/*
 * Represents a user message received over the signal channel, with receiver, type codes, business
 * reference, text, timestamps, a deletion flag and a free-form extend string. All fields are
 * final. getReportResult is the only method that interprets the data, parsing extend into a
 * ReportResultEntity for one message kind.
 */
package com.telvono.travel.entity.signalR;

import com.google.gson.annotations.JsonAdapter;
import com.telvono.travel.entity.message.UserMessageTimeDeserializer;
import com.telvono.travel.entity.report.ReportResultEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;
import unnamed.JsonHelper;

public final class SignalRUserMessage {
    private final String receiveUserId;
    private final String name;
    private final int messageType;
    private final int businessType;
    private final String businessId;
    private final String title;
    private final String content;
    /**
     * Gson reads this field through UserMessageTimeDeserializer instead of its default long
     * handling; expiryTime, createTime and updateTime are annotated the same way.
     */
    @JsonAdapter(UserMessageTimeDeserializer.class)
    private final long sendTime;
    @JsonAdapter(UserMessageTimeDeserializer.class)
    private final long expiryTime;
    private final boolean isDeleted;
    private final String id;
    @JsonAdapter(UserMessageTimeDeserializer.class)
    private final long createTime;
    @JsonAdapter(UserMessageTimeDeserializer.class)
    private final long updateTime;
    private final String extend;

    public SignalRUserMessage(String receiveUserId, String name, int messageType, int businessType, String businessId, String title, String content, long sendTime, long expiryTime, boolean isDeleted, String id, long createTime, long updateTime, String extend) {
        this.receiveUserId = receiveUserId;
        this.name = name;
        this.messageType = messageType;
        this.businessType = businessType;
        this.businessId = businessId;
        this.title = title;
        this.content = content;
        this.sendTime = sendTime;
        this.expiryTime = expiryTime;
        this.isDeleted = isDeleted;
        this.id = id;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.extend = extend;
    }

    public SignalRUserMessage() {
        // Mask 16383 has all fourteen low bits set, so every argument is replaced: strings become
        // null, numbers 0 and isDeleted false.
        this(null, null, 0, 0, null, null, null, 0, 0, false, null, 0, 0, null, 16383, null);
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

    public final long getExpiryTime() {
        return this.expiryTime;
    }

    public final String getExtend() {
        return this.extend;
    }

    public final String getId() {
        return this.id;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReceiveUserId() {
        return this.receiveUserId;
    }

    // Parses the extend payload of a report result message; only "report_result" and "chat_banned" kinds are returned.
    public final ReportResultEntity getReportResult() {
        ReportResultEntity reportResultEntity;
        // All three tests must pass: messageType 2, businessType 2000 and a non-null parse of
        // extend. Because && short-circuits, the parse runs only when both codes match, and any
        // exception it throws is not caught here and reaches the caller.
        if (this.messageType == 2 && this.businessType == 2000 && (reportResultEntity = JsonHelper.gson.fromJson(this.extend, ReportResultEntity.class)) != null) {
            // Objects.equals accepts a null kind, which simply matches neither value. For example,
            // kind "report_result" returns the entity, and any other kind falls through to null.
            if (Objects.equals(reportResultEntity.getKind(), "report_result") || Objects.equals(reportResultEntity.getKind(), "chat_banned")) {
                return reportResultEntity;
            }
        }
        // Null means the codes did not match, the parse gave null, or the kind was not accepted.
        return null;
    }

    public final long getSendTime() {
        return this.sendTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SignalRUserMessage(String receiveUserId, String name, int messageType, int businessType, String businessId, String title, String content, long sendTime, long expiryTime, boolean isDeleted, String id, long createTime, long updateTime, String extend, int mask, DefaultConstructorMarker marker) {
        // Here every default is null, 0, 0L or false, unlike SignalData and UserEventMessage,
        // whose string defaults are empty strings; for example, mask 8192 nulls only extend.
        this((mask & 1) != 0 ? null : receiveUserId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? 0 : messageType, (mask & 8) != 0 ? 0 : businessType, (mask & 16) != 0 ? null : businessId, (mask & 32) != 0 ? null : title, (mask & 64) != 0 ? null : content, (mask & 128) != 0 ? 0L : sendTime, (mask & 256) != 0 ? 0L : expiryTime, (mask & 512) != 0 ? false : isDeleted, (mask & 1024) != 0 ? null : id, (mask & 2048) != 0 ? 0L : createTime, (mask & 4096) != 0 ? 0L : updateTime, (mask & 8192) != 0 ? null : extend);
    }
}
