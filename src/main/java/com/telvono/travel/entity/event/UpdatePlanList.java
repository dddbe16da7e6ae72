package com.telvono.travel.entity.event;

/**
 * 计划列表更新
 */
public final class UpdatePlanList{
}
