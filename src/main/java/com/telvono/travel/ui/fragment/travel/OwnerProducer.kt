package com.telvono.travel.ui.fragment.travel

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner from the given producer. */
internal class OwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns anything but a ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
