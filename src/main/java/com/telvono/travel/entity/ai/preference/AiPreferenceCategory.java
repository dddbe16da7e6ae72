/*
 * Lists the six preference categories, each with a fixed display title that getTitle returns.
 */
package com.telvono.travel.entity.ai.preference;

public enum AiPreferenceCategory {
    PARTNER("同行人"),
    THEME("旅行主题"),
    LOCATION("地点偏好"),
    RHYTHM("行程节奏"),
    BUDGET("出行预算"),
    CUSTOM("自定义");

    private final String title;

    public final String getTitle() {
        return title;
    }

    AiPreferenceCategory(String title) {
        this.title = title;
    }
}
