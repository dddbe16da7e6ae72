/*
 * Gson model for the work_flow object inside ReplyEntity, holding the workflow name, its id and
 * the current_node entry. Callers reach the node type by going through getCurrentNode to
 * CurrentNodeEntity.getType.
 */
package com.telvono.travel.entity.tencent;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WorkFlowEntity {
    @SerializedName("workflow_name")
    private final String workflowName;
    @SerializedName("workflow_id")
    private final String workflowId;
    @SerializedName("current_node")
    private final CurrentNodeEntity currentNode;

    public WorkFlowEntity(String workflowName, String workflowId, CurrentNodeEntity currentNode) {
        this.workflowName = workflowName;
        this.workflowId = workflowId;
        this.currentNode = currentNode;
    }

    /**
     * Null when the JSON lacks current_node or the no-arg constructor built this, so callers must
     * check before calling getType.
     */
    public final CurrentNodeEntity getCurrentNode() {
        return this.currentNode;
    }

    public final String getWorkflowId() {
        return this.workflowId;
    }

    public final String getWorkflowName() {
        return this.workflowName;
    }

    // Uses the default value for each argument whose bit is set in mask
    public WorkFlowEntity(String workflowName, String workflowId, CurrentNodeEntity currentNode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : workflowName, (mask & 2) != 0 ? null : workflowId, (mask & 4) != 0 ? null : currentNode);
    }

    /**
     * Mask 7 sets all three bits, so every field is null.
     */
    public WorkFlowEntity() {
        this(null, null, null, 7, null);
    }
}
