package com.telvono.travel.ui.dialog.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogCityWalkBinding
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.ui.dialog.travel.AddSelectDateDialog
import unnamed.ClickThrottle
import unnamed.DaySelectedListener
import unnamed.ToastHelper
import unnamed.TravelConfig

class CityWalkDialog : Hilt_CityWalkDialog<DialogCityWalkBinding>() {

    private var snapshot: Bitmap? = null
    private var plan: PlanParcelable? = null
    private var daySelectedListener: DaySelectedListener<Int>? = null

    override val showsDim: Boolean get() = true
    override val pageName: String get() = "citywalk记录页"
    override val dialogHeight get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogWidth get() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Touches on the snapshot image b or on c count as inside the dialog.
     */
    override fun isTouchInside(ev: MotionEvent): Boolean {
        return isTouchOn(binding.b, ev) || isTouchOn(binding.c, ev)
    }

    fun setDaySelectedListener(listener: DaySelectedListener<Int>?): CityWalkDialog {
        this.daySelectedListener = listener
        return this
    }

    override fun onBind(savedInstanceState: Bundle?) {
        val p = plan
        // Closes when plan is missing or invalid, or snapshot is null or recycled. Both are set
        // only by create, so a dialog rebuilt without create finds them null and closes.
        if (p == null || !p.isValid || snapshot?.isRecycled != false) {
            dismissAllowingStateLoss()
            return
        }
        initWindow()

        // 设置添加至文案
        val date = p.time
        // A positive time labels the button with a calendar date. Otherwise it uses the plan's day
        // number.
        if (date > 0) {
            val text = TravelConfig.formatDate(
                date,
                "添加至 M.d"
            )
            binding.e.text = text
        } else {
            binding.e.setText(String.format("添加至 第%d天", p.day))
        }
        // 加载快照
        binding.b.setImageBitmap(snapshot)

        // 计划 id 与天数
        val planId = p.planId ?: ""
        val day = p.day

        // 添加至点击事件
        binding.e.setOnClickListener(ClickThrottle.throttle {
            trackEvent("添加至")
            AddSelectDateDialog.create(planId, day)
                .setDaySelectedListener { entity: AddDateDialogEntity? ->
                    entity ?: let {
                        ToastHelper.show(activity, getString(R.string.toast_system_leak_error))
                        return@setDaySelectedListener
                    }
                    // The chosen day is written into plan, so the confirm button reports this day
                    // rather than the original one.
                    plan!!.day = entity.currentDay
                    // date is read once at bind, so the label stays in date mode or day mode for
                    // the dialog's lifetime.
                    val dayObj = if (date > 0) entity.showDate else entity.currentDay
                    binding.e.text = getString(
                        if (date > 0) R.string.plan_date_add_desc else R.string.plan_day_add_desc,
                        dayObj
                    )
                }.show(activity?.supportFragmentManager)
        })

        // 确认添加点击事件
        binding.d.setOnClickListener(ClickThrottle.throttle {
            trackEvent("确认添加")
            plan?.let {
                // Reports plan's current day, including any change made through the add-to picker.
                daySelectedListener?.onDaySelected(it.day)
            }
        })
    }

    companion object {
        fun create(plan: PlanParcelable?, snapshot: Bitmap?): CityWalkDialog {
            return CityWalkDialog().apply {
                this.plan = plan
                this.snapshot = snapshot
            }
        }
    }

}
