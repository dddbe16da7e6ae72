/*
 * Holds one user message as read from JSON and derives the text shown for it. sendTime and
 * expiryTime go through UserMessageTimeDeserializer, so they end up as a long whether the source
 * held a number or a formatted time. The display methods branch the same way: messageType 1 puts
 * the sender name before the content, businessType 2200 parses the extend JSON into a
 * WeatherMessageEntity, and anything else shows the plain content. getReportResult also parses
 * extend, but as a ReportResultEntity.
 */
package com.telvono.travel.entity.message;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.telvono.travel.R;
import com.telvono.travel.entity.report.ReportResultEntity;

import unnamed.DateUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;
import unnamed.JsonHelper;
import unnamed.ListUtils2;
import unnamed.ServerClock;
import unnamed.SpanTextBuilder;
import kotlin.text.StringsKt;

/**
 * 用户消息
 */
public final class UserMessageEntity {

    /** 用户ID */
    private final String userId;
    /** 发送者名字 */
    private final String name;
    /** 发送者头像 */
    private final String avatar;
    /** 消息类型;1=系统消息,2=通知消息 */
    private final int messageType;
    /** 业务类型 */
    private final int businessType;
    /** 业务ID */
    private final String businessId;
    /** 标题 */
    private final String title;
    /** 内容 */
    private final String content;
    /** 跳转url */
    private final String url;
    /** 消息图片 */
    private final String img;
    /** 发送时间 */
    @JsonAdapter(UserMessageTimeDeserializer.class)
    private final long sendTime;
    /** 过期时间 */
    @JsonAdapter(UserMessageTimeDeserializer.class)
    private final long expiryTime;
    /** 是否已读 */
    private boolean isRead;
    /** 扩展字段 */
    private final String extend;
    /** 消息id */
    private final String id;

    public UserMessageEntity() {
        // 32767 is 0x7FFF, all fifteen mask bits set, so every field takes its default;
        // messageType defaults to 1, not 0.
        this(null, null, null, 0, 0, null, null, null, null, null, 0L, 0L, false, null, null, 32767, null);
    }

