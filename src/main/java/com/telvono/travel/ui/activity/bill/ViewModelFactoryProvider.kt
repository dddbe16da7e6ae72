/*
 * A function object that returns the activity's default ViewModel factory, read each time it is
 * invoked.
 */
package com.telvono.travel.ui.activity.bill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 Activity 默认的 ViewModel 工厂
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
