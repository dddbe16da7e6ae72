/*
 * Returns the activity's defaultViewModelProviderFactory, reading it again on every invoke.
 */
package com.telvono.travel.ui.activity.ai

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
