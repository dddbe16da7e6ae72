/*
 * Supplies CreationExtras for a ViewModel whose owner is resolved lazily. A producer given by the
 * caller wins when it returns non-null; otherwise the owner's default extras are used.
 */
package com.telvono.travel.ui.fragment.plan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import kotlin.Lazy

internal class ExtrasProducer(
    @JvmField val extrasProducer: Function0<CreationExtras?>?,
    @JvmField val ownerDelegate: Lazy<*>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var v: CreationExtras? = null
        if (extrasProducer != null) {
            v = extrasProducer.invoke()
        }
        if (v != null) return v
        // Reading value resolves the lazy owner, and the cast throws ClassCastException if it is
        // not a ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        val hasDef = owner as? HasDefaultViewModelProviderFactory
        // Owners without a default factory get CreationExtras.Empty, so the result is never null.
        return if (hasDef != null) hasDef.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
