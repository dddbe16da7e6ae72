/*
 * Starts a session sync from the privacy screen: observePolicy runs syncSession on the IO
 * dispatcher in GlobalScope, so clearing this ViewModel does not cancel the sync.
 */
package com.telvono.travel.viewmodel.activity

import com.telvono.travel.base.viewmodel.BaseViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.PrivacyRepository
import unnamed.ViewModelDependencies

class PrivacyPolicyViewModel(
    val privacyRepository: PrivacyRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(privacyRepository, dependencies) {

    fun observePolicy() {
        GlobalScope.launch(dispatchers.io) {
            privacyRepository.syncSession()
        }
    }
}
