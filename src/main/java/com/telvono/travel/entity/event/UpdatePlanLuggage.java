package com.telvono.travel.entity.event;

/**
 * 刷新行李
 */
public final class UpdatePlanLuggage{
}
