/*
 * Backs the dialog for adding plan traffic by loading a trip's traffic entries, summing their
 * amounts and building the list of transport types to choose from. fetchTraffic queries the
 * repository on the IO dispatcher and posts the entries to `trafficLive`. The other two methods
 * only compute values from their arguments and do not touch that LiveData.
 */
package com.telvono.travel.viewmodel.dialog.traffic

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.travel.TrafficTitleEntity
import kotlinx.coroutines.launch
import unnamed.TrafficRepository
import unnamed.ViewModelDependencies

class AddPlanTrafficViewModel(
    val repository: TrafficRepository,
    dependencies: ViewModelDependencies,
) : BaseViewModel(repository, dependencies) {

    private val _trafficLive = MutableLiveData<MutableList<BillCateEntity>>()
    val trafficLive: LiveData<MutableList<BillCateEntity>> get() = _trafficLive

    fun fetchTraffic(travelId: String) {
        // Launched straight on the IO dispatcher, so the result has to be delivered with postValue
        // rather than by setting value.
        viewModelScope.launch(dispatchers.io()) {
            val result = repository.queryTraffic(travelId)
            _trafficLive.postValue(result)
        }
    }

    /**
     * Adds each entity's money in list order. An empty list gives 0.0, and amounts 12.5 and 7.5
     * give 20.0.
     */
    fun sumMoney(entities: List<BillCateEntity>): Double {
        var sum = 0.0
        for (entity in entities) {
            sum += entity.money
        }
        return sum
    }

    /**
     * Builds eight entries in a fixed order, numbered 0 to 7 to match their list positions. Labels
     * are read from the given context on every call, so they follow the context's current
     * resources.
     */
    fun buildTrafficTypes(context: Context): List<TrafficTitleEntity> {
        return mutableListOf(
            TrafficTitleEntity(
                ContextCompat.getString(context, R.string.flight),
                R.mipmap.flight_icon,
                0,
            ),
            TrafficTitleEntity(
                ContextCompat.getString(context, R.string.train),
                R.mipmap.train_icon,
                1,
            ),
            TrafficTitleEntity(
                ContextCompat.getString(context, R.string.driving),
                R.mipmap.driving_icon,
                2,
            ),
            TrafficTitleEntity(
                ContextCompat.getString(context, R.string.bus),
                R.mipmap.bus_icon,
                3,
            ),
            TrafficTitleEntity(
                ContextCompat.getString(context, R.string.ship),
                R.mipmap.ship_icon,
                4,
            ),
            TrafficTitleEntity(
                ContextCompat.getString(context, R.string.walking),
                R.mipmap.travel_mode_walking,
                5,
            ),
            TrafficTitleEntity(
                ContextCompat.getString(context, R.string.riding),
                R.mipmap.riding_icon,
                6,
            ),
            TrafficTitleEntity(
                ContextCompat.getString(context, R.string.other),
                R.mipmap.traffic_other_icon,
                7,
            ),
        )
    }
}
