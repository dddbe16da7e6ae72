/*
 * Returns the activity's default view-model factory on each call and keeps no cached copy of its
 * own.
 */
package com.telvono.travel.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
