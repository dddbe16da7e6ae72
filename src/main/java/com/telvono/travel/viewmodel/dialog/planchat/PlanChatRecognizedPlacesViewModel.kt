/*
 * Shows a caller-supplied list of recognized places, lets the user toggle single places or all of
 * them, and adds the selected ones to a plan. The selection is a set of place keys. After every
 * change it is copied into SavedStateHandle and into a LiveData snapshot, so it survives process
 * recreation. setPlaces has to run first: it records the plan id and drops saved keys that are not
 * in the list. submit then uses that plan id and the selection. The loading flag blocks toggling
 * while a submit is running.
 */
package com.telvono.travel.viewmodel.dialog.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.planchat.PlanChatPlaceSummaryEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppPrefs
import unnamed.TravelPlanChatRepository
import unnamed.ViewModelDependencies

class PlanChatRecognizedPlacesViewModel(
    private val travelPlanChatRepository: TravelPlanChatRepository,
    private val savedStateHandle: SavedStateHandle,
    dependencies: ViewModelDependencies
) : BaseViewModel(travelPlanChatRepository, dependencies) {
    /**
     * When no account is saved, it falls back to the stored user id and writes that id back, so a
     * recreated instance uses the same account.
     */
    private val account = savedStateHandle.get<String>("account") ?: AppPrefs.getUserId().also {
        savedStateHandle["account"] = it
    }
    private val source = savedStateHandle.get<String>("source") ?: "群聊-小红书地点"
    /**
     * Stays empty until setPlaces runs, and submit sends whatever value is here.
     */
    private var planId: String = ""
    /**
     * Restored from saved state as an insertion-ordered set, so duplicate keys collapse into one.
     */
    private val selected = savedStateHandle.get<ArrayList<String>>("selected")
        ?.toMutableSet() ?: linkedSetOf<String>()

    private val loadingData = MutableLiveData(false)
    private val placesData = MutableLiveData<ApiResult<List<PlanChatPlaceSummaryEntity>>?>()
    /**
     * Exposes a copy, so observers never see later changes to the mutable set.
     */
    private val selectedData = MutableLiveData(selected.toSet())
    private val submitData = MutableLiveData<ApiResult<String?>?>()

    val loading: LiveData<Boolean> = loadingData
    val places: LiveData<ApiResult<List<PlanChatPlaceSummaryEntity>>?> = placesData
    val selectedIds: LiveData<Set<String>> = selectedData
    val submitResult: LiveData<ApiResult<String?>?> = submitData

    fun setPlaces(planId: String, places: List<PlanChatPlaceSummaryEntity>) {
        // Only the first call after creation takes effect, and later lists are ignored.
        if (placesData.value != null) return
        this.planId = planId
        // Prunes restored keys that are no longer present. For example, a saved selection of {A,
        // X} with places A and B becomes {A}.
        selected.retainAll(places.map { it.place.placeKey() }.toSet())
        saveSelection()
        placesData.value = ApiResult(places)
    }

    /**
     * The result follows the order of the places list, not the order in which places were
     * selected.
     */
    fun selectedPlaces() = (placesData.value?.data ?: emptyList())
        .filter { selected.contains(it.place.placeKey()) }
        .map { it.place }

    fun toggle(place: LocationAddress) {
        if (loadingData.value == true) return
        val key = place.placeKey()
        // add returns false when the key is already present, so a second toggle removes it.
        if (!selected.add(key)) {
            selected.remove(key)
        }
        saveSelection()
    }

    fun toggleSelectAll() {
        if (loadingData.value == true) return
        val all = (placesData.value?.data ?: emptyList()).map { it.place.placeKey() }.toSet()
        // If the selection equals every key, it is cleared. Otherwise every key is selected, so 2
        // of 3 selected becomes 3 of 3. With an empty list, both sets are empty and the selection
        // stays empty.
        val allSelected = selected == all
        selected.clear()
        if (!allSelected) selected.addAll(all)
        saveSelection()
    }

    fun submit() {
        if (loadingData.value == true) return
        val places = selectedPlaces()
        // No request is made when nothing is selected.
        if (places.isEmpty()) return
        loadingData.value = true
        // Launches on the main dispatcher and moves only the repository call to IO, so LiveData
        // values are assigned directly.
        viewModelScope.launch {
            try {
                val result = withContext(dispatchers.io()) {
                    travelPlanChatRepository.addLocationsToPlan(account, planId, places, source)
                }
                // Passes "add" as the data only when the result is successful, and null otherwise.
                submitData.value = result.toResult(if (result.isSuccess) "add" else null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any non-cancellation failure becomes a code-400 result with a fixed message, and
                // the finally block still re-enables toggling.
                submitData.value = ApiResult(400, "操作失败，请重试")
            } finally {
                loadingData.value = false
            }
        }
    }

    /**
     * LiveData replays its latest value to new observers, so clearing it stops a consumed result
     * from being delivered again.
     */
    fun clearSubmitResult() {
        submitData.value = null
    }

    // Places without a POI id are keyed by title and coordinates.
    fun LocationAddress.placeKey(): String =
        if (poiId.isBlank()) "$title|$latitude|$longitude" else poiId

    /**
     * The selection is stored as an ArrayList because that is the type read back on restore.
     */
    private fun saveSelection() {
        savedStateHandle["selected"] = ArrayList(selected)
        selectedData.value = selected.toSet()
    }
}
