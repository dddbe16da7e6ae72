/*
 * Reacts to the screen turning off, turning on and unlocking by adjusting HubConnectionManager's
 * reconnect job. It is registered by BackgroundHelper.registerScreenReceiver.
 */
package com.telvono.travel.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper
import unnamed.HubConnectionManager

/**
 * 屏幕亮灭广播接收：用于恢复或暂停 HubConnectionManager 定时任务
 */
class ScreenStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Each broadcast is reported to the ThinkingData push tracker before it is handled.
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent)
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                // 屏幕关闭
                HubConnectionManager.restartReconnectJob()
            }
            Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT -> {
                // 屏幕点亮/解锁
                if (BackgroundHelper.isForegroundActive()) {
                    HubConnectionManager.startReconnectJob()
                }
            }
        }
    }
}
