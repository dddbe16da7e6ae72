package com.telvono.travel.entity.event;

/**
 * GTCid 成功回调 通知页面发送上报设备APi
 */
public final class GTCidEvent{
}