    /** mask 中置位的参数取默认值 */
    public UserMessageEntity(String userId, String name, String avatar, int messageType, int businessType, String businessId, String title, String content, String url, String img, long sendTime, long expiryTime, boolean isRead, String extend, String id, int mask, DefaultConstructorMarker marker) {
        // Each bit maps to one parameter in order, from 1 for userId to 0x4000 for id; strings
        // default to null, numbers to 0, isRead to false, and messageType alone defaults to 1.
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : avatar,
                (mask & 8) != 0 ? 1 : messageType, (mask & 0x10) != 0 ? 0 : businessType,
                (mask & 0x20) != 0 ? null : businessId, (mask & 0x40) != 0 ? null : title,
                (mask & 0x80) != 0 ? null : content, (mask & 0x100) != 0 ? null : url, (mask & 0x200) != 0 ? null : img,
                (mask & 0x400) != 0 ? 0L : sendTime, (mask & 0x800) != 0 ? 0L : expiryTime,
                (mask & 0x1000) != 0 ? false : isRead, (mask & 0x2000) != 0 ? null : extend,
                (mask & 0x4000) != 0 ? null : id);
    }

    public UserMessageEntity(String userId, String name, String avatar, int messageType, int businessType, String businessId, String title, String content, String url, String img, long sendTime, long expiryTime, boolean isRead, String extend, String id) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.messageType = messageType;
        this.businessType = businessType;
        this.businessId = businessId;
        this.title = title;
        this.content = content;
        this.url = url;
        this.img = img;
        this.sendTime = sendTime;
        this.expiryTime = expiryTime;
        this.isRead = isRead;
        this.extend = extend;
        this.id = id;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getBusinessId() {
        return businessId;
    }

    public final int getBusinessType() {
        return businessType;
    }

    public final String getContent() {
        return content;
    }

    /**
     * Builds the styled detail text. For type 1 a non-empty name is joined to the content by a
     * space; a null content is written as the text "null" by String.valueOf or by concatenation.
     * For businessType 2200 it falls back to plain content when JsonHelper returns null for the
     * extend JSON.
     */
    public final SpanTextBuilder.Builder getContentString(Context context) {
        if (messageType == 1) {
            return SpanTextBuilder.create(String.valueOf(name != null && name.length() != 0 ? name + " " + getContent() : getContent()));
        } else if (businessType == 2200) {
            String business = getExtend();
            WeatherMessageEntity messageEntity = JsonHelper.INSTANCE.fromJson(business, WeatherMessageEntity.class);
            if (messageEntity == null) {
                return SpanTextBuilder.create(String.valueOf(getContent()));
            } else {
                // The headline follows a warning sign and is tinted with color_warn up to endSpan;
                // each section below is added only when its text is non-empty, and each starts
                // after a blank line.
                SpanTextBuilder.Builder builder = SpanTextBuilder.create("⚠️").append(messageEntity.getHeadline()).color(context.getColor(R.color.color_warn)).endSpan();
                if (messageEntity.getDescription().length() > 0) {
                    // Newlines inside the description are removed so it reads as one paragraph
                    // under its coloured label; the instruction below gets the same treatment.
                    builder.append("\n").append("\n").size(5).append("预警信息：").color(context.getColor(R.color.color_warn)).endSpan().append(StringsKt.replace(messageEntity.getDescription(), "\n", "", false));
                }
                if (messageEntity.getInstruction().length() > 0) {
                    builder.append("\n").append("\n").size(5).append("行动指南：").color(context.getColor(R.color.color_warn)).endSpan().append(StringsKt.replace(messageEntity.getInstruction(), "\n", "", false));
                }
                if (!messageEntity.getAttributions().isEmpty()) {
                    // Attributions are joined by ListUtils2.join with 。 and prefixed with an
                    // asterisk, e.g. [A, B] gives *A。B, shown in color_preview.
                    builder.append("\n").append("\n").size(5).append("*" + ListUtils2.join((Iterable) messageEntity.getAttributions(), "。", null, null, 0, null, null, 62, null)).color(context.getColor(R.color.color_preview));
                }
                return builder;
            }
        } else {
            return SpanTextBuilder.create(String.valueOf(getContent()));
        }
    }

    public final long getExpiryTime() {
        return expiryTime;
    }

    public final String getExtend() {
        return extend;
    }

    public final String getId() {
        return id;
    }

    public final String getImg() {
        return img;
    }

    public final int getMessageType() {
        return messageType;
    }

    public final String getName() {
        return name;
    }

    /**
     * Single-line counterpart of getContentString for previews: same three cases, but the 2200
     * case returns only the headline, falling back to content when parsing yields null or the
     * headline is null or empty.
     */
    public final String getPreviewContent() {
        if (messageType == 1) {
            return name != null && name.length() != 0 ? name + " " + getContent() : getContent();
        } else if (businessType == 2200) {
            String business = getExtend();
            WeatherMessageEntity messageEntity = JsonHelper.INSTANCE.fromJson(business, WeatherMessageEntity.class);
            String headline = messageEntity == null ? null : messageEntity.getHeadline();
            if (headline != null && headline.length() != 0) {
                return messageEntity == null ? null : messageEntity.getHeadline();
            } else {
                return getContent();
            }
        } else {
            return getContent();
        }
    }

    /**
     * Returns a parsed result only for messageType 2 with businessType 2000, and only when its
     * kind is report_result or chat_banned; every other case, including an extend that fails to
     * parse, yields null.
     */
    public final ReportResultEntity getReportResult() {
        if (messageType == 2 && businessType == 2000) {
            ReportResultEntity resultEntity = JsonHelper.INSTANCE.fromJson(getExtend(), ReportResultEntity.class);
            if (resultEntity != null) {
                if (Objects.equals(resultEntity.getKind(), "report_result") || Objects.equals(resultEntity.getKind(), "chat_banned")) {
                    return resultEntity;
                }
            }
            return null;
        }
        return null;
    }

    public final long getSendTime() {
        return sendTime;
    }

    /**
     * Short relative send time: a message from the same day as ServerClock.now() shows as H:mm
     * (e.g. 9:05), one whose daysAgo is 1 shows 昨天, and anything else shows month and day as M月d日.
     */
    public final String getTime() {
        DateUtils2 dateUtils = DateUtils2.INSTANCE;
        boolean isSameDay = dateUtils.isSameDay(sendTime, ServerClock.Companion.now());
        if (isSameDay) {
            return DateUtils2.formatMillisInZoneDefault$default(dateUtils, sendTime, "H:mm", null, 4, null);
        } else if (dateUtils.daysAgo(sendTime) == 1) {
            return "昨天";
        } else {
            return DateUtils2.formatMillisInZoneDefault$default(dateUtils, sendTime, "M月d日", null, 4, null);
        }
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final String getUserId() {
        return userId;
    }

    public final boolean isRead() {
        return isRead;
    }

    /**
     * The only mutator, since every other field is final; it marks the message read or unread in
     * place.
     */
    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }
}
