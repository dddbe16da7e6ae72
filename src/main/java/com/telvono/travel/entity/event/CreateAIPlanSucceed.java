package com.telvono.travel.entity.event;

/**
 * AI创建计划成功，刷新数据
 */
public final class CreateAIPlanSucceed {
}
