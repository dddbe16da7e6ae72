/*
 * Receives push SDK callbacks: it stores the client id and announces changes, sends notification
 * clicks and data messages to analytics tracking, and turns data messages with action "activity"
 * into a SplashActivity launch. Callbacks for online state, command results and notification
 * arrival do nothing.
 */
package com.telvono.travel.service;

import android.content.Context;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.telvono.travel.entity.GtEntity;
import com.telvono.travel.entity.event.GTCidEvent;
import com.telvono.travel.ui.activity.SplashActivity;

import unnamed.AppPrefs;
import kotlin.text.Charsets;
import org.greenrobot.eventbus.EventBus;
import unnamed.JsonHelper;
import java.util.Objects;

/**
 * 用于接收个推消息和透传消息
 * onReceiveMessageData 处理透传消息
 * onReceiveClientId 当SDK连接到个推服务器时调用，返回 cid
 * onReceiveOnlineState cid的在线状况发生变更时回调
 * onNotificationMessageArrived 接收到通知的回调
 */
public final class TravelIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // An unchanged id is dropped, so GTCidEvent fires only on a real change. A null id is
        // stored as "", and because "" does not equal null here, a null id is stored and announced
        // again on every such callback.
        if(Objects.equals(AppPrefs.INSTANCE.getGtCid(), clientid)) return;
        AppPrefs.INSTANCE.setGtCid(clientid == null ? "" : clientid);
        EventBus.getDefault().post(new GTCidEvent());
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {}

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        TAPushTrackHelper.trackGeTuiNotification(msg);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        TAPushTrackHelper.trackGeTuiReceiveMessageData(msg);
        if (msg != null) {
            // 自定义内容 获取透传（payload）数据
            byte[] payload = msg.getPayload();
            // The payload is decoded as UTF-8 and parsed as a GtEntity. A null parse result is
            // ignored, as are actions other than "activity".
            String gtMsgStr = new String(payload, Charsets.UTF_8);
            GtEntity gtEntity = JsonHelper.INSTANCE.fromJson(gtMsgStr, GtEntity.class);
            if(gtEntity != null) {
                String action = gtEntity.getAction();
                if("activity".equals(action)){
                    // className and classPrams from the payload are passed through to
                    // SplashActivity unchanged.
                    SplashActivity.Companion.start(this, 5, gtEntity.getClassName(), gtEntity.getClassPrams());
                }
            }
        }
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {}

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {}
}
