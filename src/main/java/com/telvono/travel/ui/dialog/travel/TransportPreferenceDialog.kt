/*
 * Shows a full-screen bottom dialog for editing an ordered list of distance ranges, each with a
 * min, a max and a transport type code. initView asks the view model for the plan's options, and
 * the trafficOptionsLiveData observer fills dataList, seeding two default ranges when none exist.
 * Rows are edited through one reusable TransportSetDialog, whose commit callback writes the row's
 * max and pushes later ranges via adjustRangesAfter. Saving serializes the adapter data into the
 * plan's transportPreference and calls savePlan. A successful result then toasts, hands the data
 * to callback, posts UpdatePlanTransport and dismisses.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.TransportPreferenceAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogTransportPreferenceBinding
import com.telvono.travel.entity.event.UpdatePlanTransport
import com.telvono.travel.entity.travel.TransportPreferenceEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.dialog.plan.PlanTrafficPreferenceViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import unnamed.Callback2
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.ResourceUtils
import unnamed.ToastUtils2
import unnamed.ItemBinder2
import unnamed.TransportSetCallback
import unnamed.throttleClick

/**
 * 配置交通偏好对话框
 */
@AndroidEntryPoint
class TransportPreferenceDialog :
    BaseDialog<DialogTransportPreferenceBinding>() {
    val viewModel by viewModels<PlanTrafficPreferenceViewModel>()
    val adapter = TransportPreferenceAdapter()
    /**
     * Rows loaded from the plan, or the seeded defaults; handed to the adapter once options
     * arrive.
     */
    lateinit var dataList: MutableList<TransportPreferenceEntity>

    /**
     * Picks the page name used for tracking and for savePlan: 1 is the map view, 2 the edit page,
     * anything else the detail page.
     */
    var pageMode: Int = 0
    /**
     * Passed to queryTrafficOptions to choose which options are loaded.
     */
    var pageSource: String = ""
    /**
     * Set by the options observer; while it is null, pressing save does nothing.
     */
    var plan: TravelPlanEntity? = null

    /**
     * Receives adapter.data after a successful save.
     */
    var callback: Callback2<Any?>? = null

    //是否是采用的默认值
    var defaultValue: Boolean = false
    /**
     * Non-null only while the value editor is open, so a second tap retargets it through update
     * instead of opening another one.
     */
    var setDialog: TransportSetDialog? = null
    /**
     * Text view of the row being edited; a commit writes the new value here, or restores the old
     * max.
     */
    var clickTextView: TextView? = null
    /**
     * Gets live previews from onValueChanged while the editor is open.
     */
    var selectedTextView: TextView? = null

    init {
        dataList = mutableListOf()
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogAnimations(): Int {
        return R.style.BottomAnim
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getTagName(): String {
        return "交通偏好设置页"
    }

    override fun afterViewCreated() {
        // Appends the plan's list when it is present; a null list leaves dataList untouched.
        viewModel.trafficOptionsLiveData.observe(this) {
            it?.let { plan ->
                this.plan = plan
                plan.transportPreferenceList?.apply {
                    dataList.addAll(this)
                }

                // With no saved ranges, seeds 0–3 and 3–Int.MAX_VALUE. Both use type -1, so save
                // is refused until every row has a transport chosen.
                if (dataList.isEmpty()) {
                    dataList.add(TransportPreferenceEntity(0.0, 3.0, -1))
                    dataList.add(
                        TransportPreferenceEntity(
                            3.0,
                            Int.MAX_VALUE.toDouble(),
                            -1
                        )
                    )
                    // Makes savePlan receive 0 instead of 1.
                    defaultValue = true
                }
                adapter.data = dataList
            }
        }

        // Only success is handled here; a failed result leaves the dialog open.
        viewModel.planResultLiveData.observe(this) {
            if (it.isSuccess) {
                ToastUtils2.showResToast(context, R.string.saveSuccess)
                callback?.onResult(adapter.data)
                // Carries the JSON string that the save click wrote into the plan.
                EventBus.getDefault().post(UpdatePlanTransport(plan?.transportPreference))
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Works together with isTouchInDialog, so a tap outside the content panel cancels the dialog.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    /**
     * The dialog is full-screen, so only touches inside the content layout count as inside.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.layoutTransportPreferenceContent, event)
    }

    /**
     * A dim amount of zero leaves the screen behind undimmed.
     */
    override fun getDialogAmount(): Float {
        return 0f
    }

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView(getTrackingParams())
        // The result arrives through trafficOptionsLiveData.
        viewModel.queryTrafficOptions(pageSource)
        binding.tvCustomInput.text = ResourceUtils.getString(this, R.string.add)

        binding.recyclerviewTips.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(12f))
            adapter = this@TransportPreferenceDialog.adapter
        }

        // Runs for each bound row; every click handler uses the data and position captured at bind
        // time.
        adapter.setBindListener(ItemBinder2<TransportPreferenceEntity?> { holder: ViewHolder, data: TransportPreferenceEntity?, position: Int ->
            val selectedTextView = holder.getView(R.id.value4Text) as TextView
            selectedTextView.setOnClickListener(throttleClick {
                // Rows beyond the first two are scrolled to the top so the editor does not cover
                // them.
                if (position > 1) {
                    (binding.recyclerviewTips.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position,
                        0
                    )
                }
                // Every row gets "closeView" first, then "edit".
                adapter.notifyAllItemsChangedWithPayload("closeView")
                adapter.notifyAllItemsChangedWithPayload("edit")

                // The first tap opens the editor with this row's max. Later taps while it is open
                // only move it to the new row.
                if (setDialog == null) {
                    setDialog = TransportSetDialog.newInstance(data?.max ?: 0.0, position)
                        .setListener(object : TransportSetCallback {
                            override fun onValueCommitted(value: Double, position: Int) {
                                val curData = adapter.getItem(position)
                                val value2 = curData?.max ?: 0.0
                                // "##0.#" keeps at most one decimal, so 12.0 shows as "12" and 3.5
                                // as "3.5".
                                val formattedValue2 = DecimalFormat("##0.#").format(value2)
                                // Zero or negative values are rejected by putting the old max back
                                // on screen.
                                if (value <= 0) {
                                    //恢复原始值
                                    clickTextView?.text = formattedValue2
                                    return
                                }

                                //不大于最小值不能重新设置
                                if (value <= (curData?.min ?: 0.0)) {
                                    ToastUtils2.showToast(activity, getString(R.string.minValueTip))
                                    clickTextView?.text = formattedValue2
                                    return
                                }

                                //数值相同不执行
                                if (value == value2) {
                                    return
                                }

                                val curItem = adapter.getItem(position)
                                // Mutates the item in place, then shifts the following rows to
                                // start at the new bound.
                                curItem?.max = value
                                val formattedValue = DecimalFormat("##0.#").format(value)
                                clickTextView?.text = formattedValue
                                //设置之后的数据
                                adjustRangesAfter(position, value)
                            }

                            // Only the preview text changes; the data is written in
                            // onValueCommitted.
                            override fun onValueChanged(value: Double) {
                                val formattedValue = DecimalFormat("##0.#").format(value)
                                this@TransportPreferenceDialog.selectedTextView?.text = formattedValue
                            }

                        })
                    // On close, clearing setDialog makes the next tap build a fresh editor;
                    // editIndex -1 plus "showView" and "edit" refreshes every row.
                    setDialog?.setDismissListenerChained {
                        setDialog = null
                        adapter.notifyAllItemsChangedWithPayload("showView")
                        adapter.editIndex = -1
                        adapter.notifyAllItemsChangedWithPayload("edit")
                    }?.show(childFragmentManager)
                } else {
                    setDialog?.update(data?.max ?: 0.0, position)
                }
                // Either way, both fields end up pointing at this row's value text, which the
                // editor callbacks write to.
                if (this.selectedTextView == clickTextView) {
                    clickTextView = selectedTextView
                    this.selectedTextView = selectedTextView
                } else {
                    clickTextView = selectedTextView
                    this.selectedTextView = selectedTextView
                }
            })

            // The next row takes the deleted row's min, keeping the ranges contiguous. For 0–3,
            // 3–8, 8–max, deleting 3–8 leaves 0–3, 3–max.
            holder.setOnClickListener(
                R.id.deleteImage,
                throttleClick {
                    trackPageClick("删除区间", getTrackingParams())
                    if (data != null) {
                        (adapter.getItem(position + 1))?.min = data.min
                    }
                    adapter.removeItem(data)
                }
            )
                .setOnClickListener(R.id.ucarImage, throttleClick {
                    if (data != null) {
                        data.type = 6
                    }
                    adapter.notifyItemChanged(position, "change")
                })
                .setOnClickListener(R.id.taxiImage, throttleClick {
                    if (data != null) {
                        data.type = 5
                    }
                    adapter.notifyItemChanged(position, "change")
                })
                .setOnClickListener(R.id.dachuangImage, throttleClick {
                    if (data != null) {
                        data.type = 8
                    }
                    adapter.notifyItemChanged(position, "change")
                })
                .setOnClickListener(R.id.publicImage, throttleClick {
                    if (data != null) {
                        data.type = 2
                    }
                    adapter.notifyItemChanged(position, "change")
                })
        })


        binding.tvCustomInput.setOnClickListener(throttleClick {
            trackPageClick("添加区间", getTrackingParams())
            // Caps the list at five rows.
            if (adapter.dataSize >= 5) {
                ToastUtils2.showToast(activity, getString(R.string.maxValue, 3))
                return@throttleClick
            }

            // A new row is inserted just before the last one. From 0–3, 3–max: position is 1, row
            // 3–8 is inserted, and the last row becomes 8–max.
            val position = adapter.dataSize - 1
            val curItem = adapter.getItem(position - 1)
            val pItem = TransportPreferenceEntity(curItem.max, curItem.max + 5, -1)
            (adapter.getItem(adapter.dataSize - 1))?.min = curItem.max + 5
            adapter.addItemAt(position, pItem)

            // After the full refresh, the list scrolls to the new row.
            adapter.notifyDataSetChanged()
            binding.recyclerviewTips.smoothScrollToPosition(position)
        })

        binding.imgTransportIcon.setOnClickListener(throttleClick {
            onHelpClick(it)
        })

        binding.tvOptionTips.setOnClickListener(throttleClick {
            trackPageClick("保存配置", getTrackingParams())
            // Any row still at type -1 blocks saving with a hint.
            var hasDefault = false
            adapter.getData().forEach {
                if (it?.type == -1) {
                    hasDefault = true
                }
            }

            if (hasDefault) {
                ToastUtils2.showToast(activity, getString(R.string.default_hint))
                return@throttleClick
            }

            // Saves only when the plan is loaded and the rows differ from the plan's list. The
            // last row's max is forced back to Int.MAX_VALUE before serializing.
            plan?.let { currentPlan ->
                if (currentPlan.transportPreferenceList != adapter.data) {
                    adapter.getItem(adapter.dataSize - 1)?.max = Int.MAX_VALUE.toDouble()
                    currentPlan.transportPreference = JsonHelper.toJson(adapter.data)
                    // The save result arrives through planResultLiveData.
                    DialogUtils.showLoading(this)
                    viewModel.savePlan(currentPlan, if (defaultValue) 0 else 1, getPageNameOf())
                }
            }
        })
    }

    /**
     * Runs when the help popup closes, undoing the icon swap made in onHelpClick.
     */
    private fun resetIcon() {
        binding.imgTransportIcon.setImageResource(R.mipmap.ic_radius_edit_help)
    }

    //设置后面的区间的范围
    private fun adjustRangesAfter(position: Int, startValue: Double) {
        var preValue = startValue
        val dataSize = adapter.dataSize
        for (i in position + 1..<dataSize) {
            val item = adapter.data[i] as TransportPreferenceEntity
            if (item.max > preValue) {
                item.min = preValue
                break
            }
            item.min = preValue
            if (i != adapter.dataSize - 1) {
                item.max = preValue + 5
            }
            preValue += 5
        }
        // Every row gets "editNum" so the changed numbers are redrawn.
        adapter.notifyAllItemsChangedWithPayload("editNum")
    }

    //追踪参数
    private fun getTrackingParams(): Map<String, String> {
        return mapOf("location" to getPageNameOf())
    }

    //根据不同的详情页获取不同的页面名称
    private fun getPageNameOf(): String {
        return when (pageMode) {
            1 -> {
                "旅行计划详情_行程板块_地图视图"
            }

            2 -> {
                "编辑计划页"
            }

            else -> {
                "计划详情页"
            }
        }
    }

    /**
     * Swaps in the "top" help icon while the popup is open. The popup is focusable, closes on
     * outside touches and may extend past the screen edges.
     */
    private fun onHelpClick(anchor: View) {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.popup_window_transport_prefrence, null) as View

        //设置图标
        binding.imgTransportIcon.setImageResource(R.mipmap.ic_radius_edit_top_help)

        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(
            context?.getDrawable(R.drawable.layer_marker_detail_dialog_bg)
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.isClippingEnabled = false

        // 设置关闭事件
        popupWindow.setOnDismissListener {
            resetIcon()
        }
        // The keyboard is hidden before the popup is shown below the anchor, shifted 210dp toward
        // the start and 10dp down.
        KeyboardUtils.hideSoftInput(anchor.rootView);
        popupWindow.showAsDropDown(
            anchor,
            DensityUtils.dp2px(this, -210f),
            DensityUtils.dp2px(this, 10f),
            Gravity.END
        )
    }

    override fun onDestroy() {
        // Called before super.onDestroy, while requireActivity still has an activity to return.
        KeyboardUtils.fixSoftInputLeaks(requireActivity())
        super.onDestroy()
    }

    companion object
}
