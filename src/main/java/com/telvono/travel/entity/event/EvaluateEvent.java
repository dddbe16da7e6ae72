package com.telvono.travel.entity.event;

/**
 * 评价成功事件
 */
public final class EvaluateEvent{
}
