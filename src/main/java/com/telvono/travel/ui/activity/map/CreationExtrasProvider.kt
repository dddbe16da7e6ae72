/*
 * Supplies view-model creation extras, preferring those from the optional producer and falling
 * back to the activity's defaults when there is no producer or it returns null.
 */
package com.telvono.travel.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras: CreationExtras? = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
