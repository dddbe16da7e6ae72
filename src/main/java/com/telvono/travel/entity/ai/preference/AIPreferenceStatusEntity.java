/*
 * A mutable record of the locally kept state of the AI preference UI. It holds first-visit,
 * pending-update, badge, prompt and intro-modal flags, flags for whether the user has plans and
 * has authorized preferences, an entry state string and an in-progress flag.
 * AIPreferenceRespEntity.updateAiPreferenceStatus gets an instance from AppPrefs, overwrites seven
 * of these fields through the setters and passes it back. showUpdateBadge and hasPlans are not
 * touched on that path and change only through their own setters. Every field has a getter and a
 * setter, and none of them validates its value.
 */
package com.telvono.travel.entity.ai.preference;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 偏好状态实体
 *
 * @param isFirstVisit 是否第一次进入
 * @param hasPendingUpdate 是否有待更新
 * @param showUpdateBadge 是否展示更新红点
 * @param showUpdatePrompt 是否展示偏好弹窗
 * @param showIntroModal 是否展示首次介绍弹窗
 * @param preferenceAuthorized 用户是否授权偏好设置
 * @param hasPlans 用户是否有行程
 * @param entryState 偏好入口态
 * @param isPreferenceUpdating 偏好是否正在更新中
 */
public final class AIPreferenceStatusEntity {

    private boolean isFirstVisit;
    private boolean hasPendingUpdate;
    /**
     * No field of AIPreferenceRespEntity feeds this flag, so server status updates leave it as it
     * was.
     */
    private boolean showUpdateBadge;
    private boolean showUpdatePrompt;
    private boolean showIntroModal;
    /**
     * Like showUpdateBadge, this flag is never set from AIPreferenceRespEntity; only callers of
     * setHasPlans change it.
     */
    private boolean hasPlans;
    private boolean preferenceAuthorized;
    /**
     * The only non-boolean field. It is "" after the no-argument constructor, but it can be null
     * through the full constructor or through setEntryState.
     */
    private String entryState;
    private boolean isPreferenceUpdating;

    // Bits of mask select the arguments that fall back to their defaults
    public AIPreferenceStatusEntity(boolean isFirstVisit, boolean hasPendingUpdate, boolean showUpdateBadge, boolean showUpdatePrompt, boolean showIntroModal, boolean hasPlans, boolean preferenceAuthorized, String entryState, boolean isPreferenceUpdating, int mask, DefaultConstructorMarker marker) {
        // The bit order matches the parameter list, from 1 (isFirstVisit) to 0x100
        // (isPreferenceUpdating). Set bits force false for the booleans and "" for entryState. For
        // example, mask 0x80 keeps every flag as passed and replaces only entryState with "".
        this((mask & 1) != 0 ? false : isFirstVisit, (mask & 2) != 0 ? false : hasPendingUpdate,
                (mask & 4) != 0 ? false : showUpdateBadge, (mask & 8) != 0 ? false : showUpdatePrompt,
                (mask & 0x10) != 0 ? false : showIntroModal, (mask & 0x20) != 0 ? false : hasPlans,
                (mask & 0x40) != 0 ? false : preferenceAuthorized, (mask & 0x80) != 0 ? "" : entryState,
                (mask & 0x100) != 0 ? false : isPreferenceUpdating);
    }

    public final String getEntryState() {
        return entryState;
    }

    public final boolean getHasPendingUpdate() {
        return hasPendingUpdate;
    }

    public final boolean getHasPlans() {
        return hasPlans;
    }

    public final boolean getPreferenceAuthorized() {
        return preferenceAuthorized;
    }

    public final boolean getShowIntroModal() {
        return showIntroModal;
    }

    public final boolean getShowUpdateBadge() {
        return showUpdateBadge;
    }

    public final boolean getShowUpdatePrompt() {
        return showUpdatePrompt;
    }

    public final boolean isFirstVisit() {
        return isFirstVisit;
    }

    public final boolean isPreferenceUpdating() {
        return isPreferenceUpdating;
    }

    public final void setEntryState(String entryState) {
        this.entryState = entryState;
    }

    public final void setFirstVisit(boolean isFirstVisit) {
        this.isFirstVisit = isFirstVisit;
    }

    public final void setHasPendingUpdate(boolean hasPendingUpdate) {
        this.hasPendingUpdate = hasPendingUpdate;
    }

    public final void setHasPlans(boolean hasPlans) {
        this.hasPlans = hasPlans;
    }

    public final void setPreferenceAuthorized(boolean preferenceAuthorized) {
        this.preferenceAuthorized = preferenceAuthorized;
    }

    public final void setPreferenceUpdating(boolean isPreferenceUpdating) {
        this.isPreferenceUpdating = isPreferenceUpdating;
    }

    public final void setShowIntroModal(boolean showIntroModal) {
        this.showIntroModal = showIntroModal;
    }

    public final void setShowUpdateBadge(boolean showUpdateBadge) {
        this.showUpdateBadge = showUpdateBadge;
    }

    public final void setShowUpdatePrompt(boolean showUpdatePrompt) {
        this.showUpdatePrompt = showUpdatePrompt;
    }

    /**
     * Assigns every argument unchanged; no defaulting happens in this constructor.
     */
    public AIPreferenceStatusEntity(boolean isFirstVisit, boolean hasPendingUpdate, boolean showUpdateBadge, boolean showUpdatePrompt, boolean showIntroModal, boolean hasPlans, boolean preferenceAuthorized, String entryState, boolean isPreferenceUpdating) {
        super();
        this.isFirstVisit = isFirstVisit;
        this.hasPendingUpdate = hasPendingUpdate;
        this.showUpdateBadge = showUpdateBadge;
        this.showUpdatePrompt = showUpdatePrompt;
        this.showIntroModal = showIntroModal;
        this.hasPlans = hasPlans;
        this.preferenceAuthorized = preferenceAuthorized;
        this.entryState = entryState;
        this.isPreferenceUpdating = isPreferenceUpdating;
    }

    public AIPreferenceStatusEntity() {
        // 511 is 0x1FF, nine set bits for nine parameters. All flags therefore start false, and
        // entryState starts as "" rather than the null passed in.
        this(false, false, false, false, false, false, false, null, false, 511, null);
    }
}
