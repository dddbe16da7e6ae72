/*
 * A stateless singleton that posts a new UpdatePlanDetail event on the default EventBus each time
 * it is invoked.
 */
package com.telvono.travel.ui.activity.map

import com.telvono.travel.entity.event.UpdatePlanDetail
import org.greenrobot.eventbus.EventBus

object PlanDetailUpdateAction : Function0<Unit> {
  override fun invoke() {
    EventBus.getDefault().post(UpdatePlanDetail())
  }
}
