/*
 * Supplies CreationExtras for creating a ViewModel: the given producer's value, or the activity's
 * defaultViewModelCreationExtras when no producer was passed.
 */
package com.telvono.travel.ui.activity.appWidget

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: Function0<@JvmSuppressWildcards CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<@JvmSuppressWildcards CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's value is never null, so the fallback is used only when extrasProducer is
        // null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
