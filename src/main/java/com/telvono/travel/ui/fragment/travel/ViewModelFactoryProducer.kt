/*
 * Chooses the view model factory: the lazily resolved owner's default factory when it has one,
 * else the fragment's own default factory.
 */
package com.telvono.travel.ui.fragment.travel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Uses the owner's default factory, else the fragment's. */
internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here and
        // triggers the fallback.
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }

}
