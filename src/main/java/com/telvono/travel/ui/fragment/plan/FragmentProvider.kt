/*
 * A producer that always returns the fragment it was built with.
 */
package com.telvono.travel.ui.fragment.plan

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentProvider(
    @JvmField val thisViewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
