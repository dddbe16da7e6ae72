/*
 * Picks the creation extras for a view model: a supplied producer wins when it returns a value,
 * otherwise the owner's default extras are used, otherwise empty extras.
 */
package com.telvono.travel.ui.fragment.travel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras, else the owner's default extras, else empty extras. */
internal class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // The owner is resolved lazily here, so it is only looked up when the producer is absent
        // or gives null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

}
