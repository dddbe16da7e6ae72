package com.telvono.travel.ui.fragment.plan

import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.event.UpdatePlanDetail

import unnamed.sv0

/**
 * 提交更新事件
 */
internal fun PostUpdatesAction() {
    // Posts the bill, detail and album update events in this order, each a fresh instance.
    sv0.c().l(UpdatePlanBill())
    sv0.c().l(UpdatePlanDetail())
    sv0.c().l(UpdateDetailTripAlbum())
}
