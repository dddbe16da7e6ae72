package com.telvono.travel.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Scopes ViewModels to the activity's store, so they live as long as the activity.
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
