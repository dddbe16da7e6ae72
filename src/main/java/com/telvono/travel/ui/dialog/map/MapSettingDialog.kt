/*
 * Bottom sheet with two toggle rows that show or hide the places and traffic map layers. create
 * seeds both flags and the listener, and initView paints each row from its flag and wires the
 * clicks. Each click flips one flag, logs the new state, repaints that row, then sends both flags
 * to the listener, so the caller always gets the full layer state. The flags live only in this
 * dialog, so the caller must pass the map's current values to create.
 */
package com.telvono.travel.ui.dialog.map

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogMapSettingBinding
import unnamed.ClickDebounce
import unnamed.MapLayerChangeListener

/**
 * 地图显示设置 Dialog
 * 控制「地点」和「交通」两个图层的显示/隐藏
 */
class MapSettingDialog : BaseDialog<DialogMapSettingBinding>() {

    override fun getPageName(): String = "图层显示设置弹窗"

    override fun getTheme() = R.style.SheetDialog
    override fun getShowsDim() = true
    override fun isFullWidth() = true
    override fun getDialogGravity() = Gravity.BOTTOM
    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * These defaults apply only to an instance built without create, which overwrites them.
     */
    private var showPlaces = true
    private var showTraffic = true
    private var changeListener: MapLayerChangeListener? = null

    companion object {
        fun create(
            showPlaces: Boolean,
            showTraffic: Boolean,
            listener: MapLayerChangeListener
        ) = MapSettingDialog().apply {
            this.showPlaces = showPlaces
            this.showTraffic = showTraffic
            this.changeListener = listener
        }
    }

    /**
     * Only touches on the container count as inside the dialog.
     */
    override fun isTouchInDialog(ev: MotionEvent): Boolean {
        return isPointInView(binding.container, ev)
    }

    /**
     * A shown layer gets the primary border, neutral_1 text and a checked box; a hidden one gets
     * the default border and neutral_14 text. requireContext means this may only run while
     * attached, as from initView or a click.
     */
    private fun updatePlacesToggle() {
        binding.layout1.setBackgroundResource(if (showPlaces) R.drawable.bg_round_primary_border else R.drawable.bg_round_def_color_border)
        binding.textView1.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (showPlaces) R.color.neutral_1 else R.color.neutral_14
            )
        )
        binding.checkBox1.isChecked = showPlaces
    }

    /**
     * Same styling rule as the places row, driven by showTraffic.
     */
    private fun updateTrafficToggle() {
        binding.layout2.setBackgroundResource(if (showTraffic) R.drawable.bg_round_primary_border else R.drawable.bg_round_def_color_border)
        binding.textView3.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (showTraffic) R.color.neutral_1 else R.color.neutral_14
            )
        )
        binding.checkBox2.isChecked = showTraffic
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its layer flags and listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // Rows are painted from the flags passed to create before any click can change them.
        updatePlacesToggle()
        updateTrafficToggle()
        setupWindow()

        binding.layout1.setOnClickListener(ClickDebounce.throttle {
            // Flipped before tracking so the event names the new state: true becomes false and
            // logs the hidden event.
            showPlaces = !showPlaces
            trackPageClick(if (showPlaces) "地点_显示" else "地点_隐藏")
            updatePlacesToggle()
            // Both flags are sent, so the untouched traffic flag is reported too.
            changeListener?.onLayersChanged(showPlaces, showTraffic)
        })

        binding.layout2.setOnClickListener(ClickDebounce.throttle {
            showTraffic = !showTraffic
            trackPageClick(if (showTraffic) "交通_显示" else "交通_隐藏")
            updateTrafficToggle()
            // Listener receives the unchanged places flag alongside the new traffic value.
            changeListener?.onLayersChanged(showPlaces, showTraffic)
        })

    }

}
