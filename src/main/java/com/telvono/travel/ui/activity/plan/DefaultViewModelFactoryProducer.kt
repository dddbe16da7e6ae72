/*
 * Returns the activity's default ViewModel factory on every call, so it can serve as a factory
 * producer function.
 */
package com.telvono.travel.ui.activity.plan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 文件描述：提供 Activity 默认的 ViewModel 工厂
 *
 */
class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
