/*
 * Shows a bottom, full-screen sheet of options for adding content to a travel plan, such as
 * location, lodging, traffic, image-text, track, favorites and an import from a copied link. Every
 * option first sends page-click and add-start analytics, then starts an activity or another dialog
 * and usually dismisses this one. The location and lodging options share showLocationPicker and
 * differ only by the mode value. The map-search result returns through launcher to
 * onLocationResult, which opens AddPlanLodgingActivity with that mode. Replace mode (non-empty
 * replaceDetailId) and showExtras decide which options are visible and how tall they are.
 */
package com.telvono.travel.ui.dialog.travel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogAddPlanContentBinding
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.ui.activity.collect.CollectLocationActivity
import com.telvono.travel.ui.activity.map.CityWalkActivity
import com.telvono.travel.ui.activity.map.MapSearchLauncher
import com.telvono.travel.ui.activity.plan.AddImageTextActivity
import com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity
import com.telvono.travel.ui.activity.plan.AddPlanTrafficActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.dialog.map.LocationSearchDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.JsonHelper
import unnamed.showToast

@AndroidEntryPoint
class AddPlanContentDialog : Hilt_AddPlanContentDialog<DialogAddPlanContentBinding>() {
    /**
     * Set only by create, not through fragment arguments, so a system-recreated instance has null
     * here and initView dismisses it at once.
     */
    private var plan: PlanParcelable? = null
    /**
     * Context handed to create. It is used for the link-import dialog and the map search, while
     * other activity starts use the fragment's own context.
     */
    private var launchContext: Context? = null
    private var showExtras: Boolean = true
    /**
     * Set before showLocationPicker (1 for location, 0 for lodging), then forwarded to the search
     * dialog, the map search and AddPlanLodgingActivity.
     */
    private var mode = 0
    private var location = LocationAddress()
    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onLocationResult(result)
    }

    private fun trackAddEvent(source: String) {
        Analytics2.trackEvent("itinerary_card_add_start", mapOf("source" to source, "role" to resolveRole()))
    }

    private fun resolveRole(): String {
        // A null plan gives a null userId, which is compared against the stored id like any other
        // value.
        return if (plan?.userId == AppPrefs.getUserId()) "创建者" else "成员"
    }

    private fun buildTrackParams(): Map<String, String> {
        // A null plan or a null deferDetailRefresh picks the detail-page label.
        return mapOf("page_location" to if (plan?.deferDetailRefresh == true) "快捷编辑页" else "计划详情页")
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogAnimations(): Int = R.style.AnimBottom

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun isFullScreen(): Boolean = true

    override fun getTagName(): String = "卡片添加弹窗页"

    override fun isTouchInDialog(ev: MotionEvent): Boolean {
        // Only touches inside binding.relativeLayout count as inside the dialog. Together with
        // isCancelableOnTouchOutside, touches elsewhere can close it.
        return isPointInView(binding.relativeLayout, ev)
    }

    private fun onLocationResult(activityResult: ActivityResult) {
        // A cancelled pick is ignored and the dialog stays open.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            val jsonObj: String? = data?.getStringExtra("ENTITY")
            // A missing ENTITY extra or a failed parse falls back to an empty LocationAddress,
            // which then fails the check below.
            location = JsonHelper.fromJson<LocationAddress>(jsonObj, LocationAddress::class.java) ?: run { LocationAddress() }
            val hasTitle: Boolean = !location.title.isNullOrEmpty()
            val hasDesc: Boolean = !location.desc.isNullOrEmpty()
            val hasCoordinate: Boolean = location.latitude != null && location.longitude != null
            // The pick must carry a title, a description or both coordinates. For example, a
            // latitude with a null longitude and a blank title and description gets a toast, and
            // the dialog stays open for another pick.
            if (!hasTitle && !hasDesc && !hasCoordinate) {
                activity.showToast(getString(R.string.toast_select_location))
                return
            }
            // Both the location and lodging paths end here, and mode tells the activity which one
            // it was.
            AddPlanLodgingActivity.start(context, this.plan, (location), mode)
            dismissAllowingStateLoss()
        }
    }

    /**
     * With showExtras false and no replacement, tabLayout becomes 275dp and each of textView4,
     * textView3 and textView2 becomes 85dp. textView1 is already hidden in that case.
     */
    private fun adjustLayoutHeights() {
        if (!showExtras) {
            val replaceDetailId = plan?.replaceDetailId
            if (replaceDetailId.isNullOrEmpty()) {
                val closeLayout = binding.tabLayout
                val layoutParams1 = closeLayout.layoutParams
                layoutParams1.height = DensityUtils.dp2px(context, 275f)
                closeLayout.layoutParams = layoutParams1
                val liveLayouts = listOf<View>(binding.textView4, binding.textView3, binding.textView2)
                for (layout in liveLayouts) {
                    val layoutParams = layout.layoutParams
                    layoutParams.height = DensityUtils.dp2px(context, 85f)
                    layout.layoutParams = layoutParams
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Covers both a null plan and isValid being false or null.
        if (plan?.isValid != true) {
            dismissAllowingStateLoss()
            return
        }

        binding.textView1.visibility = if (showExtras) View.VISIBLE else View.GONE
        val replaceDetailId = plan?.replaceDetailId
        if (!replaceDetailId.isNullOrEmpty()) {
                // 替换已有条目时只保留地点和住宿
               binding.linearLayout2.visibility = View.GONE
               binding.linearLayout1.visibility = View.GONE
               binding.textView4.visibility = View.GONE
               binding.textView2.visibility = View.GONE
               // Overrides the showExtras visibility set above, so textView1 is hidden in replace
               // mode even when showExtras is true.
               binding.textView1.visibility = View.GONE
            }

        // Runs after the visibility changes. It only resizes and hides nothing.
        adjustLayoutHeights()
        trackPageView(buildTrackParams())

        //小红书
        binding.linearLayout2.setOnClickListener(ClickDebounce.debounced {
            trackPageClick("智能导入", buildTrackParams())
            trackAddEvent("小红书导入")
            // Sets mode although this path never reaches the location picker.
            mode = 1
            (activity as? TravelPlanDetailActivity)?.setClipboardMode(2)
            CopyRedBookLinkDialog.create2(launchContext, plan).show(activity?.supportFragmentManager)
            dismissAllowingStateLoss()
        })

        //地点
        binding.linearLayout3.setOnClickListener(ClickDebounce.debounced {
            trackPageClick("搜索地点", buildTrackParams())
            trackAddEvent("地点")
            mode = 1
            showLocationPicker()
        })

        //交通
        binding.textView4.setOnClickListener(ClickDebounce.debounced {
            trackPageClick("交通", buildTrackParams())
            trackAddEvent("交通")
            AddPlanTrafficActivity.start(context, plan)
            dismissAllowingStateLoss()
        })

        //住宿
        binding.textView3.setOnClickListener(ClickDebounce.debounced {
            trackPageClick("住宿", buildTrackParams())
            trackAddEvent("住宿")
            mode = 0
            showLocationPicker()
        })

        //图文备注
        binding.textView2.setOnClickListener(ClickDebounce.debounced {
            trackPageClick("图文备注", buildTrackParams())
            trackAddEvent("图文")
            AddImageTextActivity.startCreateMode(context, plan)
            dismissAllowingStateLoss()
        })

        //轨迹记录
        binding.textView1.setOnClickListener(ClickDebounce.debounced {
            trackPageClick("轨迹记录", buildTrackParams())
            trackAddEvent("轨迹")
            CityWalkActivity.start(context, plan)
            dismissAllowingStateLoss()
        })

        //收藏
        binding.linearLayout1.setOnClickListener(ClickDebounce.debounced {
            trackPageClick("收藏", buildTrackParams())
            trackAddEvent("收藏")
            CollectLocationActivity.start(context, 1 , plan)
            dismissAllowingStateLoss()
        })

    }

    // 搜索模式、插入或替换时用搜索弹窗，否则打开地图选点
    private fun showLocationPicker() {
        val launchParamEntity = AppPrefs.getRechargeStrategy()
        val isSearchDialog = launchParamEntity?.searchMode ?: false
        // The search dialog is used when the stored strategy enables searchMode (a null strategy
        // counts as off), the plan is an insert, or replaceDetailId is non-empty.
        if (isSearchDialog || (plan != null && plan!!.isInsert) || (plan?.replaceDetailId ?: "").isNotEmpty()) {
            LocationSearchDialog.newInstance(plan, mode)
                .show(activity?.supportFragmentManager)
            dismissAllowingStateLoss()
        } else {
            // Stays open: launcher's result comes back to onLocationResult, which closes it.
            MapSearchLauncher.launchMapSearch(launcher, launchContext, plan?.planId, plan, null, false, mode)
        }
    }

    companion object {
        /**
         * This is the only place that sets plan, launchContext and showExtras. showExtras defaults
         * to true, which shows textView1 and keeps the default row heights.
         */
        fun create(context: Context?, plan: PlanParcelable, showExtras: Boolean = true): AddPlanContentDialog {
            val dialog = AddPlanContentDialog()
            dialog.plan = plan
            dialog.launchContext = context
            dialog.showExtras = showExtras
            return dialog
        }
    }
}
