package com.telvono.travel.entity.event;

/**
 * 公用创建计划-日期和目的地成功的通知
 */
public final class UserTempSucceed{
}
