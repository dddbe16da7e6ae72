package com.telvono.travel.entity.event;

/**
 * desc 停止上下拉刷新 隐藏转圈
 */
public final class Unsubscribe{
}
