package com.telvono.travel.entity.event;

/**
 * 用于页面销毁
 */
public final class Finish{
}
