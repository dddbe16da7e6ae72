/*
 * Runs the splash screen's background work: a session sync that outlives the ViewModel, loading
 * each fetched plan's theme once privacy is agreed, and widget tracking that ends with a callback
 * on the main dispatcher even if the lookup or tracking throws.
 */
package com.telvono.travel.viewmodel.activity

import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppPrefs
import unnamed.PrivacyRepository
import unnamed.TravelWidgetManager
import unnamed.ViewModelDependencies
import unnamed.load

class SplashViewModel(
    private val planRepository: PrivacyRepository,
    private val widgetRepository: TravelWidgetManager,
    dependencies: ViewModelDependencies
) : BaseViewModel(planRepository, dependencies) {

    fun observeSession() {
        // GlobalScope keeps the sync running after the splash ViewModel is cleared.
        GlobalScope.launch(dispatchers.io) {
            planRepository.syncSession()
        }
    }

    fun showThemeToasts() {
        viewModelScope.launch(dispatchers.io) {
            // Nothing is fetched or loaded until privacy is agreed.
            if (!AppPrefs.isPrivacyAgree()) return@launch
            planRepository.fetchPlans().forEach { item ->
                val theme = item.theme
                if (!theme.isNullOrEmpty()) {
                    TravelApplication.instance.load(theme)
                }
            }
        }
    }

    fun updateWidget(widgetId: Int, callback: () -> Unit) {
        viewModelScope.launch(dispatchers.io) {
            // runCatching swallows failures from the lookup and tracking, so the callback below
            // still runs.
            runCatching {
                val desktop = widgetRepository.findWidgetDesktop(widgetId)
                // Tracking is skipped when no desktop is found for widgetId.
                desktop?.let { widgetRepository.trackWidgetAdded("使用组件", desktop) }
            }
            withContext(dispatchers.main) {
                callback.invoke()
            }
        }
    }
}
