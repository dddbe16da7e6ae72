/*
 * Holds per-message metadata: reference entries, token usage, quick actions and a mutable expanded
 * flag. references and the flag can be replaced after construction, and getRecommendTravel builds
 * a filtered view from whatever references holds at call time.
 */
package com.telvono.travel.entity.ai.newchat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MetaDataEntity {
    private final List<MessageQuickEntity> quickActions;
    private boolean recommendTravelExpand;
    private List<MessageReferencesEntity> references;
    private final MessageTokenEntity tokenUsage;

    public MetaDataEntity() {
        this((List) null, (MessageTokenEntity) null, (List) null, false, 15, (DefaultConstructorMarker) null);
    }

    public MetaDataEntity(List<MessageReferencesEntity> references, MessageTokenEntity tokenUsage, List<MessageQuickEntity> quickActions, boolean recommendTravelExpand) {
        this.references = references;
        this.tokenUsage = tokenUsage;
        this.quickActions = quickActions;
        this.recommendTravelExpand = recommendTravelExpand;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MetaDataEntity(List references, MessageTokenEntity tokenUsage, List quickActions, boolean recommendTravelExpand, int mask, DefaultConstructorMarker marker) {
        // Only references gets a real default, a new empty ArrayList; tokenUsage and quickActions
        // default to null and the flag to false, so callers must null-check those two.
        this((mask & 1) != 0 ? new ArrayList() : references, (mask & 2) != 0 ? null : tokenUsage, (mask & 4) != 0 ? null : quickActions, (mask & 8) != 0 ? false : recommendTravelExpand);
    }

    public final List<MessageQuickEntity> getQuickActions() {
        return this.quickActions;
    }

    /**
     * Keeps, in original order, only entries whose toolName equals search_plans_tool;
     * Objects.equals lets a null toolName simply not match. For example, tool names
     * search_plans_tool, other, search_plans_tool give a two-element list. Each call builds a new
     * list, and references must be non-null because it is iterated directly.
     */
    public final List<MessageReferencesEntity> getRecommendTravel() {
        Iterable<MessageReferencesEntity> references = this.references;
        Collection<MessageReferencesEntity> destination = new ArrayList<>();
        for (MessageReferencesEntity element : references) {
            if (Objects.equals(element.getToolName(), "search_plans_tool")) {
                destination.add(element);
            }
        }
        return CollectionsKt.toList(destination);
    }

    public final boolean getRecommendTravelExpand() {
        return this.recommendTravelExpand;
    }

    public final List<MessageReferencesEntity> getReferences() {
        return this.references;
    }

    public final MessageTokenEntity getTokenUsage() {
        return this.tokenUsage;
    }

    public final void setRecommendTravelExpand(boolean recommendTravelExpand) {
        this.recommendTravelExpand = recommendTravelExpand;
    }

    public final void setReferences(List<MessageReferencesEntity> references) {
        this.references = references;
    }
}
