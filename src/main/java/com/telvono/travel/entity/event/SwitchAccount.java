package com.telvono.travel.entity.event;

/**
 * 切换账号，退出当前登录账号时，重新判断是否需要重新初始化页面
 */
public final class SwitchAccount{

}
