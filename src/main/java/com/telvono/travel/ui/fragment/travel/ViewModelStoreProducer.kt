package com.telvono.travel.ui.fragment.travel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the store of the lazily resolved owner. */
internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on first use, not when this producer is
        // created.
        return ownerDelegate.value.viewModelStore
    }

}
