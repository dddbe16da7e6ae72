/*
 * Calls the wrapped producer and casts its result, throwing ClassCastException if the producer
 * returns anything but a ViewModelStoreOwner.
 */
package com.telvono.travel.ui.fragment.plan

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class OwnerProducer(
    @JvmField val ownerProducer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
