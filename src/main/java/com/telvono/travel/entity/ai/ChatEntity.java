package com.telvono.travel.entity.ai;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One chat message. role, isCompliant and count are fixed at construction, and the rest can
 * change. dataEntity may be null.
 */
public final class ChatEntity {
    private final String role;
    private String content;
    private boolean isLoading;
    private final int isCompliant;
    private AiDataEntity dataEntity;
    private final int count;
    private int locationCount;
    private String localId;
    private int likeType;
    private int status;
    private String recordId;
    private String markDown;
    private boolean isFinal;

    private boolean isStop;

    // Fills in the default value for every argument whose bit is set in mask.
    public ChatEntity(String role, String content, boolean isLoading, int isCompliant, AiDataEntity dataEntity, int count, int locationCount, String localId, int likeType, int status, String recordId, String markDown, boolean isFinal, boolean isStop, int mask, DefaultConstructorMarker marker) {
        // Bit 7 gives localId a fresh random UUID. Bit 12 sets isFinal to true, so a message built
        // with defaults counts as final unless told otherwise.
        this((mask & 1) != 0 ? "" : role,
                (mask & 2) != 0 ? "" : content,
                (mask & 4) != 0 ? false : isLoading,
                (mask & 8) != 0 ? 0 : isCompliant,
                (mask & 16) != 0 ? null : dataEntity,
                (mask & 32) != 0 ? 0 : count,
                (mask & 64) != 0 ? 0 : locationCount,
                (mask & 128) != 0 ? UUID.randomUUID().toString() : localId,
                (mask & 256) != 0 ? 0 : likeType,
                (mask & 512) != 0 ? 0 : status,
                (mask & 1024) != 0 ? "" : recordId,
                (mask & 2048) != 0 ? "" : markDown,
                (mask & 4096) != 0 ? true : isFinal,
                (mask & 8192) != 0 ? false : isStop);
    }

    /**
     * Stores every argument as given, with no null checks.
     */
    public ChatEntity(String role, String content, boolean isLoading, int isCompliant, AiDataEntity dataEntity, int count, int locationCount, String localId, int likeType, int status, String recordId, String markDown, boolean isFinal, boolean isStop) {
        this.role = role;
        this.content = content;
        this.isLoading = isLoading;
        this.isCompliant = isCompliant;
        this.dataEntity = dataEntity;
        this.count = count;
        this.locationCount = locationCount;
        this.localId = localId;
        this.likeType = likeType;
        this.status = status;
        this.recordId = recordId;
        this.markDown = markDown;
        this.isFinal = isFinal;
        this.isStop = isStop;
    }

    /**
     * Same values as setting every mask bit: a new UUID, isFinal true, strings empty, numbers zero
     * and the other flags false.
     */
    public ChatEntity() {
        this("", "", false, 0, null, 0, 0, UUID.randomUUID().toString(), 0, 0, "", "", true, false);
    }

    public final String getContent() {
        return this.content;
    }

    public final int getCount() {
        return this.count;
    }

    public final AiDataEntity getDataEntity() {
        return this.dataEntity;
    }

    public final int getLikeType() {
        return this.likeType;
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final int getLocationCount() {
        return this.locationCount;
    }

    public final String getMarkDown() {
        return this.markDown;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getRole() {
        return this.role;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Returns an int, not a boolean; callers compare the value.
     */
    public final int isCompliant() {
        return this.isCompliant;
    }

    public final boolean isFinal() {
        return this.isFinal;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isStop() {
        return this.isStop;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDataEntity(AiDataEntity dataEntity) {
        this.dataEntity = dataEntity;
    }

    public final void setFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    public final void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setLocalId(String localId) {
        this.localId = localId;
    }

    public final void setLocationCount(int locationCount) {
        this.locationCount = locationCount;
    }

    public final void setMarkDown(String markDown) {
        this.markDown = markDown;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setStatus(int status) {

        this.status = status;
    }

    public final void setStop(boolean isStop) {
        this.isStop = isStop;
    }
}
