package com.telvono.travel.entity.event;

/**
 * 删除比价历史/比价记录
 */
public final class DeleteDetail{
}
