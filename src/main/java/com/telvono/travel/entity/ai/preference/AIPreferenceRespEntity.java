/*
 * Models a server response on the AI preference state for a user. It carries the user id and a
 * version, the flags that drive the intro and update prompts, an entry state string and the six
 * preference category lists. Gson can fill it from JSON and accepts the user id under either of
 * two keys. updateAiPreferenceStatus links the response to local storage: it copies the flag and
 * entry state fields into the AIPreferenceStatusEntity held by AppPrefs and hands that object
 * back. The lists, the user id and the version are not copied.
 */
package com.telvono.travel.entity.ai.preference;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 偏好状态实体
 *
 * @param userId             用户ID
 * @param isFirstVisit       是否第一次进入
 * @param hasPendingUpdate   是否有待更新
 * @param preferenceAuthorized 用户是否授权偏好设置
 * @param showUpdatePrompt   是否展示偏好弹窗
 * @param showIntroModal     是否展示首次介绍弹窗
 * @param entryState         偏好入口态
 * @param isPreferenceUpdating 偏好是否正在更新中
 * @param companion 同行人
 * @param itineraryPace 行程节奏
 * @param travelTheme 旅行主题
 * @param placePreference 地点偏好
 * @param budget 出行预算
 * @param custom 自定义
 * */
public final class AIPreferenceRespEntity {

    /**
     * When Gson deserializes, it reads this value from either "userId" or "user_id". When it
     * serializes, it writes "userId".
     */
    @SerializedName(alternate = {"user_id"}, value = "userId")
    private final String userId;
    private final int version;

    private final boolean preferenceAuthorized;

    private final boolean isFirstVisit;
    private final boolean hasPendingUpdate;
    private final boolean showUpdatePrompt;
    private final boolean showIntroModal;
    private final String entryState;
    private final boolean isPreferenceUpdating;
    private final List<String> companion;
    private final List<String> itineraryPace;
    private final List<String> travelTheme;
    private final List<String> placePreference;
    private final List<String> budget;
    private final List<String> custom;


    public final String getUserId() {
        return this.userId;
    }


    public final int getVersion() {
        return this.version;
    }


    public final boolean getPreferenceAuthorized() {
        return this.preferenceAuthorized;
    }


    public final boolean isFirstVisit() {
        return this.isFirstVisit;
    }


    public final boolean getHasPendingUpdate() {
        return this.hasPendingUpdate;
    }


    public final boolean getShowUpdatePrompt() {
        return this.showUpdatePrompt;
    }


    public final boolean getShowIntroModal() {
        return this.showIntroModal;
    }


    public final String getEntryState() {
        return this.entryState;
    }


    public final boolean isPreferenceUpdating() {
        return this.isPreferenceUpdating;
    }


    public final List<String> getBudget() {
        return this.budget;
    }


    public final List<String> getCompanion() {
        return this.companion;
    }


    public final List<String> getCustom() {
        return this.custom;
    }


    public final List<String> getItineraryPace() {
        return this.itineraryPace;
    }


    public final List<String> getPlacePreference() {
        return this.placePreference;
    }


    public final List<String> getTravelTheme() {
        return this.travelTheme;
    }


    // Bits of mask select the arguments that fall back to their defaults
    public AIPreferenceRespEntity(String userId, int version, boolean preferenceAuthorized, boolean isFirstVisit, boolean hasPendingUpdate, boolean showUpdatePrompt, boolean showIntroModal, String entryState, boolean isPreferenceUpdating, List<String> companion, List<String> itineraryPace, List<String> travelTheme, List<String> placePreference, List<String> budget, List<String> custom, int mask, DefaultConstructorMarker marker) {
        // The bits follow the parameter order, from 1 (userId) to 0x4000 (custom). A set bit swaps
        // in the default: "" for the two strings, 0 for version, false for each boolean and a new
        // empty ArrayList for each list. For example, mask 0x200 | 0x4000 empties only companion
        // and custom.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? 0 : version, (mask & 4) != 0 ? false : preferenceAuthorized,
                (mask & 8) != 0 ? false : isFirstVisit, (mask & 0x10) != 0 ? false : hasPendingUpdate,
                (mask & 0x20) != 0 ? false : showUpdatePrompt, (mask & 0x40) != 0 ? false : showIntroModal,
                (mask & 0x80) != 0 ? "" : entryState, (mask & 0x100) != 0 ? false : isPreferenceUpdating,
                (mask & 0x200) != 0 ? new ArrayList<>() : companion, (mask & 0x400) != 0 ? new ArrayList<>() : itineraryPace,
                (mask & 0x800) != 0 ? new ArrayList<>() : travelTheme, (mask & 0x1000) != 0 ? new ArrayList<>() : placePreference,
                (mask & 0x2000) != 0 ? new ArrayList<>() : budget, (mask & 0x4000) != 0 ? new ArrayList<>() : custom);
    }


    /**
     * Assigns every argument exactly as given, with no defaulting, so a null string or list passed
     * here stays null.
     */
    public AIPreferenceRespEntity(String userId, int version, boolean preferenceAuthorized, boolean isFirstVisit, boolean hasPendingUpdate, boolean showUpdatePrompt, boolean showIntroModal, String entryState, boolean isPreferenceUpdating, List<String> companion, List<String> itineraryPace, List<String> travelTheme, List<String> placePreference, List<String> budget, List<String> custom) {

        super();
        this.userId = userId;
        this.version = version;
        this.preferenceAuthorized = preferenceAuthorized;
        this.isFirstVisit = isFirstVisit;
        this.hasPendingUpdate = hasPendingUpdate;
        this.showUpdatePrompt = showUpdatePrompt;
        this.showIntroModal = showIntroModal;
        this.entryState = entryState;
        this.isPreferenceUpdating = isPreferenceUpdating;
        this.companion = companion;
        this.itineraryPace = itineraryPace;
        this.travelTheme = travelTheme;
        this.placePreference = placePreference;
        this.budget = budget;
        this.custom = custom;
    }

    public AIPreferenceRespEntity() {
        // 32767 is 0x7FFF, the fifteen low bits, one per parameter, so every field takes its
        // default. userId and entryState become "", version becomes 0, all flags are false and all
        // six lists are empty.
        this(null, 0, false, false, false, false, false,
                null, false, null, null, null, null,
                null, null, 32767, null);
    }


    /**
     * 更新AI偏好状态
     */
    public final void updateAiPreferenceStatus() {
        // This is a read-modify-write. The stored status is fetched first, so the fields this
        // response does not carry, showUpdateBadge and hasPlans, keep their stored values.
        AppPrefs prefs = AppPrefs.INSTANCE;
        AIPreferenceStatusEntity status = prefs.getAiPreferenceStatus();
        // 更新偏好状态
        status.setFirstVisit(isFirstVisit);
        status.setPreferenceUpdating(isPreferenceUpdating);
        status.setHasPendingUpdate(hasPendingUpdate);
        status.setPreferenceAuthorized(preferenceAuthorized);
        status.setShowUpdatePrompt(showUpdatePrompt);
        status.setShowIntroModal(showIntroModal);
        status.setEntryState(entryState);
        // Hands the status object that was just read and updated back to AppPrefs. It comes last
        // so that all seven setters have already run on that object.
        prefs.setAiPreferenceStatus(status);
    }
}
