package com.telvono.travel.entity.event;

/**
 * 更新计划
 */
public final class UpdatePlan{
}
