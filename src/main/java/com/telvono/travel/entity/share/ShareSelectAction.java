/*
 * Enumerates nine share actions, from WECHAT to PLAN_CHAT, with no fields or methods.
 */
package com.telvono.travel.entity.share;

public enum ShareSelectAction {
    WECHAT,
    ROAD_BOOK,
    WECHAT_FRIEND,
    LONG_IMAGE,
    COPY_LINK,
    REPORT,
    PUBLISH,
    TRAJECTORY,
    PLAN_CHAT
}
