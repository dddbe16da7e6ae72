/*
 * Supplies CreationExtras on demand: the given producer's result is used when one was passed in,
 * otherwise the activity's default extras.
 */
package com.telvono.travel.ui.activity.plan

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 文件描述：优先使用传入的 CreationExtras，没有时使用 Activity 默认的
 *
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
