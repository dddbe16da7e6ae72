/*
 * Shows a weather forecast screen for the cities of a travel plan, filled from a sticky
 * WeatherDetailEvent handled on the main thread. The handler sorts the cities so the selected one
 * comes first, binds its daily items and attire recommendations to two horizontal lists, and asks
 * the view model about the plan type and luggage. A city popup rebinds both adapters to the chosen
 * city and records its index in currentIndex. The top bar either closes the screen or opens the
 * luggage library with the current city's luggage, depending on the plan type and the flag
 * delivered by getTypeLive.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.WeatherAttireAdapter
import com.telvono.travel.adapter.WeatherCityAdapter
import com.telvono.travel.adapter.WeatherDetailAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityWeatherDetailBinding
import com.telvono.travel.decoration.WeatherDetailDecoration
import com.telvono.travel.entity.event.WeatherDetailEvent
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.weather.AttireRecommend
import com.telvono.travel.entity.weather.WeatherDetailEntity
import com.telvono.travel.ui.activity.luggage.AddLuggageLibraryActivity
import com.telvono.travel.ui.activity.remind.RemindActivity
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.weather.WeatherDetailViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.DensityUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ServerClock
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class WeatherDetailActivity : BaseActivity<ActivityWeatherDetailBinding>() {
    companion object {
        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, WeatherDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Built from the event before the in-place sort, so the popup lists cities in event order
     * rather than sorted order.
     */
    private var cityNames: List<String>? = null
    /**
     * Sorted so that index 0 is the city shown first; null until the event arrives, which makes
     * the city and luggage clicks return early.
     */
    private var cityList: MutableList<WeatherDetailEntity>? = null

    private val viewModel: WeatherDetailViewModel by viewModels()
    private val detailAdapter = WeatherDetailAdapter()
    private val attireAdapter = WeatherAttireAdapter()
    /**
     * Last value from getTypeLive; with plan type 2 it decides both the wind and humidity texts
     * and whether the top bar opens luggage or closes.
     */
    private var flagState = false
    /**
     * Position in cityList of the displayed city, read by the top bar click to pick its
     * recommendations.
     */
    private var currentIndex: Int = 0
    private var plan: PlanDetailEntity? = null

    override fun getPageName(): String = "天气预报"

    override fun getInsetsTargetView(): View? = binding.spaceBottom

    override fun setupViews(savedInstanceState: Bundle?) {
        trackPageView()
        // Registering also delivers any pending sticky WeatherDetailEvent, so eventWeatherDetail
        // may run here.
        EventBus.getDefault().register(this)

        binding.textTip.text =
            getString(R.string.weather_detail_title, DateUtils2.formatMillis(ServerClock.now(), "yyyy-M-d HH:mm"))

        binding.ivBack.setOnClickListener(ClickDebounce.debounce {
            finish()
        })
        binding.layoutContent.setOnClickListener(ClickDebounce.debounce { view ->
            trackPageClick("切换城市")
            // Before any event there are no names, so the click does nothing.
            val cityNames = cityNames ?: return@debounce
            if (cityNames.size > 1) {
                // The arrow points up while the popup is open; the popup's dismiss listener
                // switches it back.
                binding.ivIcon.setImageResource(R.mipmap.ic_weather_chevron_up)
                showCityPopup(view, cityNames.toMutableList())
            }
        })
        binding.shadowLayout.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("预警")
            RemindActivity.start(this, 1)
        })
        binding.layoutTop.setOnClickListener(ClickDebounce.debounce {
            // Closes unless the plan is type 2 and the flag is true; a plain string event is
            // posted before finishing.
            if (plan?.type != 2 || flagState == false) {
                EventBus.getDefault().post("CloseWeatherDetailActivity")
                finish()
            } else {
                val cityList = cityList ?: return@debounce
                // The plan id is read from the first entry; a null or empty id stops the click.
                val planId = cityList.first().planId ?: return@debounce
                if (planId.isEmpty()) return@debounce
                val luggage = arrayListOf<String>()
                // Same merge as collectLuggage: recommendations "a,b" and "b,,c" give [a, b, c].
                cityList[currentIndex].recommend?.forEach {
                    it.luggage.split(",").forEach { item ->
                        if (luggage.contains(item) == false && item.isNotEmpty()) {
                            luggage.add(item)
                        }
                    }
                }
                // Opens the luggage library only when at least one item was collected.
                if (luggage.isNotEmpty()) {
                    trackPageClick("立即查看行李")
                    AddLuggageLibraryActivity.start(this, planId, 0, luggage, 2)
                }
            }
        })

        // Moves the divider up with the scroll until it is fully out of view
        binding.scrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            val height = binding.viewDivider.measuredHeight
            // Once the divider is fully out of view, the margin is no longer updated.
            if (abs(scrollY) < height || (binding.viewDivider.layoutParams as RelativeLayout.LayoutParams).topMargin != -height) {
                val params = binding.viewDivider.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, -minOf(scrollY, height), 0, 0)
                binding.viewDivider.layoutParams = params
            }
        }
    }

    override fun setupListeners() {
        viewModel.getTypeLive().observe(this) {
            flagState = it
            val plan = plan
            // Wind and humidity texts depend on plan type; a missing plan or an unknown type
            // clears both texts.
            val data = when (plan?.type) {
                1 -> {
                    Pair(getString(R.string.weather_detail_wind_open), getString(R.string.weather_detail_humidity_open))
                }

                2 -> {
                    Pair(
                        getString(if (!it) R.string.weather_detail_wind_1 else R.string.weather_detail_wind_2),
                        getString(if (!it) R.string.weather_detail_humidity_1 else R.string.weather_detail_humidity_2)
                    )
                }

                3 -> {
                    Pair(getString(R.string.weather_detail_wind_airplane), getString(R.string.weather_detail_humidity_airplane))
                }

                else -> {
                    Pair("", "")
                }
            }
            binding.textWind.text = data.first
            binding.textHumidity.text = data.second
        }

        viewModel.getMissingLive().observe(this) {
            // The warning card that opens RemindActivity is shown only while the view model
            // reports true.
            binding.shadowLayout.isVisible = it
        }
    }

    private fun showCityPopup(view: View, cityNames: List<String>?) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.item_weather_city_pop, null)
        val adapter = WeatherCityAdapter()
        // Focusable together with isOutsideTouchable, so a touch outside dismisses the popup.
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(getDrawable(R.drawable.bg_pop_whole))
        popupWindow.isOutsideTouchable = true
        popupWindow.isClippingEnabled = false

        contentView.findViewById<RecyclerView>(R.id.recycler_list)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }

        // The highlighted entry is whatever city name textTemp currently shows.
        adapter.setSelectedCity(binding.textTemp.text.toString())
        adapter.setData(cityNames)

        adapter.setOnItemClickListener { v, item, position ->
            adapter.setSelectedCity(item)
            binding.textTemp.text = item
            // Matches by name, so with duplicate names the first matching entry wins for both the
            // entity and currentIndex.
            val entity = cityList?.find { it.cityName == item }
            currentIndex = cityList?.indexOfFirst { it.cityName == item } ?: 0
            entity?.items?.also {
                detailAdapter.setData(it)
                binding.textDesc.text = getString(R.string.weather_detail_desc_time, it.count())
            }
            entity?.recommend?.also {
                // A single recommendation is drawn in the wide layout.
                attireAdapter.wide = it.size == 1
                attireAdapter.setData(it)
                attireAdapter.notifyDataSetChanged()
                // Resets the recommendation list to its start after switching cities.
                binding.recyclerHourly.scrollToPosition(0)
                val luggage = collectLuggage(it)
                // The luggage check is repeated for the newly chosen city's recommendations.
                plan?.also { plan ->
                    viewModel.checkLuggage(plan.id, luggage)
                }
            }
            popupWindow.dismiss()
        }

        popupWindow.setOnDismissListener {
            binding.ivIcon.setImageResource(R.mipmap.ic_down)
        }
        KeyboardUtils.hideSoftInput(view.rootView)
        // Anchored to the clicked view with dp offsets that shift the popup left and up, aligned
        // to its end edge.
        popupWindow.showAsDropDown(view, DensityUtils.dp2px(this, -183f), DensityUtils.dp2px(this, -10f), Gravity.END)
    }

    /**
     * Splits each comma-separated luggage string and keeps the first occurrence of every non-empty
     * item in order; an empty list gives an empty result.
     */
    private fun collectLuggage(recommend: List<AttireRecommend>): ArrayList<String> {
        val titles = arrayListOf<String>()
        recommend.forEach {
            it.luggage.split(",").forEach { item ->
                if (titles.contains(item) || item.isEmpty()) return@forEach
                titles.add(item)
            }
        }
        return titles
    }

    /**
     * Sticky, so an event posted before this activity registers is still delivered to it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun eventWeatherDetail(event: WeatherDetailEvent) {
        // cityList shares the event's list, so the sort below reorders the event's entities too.
        cityNames = event.entity.map { it.cityName }
        cityList = event.entity

        val selectCity = event.selectCity
        cityList?.apply {
            if (size > 1) {
                // Sorting is skipped for a single city.
                sortWith(CityNameComparator(selectCity))
            }
        }
        plan = event.plan
        // The plan type check drives getTypeLive, which sets flagState and the wind and humidity
        // texts.
        viewModel.checkPlanType(event.plan.id)

        cityList?.also { cityList ->
            binding.textTemp.text = cityList.first().cityName
            // The dropdown arrow is hidden when there is only one city to choose from.
            binding.ivIcon.isGone = cityList.size <= 1
            cityList.first().items?.also {
                binding.recyclerDaily.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // A decoration is added on each handled event; the sticky event is removed
                    // afterwards, so normally this runs once.
                    addItemDecoration(WeatherDetailDecoration(this@WeatherDetailActivity))
                    adapter = detailAdapter
                }
                // The first city is displayed, so the index starts at 0.
                currentIndex = 0
                detailAdapter.setData(it)
                binding.textDesc.text = getString(R.string.weather_detail_desc_time, it.count())
            }
            cityList.first().recommend?.also {
                binding.recyclerHourly.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(
                        LinearItemDecoration().setSpacing(DensityUtils.dp2px(context, 9f))
                            .setHorizontalEdges(DensityUtils.dp2px(context, 18f), DensityUtils.dp2px(context, 18f))
                    )
                    adapter = attireAdapter
                }
                attireAdapter.wide = it.size == 1
                attireAdapter.setData(it)
                val luggage = collectLuggage(it)
                plan?.also { plan ->
                    viewModel.checkLuggage(plan.id, luggage)
                }
            }
        }
        // Removing the sticky event stops it from being delivered again to later registrations.
        EventBus.getDefault().removeStickyEvent(event)
    }

    // Puts the selected city first
    class CityNameComparator(private val selectCity: String) : Comparator<WeatherDetailEntity> {
        /**
         * compareValues orders false before true: if o1 is the selected city, this compares false
         * with true, giving a negative result, so o1 goes first; any other pair gives 0, which
         * keeps its relative order in the stable sort.
         */
        override fun compare(o1: WeatherDetailEntity, o2: WeatherDetailEntity): Int =
            compareValues(
                o2.cityName == selectCity,
                o1.cityName == selectCity
            )
    }

    override fun onDestroy() {
        // Balances the register call in setupViews so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On return, for example from the luggage library, luggage is checked again from the
        // recommendations currently shown.
        plan?.also { plan ->
            val attireAdapter = attireAdapter.getData()
            val luggage = collectLuggage(attireAdapter)
            viewModel.checkLuggage(plan.id, luggage)
        }
    }
}
