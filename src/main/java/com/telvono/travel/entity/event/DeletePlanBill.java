package com.telvono.travel.entity.event;

/**
 * 清空计划账单/成员
 */
public final class DeletePlanBill{
}
