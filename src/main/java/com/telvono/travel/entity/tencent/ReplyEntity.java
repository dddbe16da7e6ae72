/*
 * Gson model of one reply message: request and record ids, the text in content (mapped by its own
 * field name), three flags and a nested work_flow object whose current node CurrentNodeEntity
 * classifies. All fields are final and readable only through getters.
 */
package com.telvono.travel.entity.tencent;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReplyEntity {
    @SerializedName("request_id")
    private final String requestId;
    @SerializedName("record_id")
    private final String recordId;
    private final String content;
    @SerializedName("is_from_self")
    private final boolean isFromSelf;
    @SerializedName("is_final")
    private final boolean isFinal;
    @SerializedName("is_evil")
    private final boolean isEvil;
    /**
     * Null both by default and when the JSON omits work_flow.
     */
    @SerializedName("work_flow")
    private final WorkFlowEntity workFlow;

    public ReplyEntity(String requestId, String recordId, String content, boolean isFromSelf, boolean isFinal, boolean isEvil, WorkFlowEntity workFlow) {
        this.requestId = requestId;
        this.recordId = recordId;
        this.content = content;
        this.isFromSelf = isFromSelf;
        this.isFinal = isFinal;
        this.isEvil = isEvil;
        this.workFlow = workFlow;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final WorkFlowEntity getWorkFlow() {
        return this.workFlow;
    }

    public final boolean isEvil() {
        return this.isEvil;
    }

    public final boolean isFinal() {
        return this.isFinal;
    }

    public final boolean isFromSelf() {
        return this.isFromSelf;
    }

    // Uses the default value for each argument whose bit is set in mask
    public ReplyEntity(String requestId, String recordId, String content, boolean isFromSelf, boolean isFinal, boolean isEvil, WorkFlowEntity workFlow, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : requestId, (mask & 2) != 0 ? "" : recordId, (mask & 4) != 0 ? "" : content,
                (mask & 8) != 0 ? true : isFromSelf, (mask & 16) != 0 ? true : isFinal, (mask & 32) != 0 ? false : isEvil,
                (mask & 64) != 0 ? null : workFlow);
    }

    /**
     * Mask 127 sets all seven bits, so despite the nulls and falses passed here the result has
     * empty-string ids and content, isFromSelf and isFinal true, isEvil false and no workflow.
     * Gson uses a no-arg constructor when one exists, so JSON that omits is_final or is_from_self
     * leaves them true.
     */
    public ReplyEntity() {
        this(null, null, null, false, false, false, null, 127, null);
    }
}
