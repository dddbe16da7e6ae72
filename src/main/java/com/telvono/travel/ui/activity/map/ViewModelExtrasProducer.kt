/*
 * Provides CreationExtras for view model creation: the caller's producer result if there is one,
 * otherwise the activity's default extras.
 */
package com.telvono.travel.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // The fallback is used both when no producer is given and when the producer returns null.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
