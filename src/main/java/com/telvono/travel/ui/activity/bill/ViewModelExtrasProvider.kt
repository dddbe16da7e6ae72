/*
 * Supplies CreationExtras on demand for ViewModel creation, as a function object. A missing
 * producer and a producer that returns null both fall back to the activity's defaults.
 */
package com.telvono.travel.ui.activity.bill

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用传入的 CreationExtras，否则使用 Activity 默认的
 */
class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras?
        if (extrasProducer != null) {
            extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
