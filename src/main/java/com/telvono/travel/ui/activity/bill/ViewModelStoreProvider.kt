/*
 * A function object that returns the activity's ViewModelStore, read when invoked rather than at
 * construction.
 */
package com.telvono.travel.ui.activity.bill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 Activity 的 ViewModelStore
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
