/*
 * Shows a bottom sheet where the user recognizes a flight or railway trip, either from typed text
 * or from a picked image, and hands the result to whichever caller registered a callback.
 * `newInstance` sets the traffic type, and the fluent setters attach the callbacks before the
 * dialog is shown. `initView` labels the views for that type and wires the clicks, which start a
 * loading indicator and a view-model request. `afterViewCreated` observes the four result streams,
 * hides the loading indicator, and either toasts an error or passes the data to the matching
 * callback and dismisses.
 */
package com.telvono.travel.ui.dialog.travel

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogTrafficRecognizeBinding
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.dialog.traffic.TrafficRecognizeViewModel
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.ImagePicker
import unnamed.ToastUtils2

@AndroidEntryPoint
class TrafficRecognizeDialog :
    Hilt_TrafficRecognizeDialog<DialogTrafficRecognizeBinding>() {
    companion object {
        // 0 飞机 1 铁路
        fun newInstance(context: Context, type: Int) = TrafficRecognizeDialog().apply {
            this.context = context
            trafficType = type
        }
    }
    /**
     * These fields live only in memory and are lost on recreation, which is why `initView` closes
     * a restored dialog.
     */
    private var context: Context? = null
    /**
     * All four callbacks start as null; when one is unset, a successful result is dropped but the
     * dialog still dismisses.
     */
    private var flightCallback: Callback2<Any?>? = null
    private var railwayCallback: Callback2<Any?>? = null
    private var trafficType: Int = 0
    private var railwayPicCallback: Callback2<Any?>? = null
    private var flightPicCallback: Callback2<Any?>? = null

    /**
     * Each setter returns this, so calls can be chained after `newInstance` and before show.
     */
    fun setFlightCallback(callback: Callback2<Any?>): TrafficRecognizeDialog {
        flightCallback = callback
        return this
    }

    fun setFlightPicCallback(callback: Callback2<Any?>): TrafficRecognizeDialog {
        flightPicCallback = callback
        return this
    }

    fun setRailwayCallback(callback: Callback2<Any?>): TrafficRecognizeDialog {
        railwayCallback = callback
        return this
    }

    fun setRailwayPicCallback(callback: Callback2<Any?>): TrafficRecognizeDialog {
        railwayPicCallback = callback
        return this
    }


    /**
     * Gives the tracking label for the type, or an empty string for any type other than 0 or 1.
     */
    private fun getTypeName() = when (trafficType) {
        0 -> {
            "航班"
        }

        1 -> {
            "铁路"
        }

        else -> ""
    }

    /**
     * Only the first picked item is used, and it is cast to `ImageEntity` so that its url can be
     * sent to the view model.
     */
    private fun pickImage() {
        ImagePicker.pick(
            activity, 1, true, false, false, false, object :
        OnResultCallbackListener<Any> {
                override fun onResult(result: ArrayList<Any>?) {
                    // A null or empty pick shows a toast and starts no request, so no loading
                    // indicator is left open.
                    if (result.isNullOrEmpty()) {
                        ToastUtils2.show(activity, getString(R.string.no_select_image))
                        return
                    }
                    // The loading indicator and the request start 200 ms later on the root view's
                    // queue rather than inside the picker callback.
                    binding.root.postDelayed({
                        DialogUtils.showLoading(this@TrafficRecognizeDialog)
                        if (trafficType == 0) {
                            viewModel.recognizeFlightPic((result[0] as ImageEntity).url)
                        } else {
                            viewModel.recognizeRailway((result[0] as ImageEntity).url)
                        }
                    }, 200)
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * Reports whether the touch lies within `binding.container`, using the base class helper.
     */
    override fun isTouchInDialog(ev: MotionEvent): Boolean {
        return isPointInView(binding.container, ev)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its type and callbacks, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Each page view and click carries the same map, for example traffic_type set to the
        // flight label when `trafficType` is 0.
        trackPageView(buildParams())
        // The format receives three values: the type name, its number label (flight number or
        // train number), then the type name again.
        binding.option2Button.text = getString(
            R.string.how_to_recognize,
            getString(if (trafficType == 0) R.string.flight else R.string.iron_way),
            getString(if (trafficType == 0) R.string.flight_no else R.string.traffic_no),
            getString(if (trafficType == 0) R.string.flight else R.string.iron_way)
        )
        binding.editText.hint = if (trafficType == 0) {
            getString(R.string.input_flight_no_or_routes)
        } else {
            getString(R.string.input_iron_no_or_routes)
        }
        binding.option1Button.text = if (trafficType == 0) {
            getString(R.string.flight_pic)
        } else {
            getString(R.string.iron_way_pic)
        }
        binding.option4Button.text = if (trafficType == 0) {
            getString(R.string.flight_text)
        } else {
            getString(R.string.iron_way_text)
        }
        // The field takes no focus on its own, and a debounced tap asks `KeyboardUtils` to raise
        // the keyboard.
        binding.editText.isFocusable = false
        binding.editText.isFocusableInTouchMode = false
        binding.editText.setOnClickListener(ClickDebounce.listener {
            KeyboardUtils.showSoftInput(binding.editText)
        })
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The start button turns blue for any non-empty text, including text that is only
            // whitespace; the click handler trims the text and rejects that case.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    binding.titleText.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue_3271F2))
                } else {
                    binding.titleText.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray_BABABA))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.option2Button.setOnClickListener(ClickDebounce.listener {
            trackPageClick("释义", buildParams())
            RecognizeExplainDialog.newInstance(trafficType).show(childFragmentManager)
        })
        binding.iconView.setOnClickListener(ClickDebounce.listener {
            trackPageClick("图片识别", buildParams())
            pickImage()
        })
        // The keyboard is hidden before validation, so it also closes when the empty-input toast
        // appears.
        binding.titleText.setOnClickListener(ClickDebounce.listener {
            trackPageClick("开始识别", buildParams())
            KeyboardUtils.hideSoftInput(binding.editText)
            val content = binding.editText.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils2.show(activity, getString(R.string.travel_no_empty))
                return@listener
            }
            DialogUtils.showLoading(this)
            // Flight text goes to `queryFlight` and railway text to `recognizeRailwayText`; the
            // results arrive through the matching observers below.
            if (trafficType == 0) {
                viewModel.queryFlight(content)
            } else {
                viewModel.recognizeRailwayText(content)
            }
        })

    }

    /**
     * The observers are bound to this dialog's lifecycle, and each one hides the loading indicator
     * first, whatever the outcome.
     */
    override fun afterViewCreated() {
        viewModel.flightResult.observe(this) {
            DialogUtils.hideLoading(this)
            // A success with null data gets its own toast and keeps the dialog open so the user
            // can try again.
            if (it.isSuccess) {
                if (it.data == null) {
                    ToastUtils2.show(activity, getString(R.string.flight_error))
                    return@observe
                }
                it.data?.let {
                    flightCallback?.onResult(it)
                    dismissAllowingStateLoss()
                }
            } else {
                ToastUtils2.show(activity, it.msg)
            }
        }
        viewModel.railwayTextResult().observe(this) {
            DialogUtils.hideLoading(this)
            if (it.isSuccess) {
                if (it.data == null) {
                    ToastUtils2.show(activity, getString(R.string.no_recognize))
                    return@observe
                }
                it.data?.let {
                    railwayCallback?.onResult(it)
                    dismissAllowingStateLoss()
                }
            } else {
                ToastUtils2.show(activity, it.msg)
            }
        }
        viewModel.flightPicResult.observe(this) {
            DialogUtils.hideLoading(this)
            // The picture results branch on `code` rather than `isSuccess`: 510 shows the server
            // message, 520 delivers the data, and any other code only hides the loading indicator.
            when (it.code) {
                510 -> {
                    ToastUtils2.show(activity, it.msg)
                }

                520 -> {
                    if (it.data == null) {
                        ToastUtils2.show(activity, getString(R.string.flight_error))
                        return@observe
                    }
                    it.data?.let {
                        flightPicCallback?.onResult(it)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        viewModel.railwayResult.observe(this) {
            DialogUtils.hideLoading(this)
            // This handles the railway picture result in the same way as the flight picture
            // result, but it reports through `railwayPicCallback` and uses the no-recognize toast
            // when data is null.
            when (it.code) {
                510 -> {
                    ToastUtils2.show(activity, it.msg)
                }

                520 -> {
                    if (it.data == null) {
                        ToastUtils2.show(activity, getString(R.string.no_recognize))
                        return@observe
                    }
                    it.data?.let {
                        railwayPicCallback?.onResult(it)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * The window fills the screen, sits at the bottom, and uses the bottom animation; tapping
     * outside the area reported by `isTouchInDialog` may cancel it.
     */
    override fun isCancelableOnTouchOutside() = true

    override fun getDialogHeight() = MATCH_PARENT

    override fun getTagName() = "交通_智能识别信息弹窗"

    override fun getDialogWidth() = MATCH_PARENT

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun isFullScreen() = true

    override fun getDialogAnimations() = R.style.BottomDialogAnimation

    /**
     * The view model is scoped to this dialog and created lazily on first use, which happens only
     * after the dialog is attached.
     */
    private val viewModel by viewModels<TrafficRecognizeViewModel>()

    /**
     * A fresh map is built on every call, so it always reflects the current `trafficType`.
     */
    private fun buildParams() = mapOf(
        "traffic_type" to getTypeName()
    )
}
