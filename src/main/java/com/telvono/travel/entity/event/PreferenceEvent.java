package com.telvono.travel.entity.event;

/**
 * 个性化问卷
 */
public final class PreferenceEvent{
}
