/*
 * A bottom-anchored dialog where the user enters stopover text, capped at ten counted units, and
 * picks hours and minutes on two wheels. newInstance stores the starting duration, text and edit
 * type in fields, and initView reads them to prefill the text and position the wheels.
 * setClearListener and setCallback return the dialog so calls can be chained. Tapping titleText
 * runs the clear listener; tapping hintText validates the text and sends it to the callback with
 * the duration in milliseconds and a formatted time. Both taps log a click tagged with the edit
 * type and then dismiss the dialog.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogStopoverSettingBinding
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.EmojiGraphemeSplitter
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.StopoverCallback
import unnamed.StringUtils
import unnamed.ToastUtils2

class StopoverSettingDialog : BaseDialog<DialogStopoverSettingBinding>() {

    /**
     * Starting duration in milliseconds; initView splits it into the hour and minute the wheels
     * start on.
     */
    private var durationMs: Long = 0
    private var info: String = ""
    /**
     * Only the value 1 selects the first edit_type tracking label; any other value selects the
     * second.
     */
    private var editType = 0
    private var clearListener: View.OnClickListener? = null
    private var callback: StopoverCallback? = null

    override fun initView(bundle: Bundle?) {
        // Upper bound on the count returned by countGraphemes; the nonzero check below lets 0
        // switch the limit off.
        val maxEmoji = 10
        val e = binding.editText
        e.addTextChangedListener(object : TextWatcher {
            // Last accepted text, restored whenever an edit pushes the count past the limit.
            private var mText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {
                mText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val count = if (s!!.isNotEmpty()) {
                    EmojiGraphemeSplitter.countGraphemes(s)
                } else {
                    0
                }
                binding.unitText.text = getString(R.string.edit_count_limit, count)
                // Over the limit: restore the previous text and keep the cursor near the edit point
                if (maxEmoji != 0 && count > maxEmoji) {
                    // selectionStart minus the new length gives the cursor's offset from the end
                    // of the text; adding the old length puts the cursor at the same offset in the
                    // restored text. Example: old length 10, new length 12, cursor at 5 gives 5 -
                    // 12 + 10 = 3, the point where the insertion began.
                    val selectionEnd = e.selectionStart
                    val editLengthBeforeChange = selectionEnd - s.length
                    var editStartPos = editLengthBeforeChange + mText.length
                    if (editStartPos < 0) {
                        editStartPos = 0
                    }
                    // setText fires this watcher again, and because the restored text is within
                    // the limit, the else branch stores it as mText.
                    e.setText(mText)
                    if (e is EditText) {
                        e.setSelection(if (editStartPos > mText.length) mText.length else editStartPos)
                    }
                } else {
                    mText = s.toString()
                }
            }
        })
        if (info.isNotEmpty()) {
            binding.editText.setText(info)
        }
        var hour = 0
        var minute = 0
        // Example: 5,400,000 ms gives 1 hour, and the remainder of 1,800,000 ms gives 30 minutes.
        if (durationMs > 0) {
            hour = (durationMs / (60 * 60 * 1000L)).toInt()
            minute = ((durationMs % (60 * 60 * 1000L)) / (60 * 1000L)).toInt()
            if (minute == 60) {
                minute = 0
                hour++
            }
        }
        trackPageView(
            MapUtils.singletonMap(
                PairFactory.create(
                    "edit_type",
                    if (editType == 1) "新建" else "编辑"
                )
            )
        )
        // Labels are zero-padded to two digits, and each wheel index equals its value, so the save
        // handler reads currentPosition directly as hours and minutes.
        val hourList = ArrayList<String>()
        for (i in 0..23) {
            hourList.add(if (i < 10) "0$i" else i.toString())
        }
        val min = ArrayList<String>()
        for (j in 0..59) {
            min.add(if (j < 10) "0$j" else j.toString())
        }
        binding.hourWheel.setData(hourList, if (hour > 0) hour else 0)
        binding.minuteWheel.setData(min, if (minute > 0) minute else 0)
        binding.titleText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick(
                "清除信息",
                MapUtils.singletonMap(
                    PairFactory.create(
                        "edit_type",
                        if (editType == 1) "新建" else "编辑"
                    )
                )
            )
            clearListener?.onClick(it)
            dismissAllowingStateLoss()
        })
        binding.hintText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick(
                "保存",
                MapUtils.singletonMap(
                    PairFactory.create(
                        "edit_type",
                        if (editType == 1) "新建" else "编辑"
                    )
                )
            )
            // After trimming, empty text shows a toast and returns early, so nothing is saved and
            // the dialog stays open.
            val info = StringUtils.trim(binding.editText.text.toString()).toString()
            if (info.isEmpty()) {
                ToastUtils2.showToast(context, getString(R.string.ui_experience_store_tip1))
                return@debounce
            }
            // Example: hour position 2 and minute position 15 give 7,200,000 + 900,000 = 8,100,000
            // ms.
            val duration = binding.hourWheel.currentPosition * 60 * 60 * 1000L +
                    binding.minuteWheel.currentPosition * 60 * 1000L
            val time = DateUtils2.formatShortDuration(duration)
            // When no callback is set, nothing receives the values, but the dialog is still
            // dismissed.
            callback?.onSave(info, duration, time)
            dismissAllowingStateLoss()
        })
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogAnimations(): Int {
        return R.style.AppStyle_BottomAnimationStyle
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getTagName(): String {
        return "航班_经停设置页"
    }

    override fun isFullScreen() = true

    fun setClearListener(clearListener: View.OnClickListener?): StopoverSettingDialog {
        this.clearListener = clearListener
        return this
    }

    fun setCallback(mq: StopoverCallback): StopoverSettingDialog {
        this.callback = mq
        return this
    }

    companion object {
        /**
         * Sets the values directly on the new instance instead of through an arguments bundle.
         * initView reads them when it runs.
         */
        fun newInstance(
            durationMs: Long,
            info: String,
            editType: Int
        ): StopoverSettingDialog {
            return StopoverSettingDialog().apply {
                this.durationMs = durationMs
                this.info = info
                this.editType = editType
            }
        }
    }
}
