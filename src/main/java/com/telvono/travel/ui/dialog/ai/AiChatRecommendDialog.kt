/*
 * A full-screen bottom dialog showing recommended trips in a two-column staggered grid.
 * newInstance supplies the list and a source type whose label is sent with every tracking event.
 * initView tracks a page view, configures the grid and wires item clicks and the button. It then
 * hands the list to the adapter. Both an item click and the button record a click event, open an
 * activity and dismiss the dialog.
 */
package com.telvono.travel.ui.dialog.ai

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.MainRecommendAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogAiChatRecommendBinding
import com.telvono.travel.decoration.StaggeredItemDecoration
import com.telvono.travel.entity.recommend.RecommendTravel
import com.telvono.travel.ui.activity.recommend.RecommendDetailActivity
import com.telvono.travel.ui.activity.recommend.TravelRecommendActivity
import unnamed.ClickDebounce
import unnamed.DensityUtils

class AiChatRecommendDialog : BaseDialog<DialogAiChatRecommendBinding>() {

    /**
     * Tracking uses the first source label when this is 0 and the second for any other value.
     */
    private var sourceType: Int = 0
    private var recommendations: List<RecommendTravel> = mutableListOf()
    private var adapter = MainRecommendAdapter(2, true)


    override fun initView(bundle: Bundle?) {
        trackPageView(mapOf("source" to if(sourceType == 0) "返回" else "拉踩"))
        binding.recyclerView.apply {
            (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            this.setHasFixedSize(true)
            this.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                // Lets the layout manager move items between the two columns to close gaps left by
                // differing item heights.
                this.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            this.addItemDecoration(StaggeredItemDecoration(DensityUtils.toPx(this@AiChatRecommendDialog, -5F), DensityUtils.toPx(this@AiChatRecommendDialog, 6F), DensityUtils.toPx(this@AiChatRecommendDialog, 30F), 0))
            this.adapter = this@AiChatRecommendDialog.adapter
        }.also {
            adapter.setOnItemClickListener { view, item, position ->
                onItemClick(view, item as RecommendTravel, position)
            }
        }

        binding.textView1.setOnClickListener(ClickDebounce.debounce{
            trackPageClick("更多", mapOf("source" to if(sourceType == 0) "返回" else "拉踩"))
            // Opens the full recommendation list with source 1, then closes this dialog.
            TravelRecommendActivity.start(context, source = 1)
            dismissAllowingStateLoss()
        })
        // The data is set last, after the adapter is attached and its click listener is in place.
        adapter.setData(recommendations)
    }

    override fun getDialogAnimations(): Int {
        return R.style.AnimSlideUp
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.relativeLayout, event)
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getTagName(): String {
        return "行程推荐弹窗-AI"
    }

    private fun onItemClick(view: View, travel: RecommendTravel, position: Int){
        trackPageClick("查看行程", mapOf("source" to if(sourceType == 0) "返回" else "拉踩"))
        // A trip without a planId opens nothing, but the click is still tracked and the dialog
        // still closes.
        travel.planId?.let {
            RecommendDetailActivity.Launcher.launch(context, it, 4, recommendTravel = travel)
        }
        dismissAllowingStateLoss()
    }

    companion object{

        /**
         * The list and source type are stored on the new instance and read when initView runs.
         */
        fun newInstance(list: List<RecommendTravel>, sourceType: Int): AiChatRecommendDialog{
            return AiChatRecommendDialog().apply {
                this.recommendations = list
                this.sourceType = sourceType
            }
        }

    }

}
