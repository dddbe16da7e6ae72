/*
 * Full-screen sheet explaining either face recognition or brand recognition, chosen by
 * explainType, that closes when its title is tapped.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup

import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogRecognizeExplainBinding

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ClickDebounce
import unnamed.ImageLoader

@AndroidEntryPoint
class RecognizeExplainDialog : BaseDialog<DialogRecognizeExplainBinding>() {

    companion object {
        /**
         * 创建弹窗实例
         * @param explainType 0:人脸识别说明; 其他:品牌识别说明
         */
        fun newInstance(explainType: Int): RecognizeExplainDialog {
            // The type is kept in a field, not a Bundle, so a recreated instance falls back to 0
            // and shows the face explanation.
            return RecognizeExplainDialog().apply {
                this.explainType = explainType
            }
        }
    }

    /** 0:人脸识别说明; 其他:品牌识别说明 */
    private var explainType: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader.load(binding.imageView, R.drawable.pic_recognize_explain)
        // Type 0 keeps the layout's own description and only sets the face icon; any other value
        // also replaces the description with the brand text.
        if(explainType == 0){
            binding.iconImage.setImageResource(R.drawable.icon_explain_face)
        } else {
            binding.descriptionText.text = getString(R.string.label_recognize_brand_description)
            binding.iconImage.setImageResource(R.drawable.icon_explain_logo)
        }
        // Debounced so quick repeated taps do not dismiss repeatedly.
        binding.titleText.setOnClickListener(ClickDebounce.debounceClickListener {
            dismissAllowingStateLoss()
        })
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isFullScreen(): Boolean = true

    override fun getDialogAnimations(): Int = R.style.Animation_Bottom

    override fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * Even though the window fills the screen, only touches within contentLayout count as inside
     * the dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.contentLayout, event)
    }

}
