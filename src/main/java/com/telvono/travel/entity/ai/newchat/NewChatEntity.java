/*
 * Represents one chat message read from JSON through Gson, mixing fixed identity fields with state
 * that can change after creation. role and createdAt are final with no setters. expandedDays is a
 * final set with no setter, so it changes only in place. The other fields have setters for status,
 * content, thinking text and result. The masked constructor supplies a default for every parameter
 * before delegating to the full constructor.
 */
package com.telvono.travel.entity.ai.newchat;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewChatEntity {
    private BusinessJsonEntity businessJson;
    private String content;
    @SerializedName(value = "contentJson")
    private ContentJsonEntity contentJson;
    /**
     * Gson writes createdAt and also accepts created_at on read; it defaults to 0 when left out
     * through the mask.
     */
    @SerializedName(alternate = {"created_at"}, value = "createdAt")
    private final long createdAt;
    /**
     * The default is a LinkedHashSet, so iteration follows the order in which day numbers were
     * added.
     */
    private final Set<Integer> expandedDays;
    private String id;
    private boolean isThinking;
    private int likeType;
    /**
     * The JSON key matches the field name, metadata, and meta_data is also accepted on read.
     */
    @SerializedName(alternate = {"meta_data"}, value = "metadata")
    private MetaDataEntity metadata;
    private String result;
    private String resultContent;
    /**
     * Fixed at construction; with the defaults it is user.
     */
    private final String role;
    private String status;
    private String thinkDesc;
    private String thinkTitle;
    private String type;

    public NewChatEntity() {
        // 65535 sets all 16 low bits, one per parameter. A new instance then has role user, status
        // loading and result normal, a null id, empty strings for the other text fields, zero for
        // likeType and createdAt, null for the three nested entities, isThinking false and a fresh
        // empty set.
        this((String) null, (String) null, (String) null, (String) null, (String) null, 0, (ContentJsonEntity) null, (MetaDataEntity) null, (BusinessJsonEntity) null, 0, (String) null, (String) null, false, (String) null, (String) null, (Set) null, 65535, (DefaultConstructorMarker) null);
    }

    public NewChatEntity(String id, String role, String content, String type, String status, int likeType, ContentJsonEntity contentJson, MetaDataEntity metadata, BusinessJsonEntity businessJson, long createdAt, String thinkTitle, String thinkDesc, boolean isThinking, String result, String resultContent, Set<Integer> expandedDays) {
        this.id = id;
        this.role = role;
        this.content = content;
        this.type = type;
        this.status = status;
        this.likeType = likeType;
        this.contentJson = contentJson;
        this.metadata = metadata;
        this.businessJson = businessJson;
        this.createdAt = createdAt;
        this.thinkTitle = thinkTitle;
        this.thinkDesc = thinkDesc;
        this.isThinking = isThinking;
        this.result = result;
        this.resultContent = resultContent;
        this.expandedDays = expandedDays;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public NewChatEntity(String id, String role, String content, String type, String status, int likeType, ContentJsonEntity contentJson, MetaDataEntity metadata, BusinessJsonEntity businessJson, long createdAt, String thinkTitle, String thinkDesc, boolean isThinking, String result, String resultContent, Set expandedDays, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 | 16 = 18 keeps every passed value except role and status, which
        // become user and loading; each instance built with bit 32768 set gets its own new
        // LinkedHashSet rather than a shared one.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? "user" : role, (mask & 4) != 0 ? "" : content, (mask & 8) != 0 ? "" : type, (mask & 16) != 0 ? "loading" : status, (mask & 32) != 0 ? 0 : likeType, (mask & 64) != 0 ? null : contentJson, (mask & 128) != 0 ? null : metadata, (mask & 256) != 0 ? null : businessJson, (mask & 512) != 0 ? 0 : createdAt, (mask & 1024) != 0 ? "" : thinkTitle, (mask & 2048) != 0 ? "" : thinkDesc, (mask & 4096) != 0 ? false : isThinking, (mask & 8192) != 0 ? "normal" : result, (mask & 16384) != 0 ? "" : resultContent, (mask & 32768) != 0 ? new LinkedHashSet() : expandedDays);
    }

    public final BusinessJsonEntity getBusinessJson() {
        return this.businessJson;
    }

    public final String getContent() {
        return this.content;
    }

    public final ContentJsonEntity getContentJson() {
        return this.contentJson;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final Set<Integer> getExpandedDays() {
        return this.expandedDays;
    }

    public final String getId() {
        return this.id;
    }

    public final int getLikeType() {
        return this.likeType;
    }

    public final MetaDataEntity getMetadata() {
        return this.metadata;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getResultContent() {
        return this.resultContent;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getThinkDesc() {
        return this.thinkDesc;
    }

    public final String getThinkTitle() {
        return this.thinkTitle;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isThinking() {
        return this.isThinking;
    }

    public final void setBusinessJson(BusinessJsonEntity businessJson) {
        this.businessJson = businessJson;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setContentJson(ContentJsonEntity contentJson) {
        this.contentJson = contentJson;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public final void setMetadata(MetaDataEntity metadata) {
        this.metadata = metadata;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setResultContent(String resultContent) {
        this.resultContent = resultContent;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setThinkDesc(String thinkDesc) {
        this.thinkDesc = thinkDesc;
    }

    public final void setThinkTitle(String thinkTitle) {
        this.thinkTitle = thinkTitle;
    }

    public final void setThinking(boolean isThinking) {
        this.isThinking = isThinking;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Delegates to Object.toString, so the text is the class name and identity hash code, not the
     * message fields.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
