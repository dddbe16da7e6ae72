/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels obtained through it are
 * scoped to that activity.
 */
package com.telvono.travel.ui.activity.plan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 文件描述：提供 Activity 的 ViewModelStore
 *
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
