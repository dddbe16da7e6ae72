package com.telvono.travel.entity.event;

/**
 * 用于详情页面的销毁
 */
public final class FinishDetails{
}
