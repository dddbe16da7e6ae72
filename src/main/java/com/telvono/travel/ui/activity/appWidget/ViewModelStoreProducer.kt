/*
 * Returns the activity's viewModelStore on each call, so ViewModels live in that activity's store.
 */
package com.telvono.travel.ui.activity.appWidget

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
