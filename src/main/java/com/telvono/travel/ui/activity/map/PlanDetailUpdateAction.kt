package com.telvono.travel.ui.activity.map

import com.telvono.travel.entity.event.UpdatePlanDetail
import unnamed.sv0

/**
 * Stateless; every invocation sends a new UpdatePlanDetail instance.
 */
object PlanDetailUpdateAction : Function0<Unit> {
  override fun invoke() {
    sv0.c().l(UpdatePlanDetail())
  }
}
