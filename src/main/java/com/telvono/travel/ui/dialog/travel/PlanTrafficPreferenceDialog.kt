/*
 * Shows a full-screen bottom dialog for editing a travel plan's transport preferences, stored as a
 * chain of distance intervals that each have a min, a max and a type. The view model loads the
 * plan, and afterViewCreated puts its saved intervals, or two defaults, into the adapter. Row
 * handlers then edit those entities in place, and updateIntervals shifts the later bounds whenever
 * a max grows. Saving requires every interval to have a type, writes the list as JSON onto the
 * plan and asks the view model to persist it. On success, the callback and an EventBus event
 * receive the result and the dialog closes.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanTrafficPreferenceAdapter
import com.telvono.travel.databinding.DialogPlanTrafficPreferenceBinding
import com.telvono.travel.entity.event.UpdatePlanTransport
import com.telvono.travel.entity.travel.TransportPreferenceEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.dialog.plan.PlanTrafficPreferenceViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat
import unnamed.Callback2
import unnamed.DialogUtils
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.ToastUtils2
import unnamed.debounceClick
import unnamed.dpToPx

@AndroidEntryPoint
class PlanTrafficPreferenceDialog : Hilt_PlanTrafficPreferenceDialog<DialogPlanTrafficPreferenceBinding>() { 
    /**
     * Receives the adapter's list after a successful save. It is set by withCallback and may stay
     * null.
     */
    private var callback: Callback2<in List<TransportPreferenceEntity>>? = null
    /**
     * Set only by newInstance and passed to queryTrafficOptions when the view is initialised.
     */
    private var sourcePage = ""

    val viewModel: PlanTrafficPreferenceViewModel by viewModels()
    private val adapter = PlanTrafficPreferenceAdapter()
    private var travelPlan: TravelPlanEntity? = null
    /**
     * Working list handed to the adapter. It is filled from the loaded plan or with the two
     * default intervals.
     */
    private val preferenceList = mutableListOf<TransportPreferenceEntity>()
    /**
     * Chooses the name returned by getPageName. Values other than 0 to 3 fall back to the same
     * name as 0.
     */
    private var pageType: Int = 0
    /**
     * True only when defaults were generated, in which case savePlan receives 0 instead of 1 as
     * its second argument.
     */
    private var isDefault = false

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogAnimations() = R.style.dialog_right_anim

    override fun isFullScreen() = true


    override fun getTagName() = "交通偏好设置页"


    /**
     * Starts loading the plan and wires the list rows, the add, type-menu and save buttons, and
     * the keyboard listener.
     */
    override fun initView(savedInstanceState: Bundle?) { 

        trackPageView(trackingMap)
        viewModel.queryTrafficOptions(sourcePage)
        binding.hintText.text = getString(R.string.preference_tip)

        binding.recyclerView.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.addItemDecoration(LinearItemDecoration(rv.context).setSpacingDp(12f))
            rv.adapter = adapter
            adapter.setBindListener(object : ItemBinder2<Any?> {
                override fun onBind(holder: ViewHolder, item: Any?, position: Int) {
                    val model = item as TransportPreferenceEntity?
                    val editTextContainer = holder.getView<EditText>(R.id.et_end)
                    // Gaining focus makes this row the selected one and rebinds all rows with the
                    // "edit" payload. Losing focus checks the typed text as the interval's new
                    // max.
                    editTextContainer.onFocusChangeListener =
                        View.OnFocusChangeListener { v, hasFocus ->
                            if (hasFocus) {
                                trackPageClick("里程", trackingMap)
                                adapter.setSelectedPosition(position)
                                adapter.notifyAllItemsChangedWithPayload("edit")
                                editTextContainer.setSelection(editTextContainer.text.length)
                            } else {
                                editTextContainer?.let {
                                    // Focus is switched off after each edit. The click listener
                                    // below switches it back on before requesting focus.
                                    it.isFocusable = false
                                    val item = adapter.data[position] as TransportPreferenceEntity?
                                    val input = it.text.toString()
                                    var max = item?.max ?: 0.0
                                    // The previous max is shown with at most one decimal: 3.0
                                    // becomes "3" and 2.5 stays "2.5". A null item counts as 0.0.
                                    val originalValue = DecimalFormat("##0.#").format(max)

                                    // Empty or unparsable input only restores the previous text
                                    // and leaves the data unchanged.
                                    if (input.isEmpty()) {
                                        it.setText(originalValue)
                                        return@OnFocusChangeListener
                                    }

                                    val value = input.toDoubleOrNull() ?: run {
                                        it.setText(originalValue)
                                        return@OnFocusChangeListener
                                    }
                                    // The new max must be greater than the interval's min. For
                                    // example, with min 3.0, typing 3 or 2 shows the range error
                                    // and restores the old value.
                                    if (value <= (item?.min ?: 0.0)) {
                                        ToastUtils2.showText(activity, getString(R.string.error_range))
                                        it.setText(originalValue)
                                        return@OnFocusChangeListener
                                    }

                                    // Only a changed value is stored. It is displayed through
                                    // Double.toString, so 7 appears as "7.0", and the later
                                    // intervals are then pushed forward.
                                    if (value != max) {
                                        (adapter.data[position] as TransportPreferenceEntity?)?.max = value
                                        it.setText(value.toString())
                                        updateIntervals(position, value)
                                    }
                                }
                            }
                        }

                    editTextContainer.setOnClickListener(debounceClick { v ->
                        binding.recyclerView.post {
                            editTextContainer.isFocusable = true
                            editTextContainer.requestFocus()
                            KeyboardUtils.showSoftInput(editTextContainer)
                            editTextContainer.setSelection(editTextContainer.text.length)
                            if (position > 1) {
                                (binding.recyclerView.layoutManager!! as LinearLayoutManager).scrollToPositionWithOffset(
                                    position,
                                    0
                                )
                            }
                        }
                    })

                    // Deleting an interval gives its min to the following interval so the chain
                    // has no gap. For example, removing [3,8] from [0,3],[3,8],[8,max] leaves
                    // [0,3],[3,max].
                    holder.setOnClickListener(R.id.iv_close, debounceClick {
                        trackPageClick("删除区间", trackingMap)
                        model?.let {
                            (adapter.data[position + 1] as TransportPreferenceEntity).min =
                                model.min
                        }
                        adapter.removeItem(model)
                    }).setOnClickListener(R.id.catEye, debounceClick {
                        // Each type button hides the keyboard, stores its numeric type code on the
                        // row's entity and rebinds only this row with the "change" payload.
                        hideKeyboard()
                        model?.type = 6
                        adapter.notifyItemChanged(position, "change")
                    }).setOnClickListener(R.id.caFast, debounceClick {
                        hideKeyboard()
                        model?.type = 5
                        adapter.notifyItemChanged(position, "change")
                    }).setOnClickListener(R.id.caBue, debounceClick {
                        hideKeyboard()
                        model?.type = 8
                        adapter.notifyItemChanged(position, "change")
                    }).setOnClickListener(R.id.caMedium, debounceClick {
                        hideKeyboard()
                        model?.type = 2
                        adapter.notifyItemChanged(position, "change")
                    })
                }
            })
        }

        binding.titleText.setOnClickListener(debounceClick {
            trackPageClick("添加区间", trackingMap)
            // Adding is refused once the list holds 5 intervals.
            val len = adapter.dataSize
            if (len >= 5) {
                ToastUtils2.showText(activity, getString(R.string.transport_preference_range_limit, 3))
                return@debounceClick
            }
            // Insert the new interval before the open-ended last one
            val lastItem = adapter.data[len - 2] as TransportPreferenceEntity
            // The new interval starts at the previous max, spans 5 and is untyped (-1). For
            // example, [0,3],[3,max] becomes [0,3],[3,8],[8,max].
            val model = TransportPreferenceEntity(lastItem.max, lastItem.max + 5.0, -1)
            val maxItem = adapter.data[adapter.dataSize - 1] as TransportPreferenceEntity
            maxItem.min = lastItem.max + 5.0

            adapter.addItemAt(len - 1, model)
            // Every row is rebound, because the insertion shifts the positions captured by the
            // bind listeners.
            adapter.notifyDataSetChanged()
            binding.recyclerView.smoothScrollToPosition(len - 1)
        })
        binding.imageView.setOnClickListener(debounceClick { view ->
             showTypePopup(view)
        })
        binding.subtitleText.setOnClickListener(debounceClick {
            trackPageClick("保存配置", trackingMap)
            // Saving stops at the first interval that still has type -1.
            adapter.data.forEach {
                if ((it as TransportPreferenceEntity).type == -1) {
                    ToastUtils2.showText(activity, getString(R.string.transport_preference_type_required))
                    return@debounceClick
                }
            }
            travelPlan?.let {
                // Nothing is sent unless the plan has loaded and its list differs from the adapter
                // data. The open last interval is pinned to the largest Int value before
                // serialisation, and the loading indicator stays visible until planResultLiveData
                // reports.
                if (it.transportPreferenceList != adapter.data) {
                    val item = adapter.data[adapter.dataSize - 1] as TransportPreferenceEntity
                    item.max = 2147483647.0
                    val value = JsonHelper.toJson(adapter.data)
                    it.transportPreference = value
                    DialogUtils.showLoading(this@PlanTrafficPreferenceDialog)
                    viewModel.savePlan(it, if (isDefault) 0 else 1, pageName)
                }
            }
        })

        // Rows are rebound with "closeView" while the keyboard is shown and with "showView" after
        // it closes. Dismissal also clears the selection and the focus, which runs the focused
        // field's focus-loss check.
        KeyboardUtils.addKeyboardListener(
            dialog?.window,
            object : KeyboardUtils.KeyboardListener {
                override fun onShow() {
                    adapter.notifyAllItemsChangedWithPayload("closeView")
                }

                override fun onDismiss() {
                    adapter.notifyAllItemsChangedWithPayload("showView")
                    adapter.setSelectedPosition(-1)
                    adapter.notifyAllItemsChangedWithPayload("edit")
                    binding.root.clearFocus()
                }
            })
    }

    /**
     * Rebuilt on every read, so it always carries the current page name under "location".
     */
    private val trackingMap: Map<String, Any>
        get() = MapUtils.createMap(
            PairFactory.create(
                "location",
                pageName
            )
        )

    override fun getPageName(): String = when (pageType) {
            0 -> "计划详情页"
            1 -> "旅行计划详情_行程板块_地图视图"
            2 -> "编辑计划页"
            3 -> "快捷编辑页"
            else -> "计划详情页"
        }


    override fun afterViewCreated() {
        // Stores the loaded plan and adds its saved intervals to preferenceList.
        viewModel.trafficOptionsLiveData.observe(this) {
            it?.let {
                travelPlan = it
                val preferences = it.transportPreferenceList

                if (!preferences.isNullOrEmpty()) {
                    preferenceList.addAll(preferences)
                }

                // No saved preferences: start with two untyped default intervals
                if (preferenceList.size <= 0) {
                    val transport1 = TransportPreferenceEntity(0.0, 3.0, -1)
                    val transport2 =
                        TransportPreferenceEntity(3.0, 2147483647.0, -1)
                    preferenceList.add(transport1)
                    preferenceList.add(transport2)
                    isDefault = true
                }
                adapter.setData(preferenceList)
            }
        }

        viewModel.planResultLiveData.observe(this) {
            // Only a successful result is handled. The callback gets the adapter list, and the
            // event carries the JSON written by the save handler.
            if (it.isSuccess) {
                ToastUtils2.showRes(context, R.string.save_toast)
                callback?.onResult(adapter.data as List<TransportPreferenceEntity>)
                EventBus.getDefault().post(UpdatePlanTransport(travelPlan?.transportPreference))
                dismissAllowingStateLoss()
            }
        }
    }


    /**
     * Touches inside relativeLayout count as inside the dialog, and touches outside it cancel the
     * dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean = isPointInView(binding.relativeLayout, event)

    override fun isCancelableOnTouchOutside(): Boolean = true


    override fun onDestroy() {
        // Soft-input cleanup runs before the base class is destroyed, while the activity is still
        // reachable.
        KeyboardUtils.fixSoftInputLeaks(requireActivity())
        super.onDestroy()
    }


    private fun showTypePopup(anchorView: View) {
        // The popup is focusable, so it takes touches and dismisses on an outside touch. The arrow
        // icon points up while the popup is open and is reset on dismiss.
        val popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_types, null)
        binding.imageView.setImageResource(R.drawable.ic_up)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.setBackgroundDrawable(context?.getDrawable(R.drawable.bg_rounded_popup))
        popupWindow.isOutsideTouchable = true
        popupWindow.isClippingEnabled = false
        popupWindow.setOnDismissListener {
            resetIcon()
        }
        KeyboardUtils.hideSoftInput(anchorView.rootView)

        // Drops below the anchor at its end edge, shifted 210dp left and 10dp down.
        popupWindow.showAsDropDown(anchorView, dpToPx(this, -210f), dpToPx(this, 10f), Gravity.END)

    }


    // Pushes the following intervals forward so they start at the new end value
    private fun updateIntervals(index: Int, newEnd: Double) {
        // Each later interval whose max is not above the running end is moved to [end, end+5]; the
        // last interval keeps its max. The first interval that reaches past the end only gets its
        // min moved, and the loop stops there. For example, with [0,3],[3,8],[8,12],[12,max] and
        // index 0 set to 10: index 1 becomes [10,15], index 2 becomes [15,20] and index 3 becomes
        // [20,max].
        val count = adapter.dataSize

        var currentEnd = newEnd

        for (i in index + 1 until count) {
            val item = (adapter.data[i] as TransportPreferenceEntity)
            if (item.max <= currentEnd) {
                item.min = currentEnd
                if (i != adapter.dataSize - 1) {
                    item.max = currentEnd + 5
                }
                currentEnd += 5
            } else {
                item.min = currentEnd
                break
            }
        }
        // Only the row numbers are rebound, through the "editNum" payload.
        adapter.notifyAllItemsChangedWithPayload("editNum")
    }

    private fun resetIcon() {
        binding.imageView.setImageResource(R.drawable.down)
    }


    /**
     * Does nothing when the window is missing or the keyboard is hidden. Otherwise it hides the
     * keyboard and clears focus, ending any edit in progress.
     */
    private fun hideKeyboard() {
        val window = dialog?.window ?: return
        if (KeyboardUtils.isSoftInputVisible(window)) {
            KeyboardUtils.hideWindowSoftInput(window)
            binding.root.clearFocus()
        }
    }

    /**
     * Returns the same dialog so the call can be chained after newInstance.
     */
    fun withCallback(rp: Callback2<in List<TransportPreferenceEntity>>): PlanTrafficPreferenceDialog {
        this.callback = rp
        return this
    }

    companion object Factory {
        /**
         * Builds a dialog with the page source and page type read later when the view is
         * initialised and the page name is reported.
         */
        fun newInstance(sourcePage: String, pageType: Int): PlanTrafficPreferenceDialog {
            val dialog = PlanTrafficPreferenceDialog()
            dialog.pageType = pageType
            dialog.sourcePage = sourcePage
            return dialog
        }
    }
}
