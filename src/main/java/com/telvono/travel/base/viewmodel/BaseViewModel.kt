package com.telvono.travel.base.viewmodel

import androidx.lifecycle.ViewModel
import unnamed.ViewModelDependencies

/**
 * Base of the app's view models: the repository they are built on and the dispatchers they run on.
 */
open class BaseViewModel(
    repository: Any?,
    val dispatchers: ViewModelDependencies
) : ViewModel() {
    val dependencies: ViewModelDependencies get() = dispatchers
    val dispatcherProvider: ViewModelDependencies get() = dispatchers
}
