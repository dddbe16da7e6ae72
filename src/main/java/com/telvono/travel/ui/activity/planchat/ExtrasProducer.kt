/*
 * Supplies CreationExtras for ViewModel creation. It uses the given producer's result when the
 * producer exists and returns non-null, and otherwise falls back to the activity's default extras,
 * so invoke never returns null.
 */
package com.telvono.travel.ui.activity.planchat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity
) : () -> CreationExtras? {
    override fun invoke(): CreationExtras {
        val producer: (() -> CreationExtras?)? = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        return activity.getDefaultViewModelCreationExtras()
    }
}
