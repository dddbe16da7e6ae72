package com.telvono.travel.ui.dialog.map

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogMapSettingBinding
import unnamed.ClickThrottle
import unnamed.MapLayerChangeListener

/**
 * 地图显示设置 Dialog
 * 控制「地点」和「交通」两个图层的显示/隐藏
 */
class MapSettingDialog : BaseDialog<DialogMapSettingBinding>() {

    override val pageName: String get() = "图层显示设置弹窗"

    override val themeResId get() = R.style.SheetDialog
    override val showsDim get() = true
    override val isFullWidth get() = true
    override val gravity get() = Gravity.BOTTOM
    override val dialogHeight get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val dialogWidth get() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Both layers start visible. create overwrites both flags with the caller's current state.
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
     * Only touches on e count as inside the dialog.
     */
    override fun isTouchInside(ev: MotionEvent): Boolean {
        return isTouchOn(binding.e, ev)
    }

    /**
     * Keeps border, label colour and checkbox in step with showPlaces. Runs at bind and after
     * every toggle.
     */
    private fun updatePlacesToggle() {
        binding.d.setBackgroundResource(if (showPlaces) R.drawable.bg_round_primary_border else R.drawable.bg_round_def_color_border)
        binding.g.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (showPlaces) R.color.neutral_1 else R.color.neutral_14
            )
        )
        binding.b.isChecked = showPlaces
    }

    private fun updateTrafficToggle() {
        binding.f.setBackgroundResource(if (showTraffic) R.drawable.bg_round_primary_border else R.drawable.bg_round_def_color_border)
        binding.i.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (showTraffic) R.color.neutral_1 else R.color.neutral_14
            )
        )
        binding.c.isChecked = showTraffic
    }

    override fun onBind(savedInstanceState: Bundle?) {

        updatePlacesToggle()
        updateTrafficToggle()
        initWindow()

        binding.d.setOnClickListener(ClickThrottle.throttle {
            // The flag is flipped before tracking, so the event name records the new state.
            showPlaces = !showPlaces
            trackEvent(if (showPlaces) "地点_显示" else "地点_隐藏")
            updatePlacesToggle()
            // Both flags are always sent, so the listener gets the full layer state even when only
            // one layer changed.
            changeListener?.onLayersChanged(showPlaces, showTraffic)
        })

        binding.f.setOnClickListener(ClickThrottle.throttle {
            showTraffic = !showTraffic
            trackEvent(if (showTraffic) "交通_显示" else "交通_隐藏")
            updateTrafficToggle()
            changeListener?.onLayersChanged(showPlaces, showTraffic)
        })

    }

}
