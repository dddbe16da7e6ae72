package com.telvono.travel.ui.fragment.travel

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model owner. */
internal class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {

    /**
     * OwnerProducer casts this to ViewModelStoreOwner, which Fragment implements.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
