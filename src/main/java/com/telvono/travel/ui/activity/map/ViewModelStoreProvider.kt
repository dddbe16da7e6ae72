/*
 * Returns the activity's view-model store on each call, reading it from the activity every time.
 */
package com.telvono.travel.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
