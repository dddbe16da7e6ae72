package com.telvono.travel.entity.event;

/**
 * 计划聊天页面，语音播放时，切入后台状态，关闭
 */
public final class PlanChatVoicePlaybackEvent{
}
