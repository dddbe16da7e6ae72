package com.telvono.travel.entity.event;

/**
 * 刷新账单/成员
 */
public final class UpdatePlanBill{
}
