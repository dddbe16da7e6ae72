/*
 * Hands out the activity's ViewModelStore on demand as a no-argument function.
 */
package com.telvono.travel.ui.activity.planchat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.getViewModelStore()
}
