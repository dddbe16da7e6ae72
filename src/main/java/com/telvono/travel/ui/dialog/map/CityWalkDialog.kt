/*
 * Shows a full-screen dialog with a map snapshot and a subtitle naming the plan date or day the
 * item will be added to. The plan and bitmap are held only in fields set by create, so an instance
 * rebuilt without them closes itself in initView. Tapping the subtitle opens AddSelectDateDialog,
 * whose result overwrites the plan's day and rewrites the subtitle. Tapping the title sends the
 * plan's current day to the listener set through setDaySelectedListener.
 */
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
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.ToastUtils2

class CityWalkDialog : Hilt_CityWalkDialog<DialogCityWalkBinding>() {

    private var snapshot: Bitmap? = null
    private var plan: PlanParcelable? = null
    private var daySelectedListener: Callback2<Int>? = null

    override fun getShowsDim(): Boolean = true
    override fun getPageName(): String = "citywalk记录页"
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Touches on the snapshot image or on the content layout count as inside the dialog.
     */
    override fun isTouchInDialog(ev: MotionEvent): Boolean {
        return isPointInView(binding.coverImage, ev) || isPointInView(binding.contentLayout, ev)
    }

    /**
     * Returns this so the call can be chained after create.
     */
    fun setDaySelectedListener(listener: Callback2<Int>?): CityWalkDialog {
        this.daySelectedListener = listener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        val p = plan
        // A null snapshot makes the safe call yield null, which is != false, so a missing bitmap
        // dismisses the dialog just like a recycled one.
        if (p == null || !p.isValid || snapshot?.isRecycled != false) {
            dismissAllowingStateLoss()
            return
        }
        setupWindow()

        // 设置添加至文案
        val date = p.time
        // A positive time selects the date-style label; zero or negative falls back to the
        // day-number label.
        if (date > 0) {
            val text = DateUtils2.formatMillis(
                date,
                "添加至 M.d"
            )
            binding.subtitleText.text = text
        } else {
            binding.subtitleText.setText(String.format("添加至 第%d天", p.day))
        }
        // 加载快照
        binding.coverImage.setImageBitmap(snapshot)

        // 计划 id 与天数
        val planId = p.planId ?: ""
        // Captured once here, so every later opening of the picker gets this initial day, even
        // after a pick has changed plan.day.
        val day = p.day

        // 添加至点击事件
        binding.subtitleText.setOnClickListener(ClickDebounce.throttle {
            trackPageClick("添加至")
            AddSelectDateDialog.newInstance(planId, day)
                .setListener { entity: AddDateDialogEntity? ->
                    entity ?: let {
                        ToastUtils2.show(activity, getString(R.string.toast_system_leak_error))
                        return@setListener
                    }
                    // plan was non-null when initView passed its check, and only create assigns
                    // it.
                    plan!!.day = entity.currentDay
                    // The label type follows the time read at initView: a date plan shows
                    // entity.showDate, a day plan shows entity.currentDay.
                    val dayObj = if (date > 0) entity.showDate else entity.currentDay
                    binding.subtitleText.text = getString(
                        if (date > 0) R.string.plan_date_add_desc else R.string.plan_day_add_desc,
                        dayObj
                    )
                }.show(activity?.supportFragmentManager)
        })

        // 确认添加点击事件
        binding.titleText.setOnClickListener(ClickDebounce.throttle {
            trackPageClick("确认添加")
            plan?.let {
                // Sends the latest day chosen in the picker, or the original day if none was
                // picked.
                daySelectedListener?.onResult(it.day)
            }
        })
    }

    companion object {
        /**
         * The values go straight into private fields on the new instance, so they must be passed
         * here before the dialog is shown.
         */
        fun create(plan: PlanParcelable?, snapshot: Bitmap?): CityWalkDialog {
            return CityWalkDialog().apply {
                this.plan = plan
                this.snapshot = snapshot
            }
        }
    }

}
