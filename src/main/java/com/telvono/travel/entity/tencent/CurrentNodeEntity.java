package com.telvono.travel.entity.tencent;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class CurrentNodeEntity {
    @SerializedName("NodeID")
    private final String nodeID;
    @SerializedName("NodeName")
    private final String nodeName;

    public CurrentNodeEntity(String nodeID, String nodeName) {
        this.nodeID = nodeID;
        this.nodeName = nodeName;
    }

    public final String getNodeID() {
        return this.nodeID;
    }

    public final String getNodeName() {
        return this.nodeName;
    }

    /**
     * The checks run in this order. A null nodeName returns 0. The type 3 name also contains the
     * type 1 text, so it is matched exactly before the type 1 substring test.
     */
    public final int getType() {
        if (Objects.equals("旅游城市推荐回复", this.nodeName)) {
            return 2;
        } else if (Objects.equals("小红书行程规划回复", this.nodeName)) {
            return 3;
        } else {
            return this.nodeName != null && StringsKt.contains(this.nodeName, "行程规划回复", false) ? 1 : 0;
        }
    }

    // Uses the default value for each argument whose bit is set in mask
    public CurrentNodeEntity(String nodeID, String nodeName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : nodeID, (mask & 2) != 0 ? null : nodeName);
    }

    public CurrentNodeEntity() {
        // Mask 3 sets both bits, so both node fields are null.
        this(null, null, 3, null);
    }
}
