/*
 * Posts three refresh events on the default EventBus in a fixed order: plan bill, plan detail,
 * then trip album.
 */
package com.telvono.travel.ui.fragment.plan

import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.event.UpdatePlanDetail

import org.greenrobot.eventbus.EventBus

/**
 * 提交更新事件
 */
internal fun PostUpdatesAction() {
    EventBus.getDefault().post(UpdatePlanBill())
    EventBus.getDefault().post(UpdatePlanDetail())
    EventBus.getDefault().post(UpdateDetailTripAlbum())
}
