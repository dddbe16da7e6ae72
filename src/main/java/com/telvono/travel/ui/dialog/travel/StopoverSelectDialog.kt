/*
 * Lets the user pick one flight from a list in a bottom sheet and hands the pick to a listener
 * when the confirm text is tapped. The list comes from newInstance and is reordered in place
 * before the adapter receives it. The adapter's selectedPosition is the only selection state: row
 * taps change it and confirmation reads it. setSelectionListener returns the dialog so it can be
 * chained after newInstance, and it has to run before confirmation for the pick to be delivered.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.AirportSelectAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogStopoverSelectBinding
import com.telvono.travel.entity.plan.FlightEntity
import unnamed.Callback2
import unnamed.ClickDebounce

/**
 * 转机选择
 */
class StopoverSelectDialog : BaseDialog<DialogStopoverSelectBinding>() {
    // 全部可选项
    var flights: MutableList<FlightEntity>? = null

    /**
     * One adapter per dialog holds both the rows and the selected index.
     */
    private val adapter = AirportSelectAdapter()

    // 确认选择后的回调
    private var selectionListener : Callback2<Any?>? = null

    companion object StopoverSelectFactory {
        fun newInstance(list: MutableList<FlightEntity>) = StopoverSelectDialog().apply {
            this.flights = list
        }
    }

    override fun initView(bundle: Bundle?) {
        // A missing list only requests dismissal, and dismissAllowingStateLoss does not end the
        // rest of this method.
        if (this.flights == null) {
            dismissAllowingStateLoss()
        }

        val recyclerView = binding.stopoverRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // 第三项移到第一个位置
        val removePlace = if ((flights?.size ?: 0) > 2) flights?.removeAt(2) else null
        // The third flight moves to the front; with fewer than three flights the order is kept.
        // The caller's list itself is reordered, e.g. [A, B, C, D] becomes [C, A, B, D].
        removePlace?.let { flights?.add(0, it)}
        // Positions reported by clicks and held in selectedPosition refer to this reordered list.
        adapter.setData(flights)
        adapter.setOnItemClickListener { view, entity, position ->
            onItemSelected(view, entity, position)
        }
        //确定按钮点击事件
        binding.titleText.setOnClickListener(
            ClickDebounce.create(clickCallback = {
                val position = adapter.selectedPosition
                selectionListener?.onResult(adapter.getItem(position))
                dismissAllowingStateLoss()
            })
        )
    }

    /**
     * Tapping the row that is already selected returns early. Otherwise only the old and new rows
     * are refreshed, so moving from row 0 to row 3 rebinds rows 0 and 3 instead of the whole list.
     */
    private fun onItemSelected(view: View?, entity: FlightEntity, position: Int) {
        val lastLoc = adapter.selectedPosition
        if (position == lastLoc) {
            return
        }

        adapter.selectedPosition = position
        adapter.notifyItemChangedAt(lastLoc)
        adapter.notifyItemChangedAt(position)
    }

    /**
     * 设置确认选择之后的回调接口
     */
    fun setSelectionListener(listener: Callback2<Any?>?):StopoverSelectDialog{
        this.selectionListener = listener;
        return this;
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogAnimations(): Int = R.style.SlideAnimation
    override fun isFullScreen(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true
    override fun getDialogGravity(): Int = Gravity.BOTTOM
}
