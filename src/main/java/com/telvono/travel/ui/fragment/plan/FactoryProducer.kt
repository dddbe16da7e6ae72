/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner: the owner's own default
 * factory when it offers one, otherwise the fragment's default factory.
 */
package com.telvono.travel.ui.fragment.plan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.Lazy

internal class FactoryProducer(
    @JvmField val thisViewModels: Fragment,
    @JvmField val ownerDelegate: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory? = null
        val owner = ownerDelegate.value as ViewModelStoreOwner
        val hasDef = owner as? HasDefaultViewModelProviderFactory
        if (hasDef != null) {
            factory = hasDef.defaultViewModelProviderFactory
        }
        if (factory != null) return factory
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, but the
        // owner is still resolved above, so its lazy initialiser runs either way.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
