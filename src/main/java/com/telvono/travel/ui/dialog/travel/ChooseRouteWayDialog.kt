/*
 * Shows a bottom sheet that lists ways to travel between a route's departure and arrival, fetched
 * for every mode by RoutePlanner. The user can pick one, open a map app or edit travel
 * preferences. newInstance stores the route and a page type; initView fills the header, wires the
 * list to a RouteAdapter whose selectedMode marks the chosen row, and starts the search. Row taps
 * reach the callback set by withCallback through onRouteModeSelected; navigate buttons open
 * ChooseMapDialog through openMapChooserFor; the footer opens PlanTrafficPreferenceDialog. Each
 * action is also tracked with a label and a location derived from pageType.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.telvono.travel.R
import com.telvono.travel.adapter.RouteAdapter
import com.telvono.travel.databinding.DialogChooseRouteWayBinding
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder

import dagger.hilt.android.AndroidEntryPoint

import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.CollectionUtils
import unnamed.ComparisonUtils
import unnamed.ItemBinder2
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.RoutePlanner

@AndroidEntryPoint
class ChooseRouteWayDialog : Hilt_ChooseRouteWayDialog<DialogChooseRouteWayBinding>() {
    /**
     * Picks the tracking location in pageName and is forwarded to the preference dialog; the value
     * 1 also hides the header.
     */
    private var pageType = 0
    private var routeEntity: LocationRouteEntity? = null
    private var callback: Callback2<Any?>? = null
    private val routeAdapter = RouteAdapter()
    /**
     * Copied from the route in initView and handed to PlanTrafficPreferenceDialog when the footer
     * is tapped.
     */
    private var planId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // routeEntity is set only by newInstance and not restored from a bundle, so without it the
        // dialog closes at once and none of the views below are wired.
        if (this.routeEntity == null) {
            dismissAllowingStateLoss()
        } else {
            trackPageView(trackingParams())
            val tempRouteEntity: TransportRecordEntity? = this.routeEntity
            if (tempRouteEntity != null) {
                this.planId = tempRouteEntity.planId
            }
            binding.subtitleText.text = this.routeEntity?.depAddress
            binding.titleText.text = this.routeEntity?.arrAddress
            if (this.pageType == 1) {
                binding.headerLayout.visibility = View.GONE
            }
            // Posted so the alignment runs after layout, once measuredHeight values are filled in.
            binding.subtitleText.post { alignBottomDivider(this) }
            binding.titleText.post { alignTopDivider(this) }

            binding.routeList.apply {
                layoutManager = LinearLayoutManager(this.context)
                addItemDecoration(LinearItemDecoration(this.context).setSpacingDp(10f).setVerticalEdges(0, 35))
                adapter = routeAdapter
            }
            // Seeds the highlighted row with the incoming route's mode, or 0 when it has none,
            // before any results arrive.
            routeAdapter.selectedMode = this.routeEntity?.mode ?: 0

            this.routeEntity?.let {
                RoutePlanner.searchAllModes(it, object : Callback2<Any?> {
                    override fun onResult(result: Any?) {
                        // A null result leaves only the straight-line entry that is inserted
                        // below.
                        val list = result as List<LocationRouteEntity>?
                        binding.routeList.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        val entities: MutableList<LocationRouteEntity> = ArrayList()
                        if (list != null) {
                            for (entity in list) {
                                entities.add(entity)
                            }
                        }
                        // Orders the fetched routes by their mode field through
                        // RouteModeComparator; zero or one entry needs no sorting.
                        if (entities.size > 1) {
                            CollectionUtils.sort(entities, RouteModeComparator())
                        }
                        // The original route goes first as the straight-line entry
                        val original = routeEntity?.let { route: LocationRouteEntity? ->
                            route!!.copy(
                                false
                            )
                        }
                        // Mode 9 is none of the labelled modes 2, 5, 6 and 8, so tracking gives
                        // this entry the default label. It is inserted after sorting so that it
                        // always stays at index 0.
                        original?.setMode(9)
                        if (original != null) {
                            entities.add(0, original)
                        }
                        routeAdapter.setData(entities)
                    }
                })
            }

            // A row tap logs the mode, forwards the tapped entity and moves the highlight; see
            // onRouteModeSelected.
            this.routeAdapter.setOnItemClickListener { v: View, data: Any?, position: Int ->
                onRouteModeSelected(
                    this,
                    v,
                    data as LocationRouteEntity,
                    position
                )
            }
            // Each bound row captures its own entity, so the tracking label of its navigate button
            // follows that row's mode.
            this.routeAdapter.setBindListener(object : ItemBinder2<Any?> {
                override fun onBind(holder: ViewHolder, itemData: Any?, position: Int) {
                    val route: LocationRouteEntity? = itemData as LocationRouteEntity?
                    holder.setOnClickListener(
                        R.id.navigate_text,
                        { view: View ->
                            openMapChooserFor(
                                this@ChooseRouteWayDialog,
                                route,
                                view
                            )
                        })
                }
            })
            // Tapping the outer container closes the dialog.
            binding.container.setOnClickListener(ClickDebounce.debounce {
                trackPageClick("关闭", trackingParams())
                dismissAllowingStateLoss()
            })
            binding.footerLayout.setOnClickListener(ClickDebounce.debounce {
                trackPageClick("偏好设置", trackingParams())
                // When the preference dialog reports back, PlanPreferenceCallback notifies this
                // dialog's callback and closes this dialog.
                val dialog = PlanTrafficPreferenceDialog.newInstance(this.planId, this.pageType)
                    .withCallback(PlanPreferenceCallback(this))
                dialog.show(getActivity()?.supportFragmentManager)
            })
        }
    }

    override fun getDialogAnimations(): Int {
        return R.style.animate_dialog
    }

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getTagName(): String = "选择出行方式_弹窗"

    /**
     * Returns this so it can be chained after newInstance. Without it, row taps and preference
     * results are only tracked, never delivered.
     */
    fun withCallback(rp: Callback2<Any?>): ChooseRouteWayDialog {
        callback = rp
        return this
    }

    private fun pageName(): String {
        // Any other page type, such as 2, yields an empty location.
        return when (pageType) {
            0 -> "计划详情页"
            1 -> "旅行计划详情_行程板块_地图视图"
            3 -> "快捷编辑页"
            else -> ""
        }
    }

    /**
     * A one-entry map under the key "location", attached to every page view and click event here.
     */
    private fun trackingParams(): Map<String, Any> {
        return MapUtils.build(PairFactory.create("location", pageName()))
    }

    /**
     * Uses the dialog's own route endpoints and the adapter's selectedMode, not the row whose
     * button was tapped. With mode 2 selected, tapping navigate on the mode 6 row still opens
     * ChooseMapDialog with mode 2.
     */
    private fun showMapChooser() {
        val entity = this.routeEntity
        if (entity != null) {
            val dialog = ChooseMapDialog.Companion.newInstance(
                entity.depRecord!!,
                entity.depAddress,
                entity.arrRecord,
                entity.arrAddress,
                routeAdapter.selectedMode
            )
            dialog.show(activity?.supportFragmentManager)
        }
    }

    private fun openMapChooserFor(
        dialog: ChooseRouteWayDialog,
        data: LocationRouteEntity?,
        view: View?
    ) {
        // The label follows the tapped row's mode, while showMapChooser uses the selected mode.
        val clickName = when (data?.mode) {
            2 -> "导航_驾车"
            5 -> "导航_骑行"
            6 -> "导航_步行"
            8 -> "导航_公共交通"
            else -> "导航_直线距离"
        }
        dialog.trackPageClick(clickName, dialog.trackingParams())
        dialog.showMapChooser()
        // Also passes the clicked view to ThinkingData's auto-track helper.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Compares two routes only by their mode field, through ComparisonUtils.compare.
     */
    private class RouteModeComparator : Comparator<LocationRouteEntity> {
        override fun compare(
            first: LocationRouteEntity,
            second: LocationRouteEntity
        ): Int {
            return ComparisonUtils.compare(first.mode, second.mode)
        }
    }

    private class PlanPreferenceCallback(private val dialog: ChooseRouteWayDialog) : Callback2<Any?> {
        override fun onResult(result: Any?) {
            // The callback receives null here, whereas a row tap sends the tapped
            // LocationRouteEntity.
            dialog.callback?.onResult(null)
            dialog.dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(routeEntity: LocationRouteEntity, pageType: Int): ChooseRouteWayDialog {
            val dialog = ChooseRouteWayDialog()
            dialog.routeEntity = routeEntity
            dialog.pageType = pageType
            return dialog
        }

        private fun alignBottomDivider(dialog: ChooseRouteWayDialog) {
            // Offsets the divider by half the subtitle height minus half its own height. For
            // example, a 60px subtitle and a 2px divider give a 29px top margin.
            val verticalMargin =
                dialog.binding.subtitleText.measuredHeight / 2 - dialog.binding.bottomDivider.measuredHeight / 2
            val layoutParams =
                dialog.binding.bottomDivider.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, verticalMargin, 0, 0)
            dialog.binding.bottomDivider.layoutParams = layoutParams
        }

        private fun alignTopDivider(dialog: ChooseRouteWayDialog) {
            // Same arithmetic as alignBottomDivider, but measured against the title and applied as
            // a bottom margin.
            val verticalMargin =
                dialog.binding.titleText.measuredHeight / 2 - dialog.binding.topDivider.measuredHeight / 2
            val layoutParams = dialog.binding.topDivider.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, verticalMargin)
            dialog.binding.topDivider.layoutParams = layoutParams
        }

        private fun onRouteModeSelected(
            dialog: ChooseRouteWayDialog,
            v: View,
            data: LocationRouteEntity,
            position: Int
        ) {
            val clickName = when (data.mode) {
                2 -> "驾车"
                5 -> "骑行"
                6 -> "步行"
                8 -> "公共交通"
                else -> "直线距离"
            }
            dialog.trackPageClick(clickName, dialog.trackingParams())
            // Without a callback the tap is still tracked and still moves the highlight.
            if (dialog.callback != null) {
                dialog.callback!!.onResult(data)
            }
            dialog.routeAdapter.selectedMode = data.mode
            // A full refresh, so the row that was highlighted before is redrawn as well.
            dialog.routeAdapter.notifyDataSetChanged()
        }
    }
}
