/*
 * Hands out the activity's default ViewModel factory as a no-argument function, so the factory is
 * read only when the function is invoked.
 */
package com.telvono.travel.ui.activity.planchat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory? {
    override fun invoke() = activity.getDefaultViewModelProviderFactory()
}
