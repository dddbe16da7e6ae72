/*
 * Runs as a full-screen activity placed at the bottom that reports removed content. It picks one
 * of three titles from the integer "TYPE" extra. Confirming posts a PlanRemoved event with that
 * type on the default EventBus and then closes, while the footer only closes. The entry animation
 * is set in setupViews and the exit animation in finish.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.DialogPlanRemovedBinding
import com.telvono.travel.entity.event.PlanRemoved
import unnamed.ClickDebounce
import org.greenrobot.eventbus.EventBus
import unnamed.loadImage

class ContentDeletedDialog : BaseActivity<DialogPlanRemovedBinding>() {

    private var deleteType = 0

    override fun getPageName() = "卡片已被删除_提示弹窗"

    override fun setupViews(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.content_deleted_in, 0)
        val windowParams = window.attributes
        windowParams.gravity = Gravity.BOTTOM
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = windowParams

        // A missing extra defaults to 0. -1 picks the plan hint and 0–4 pick the detail hint. Any
        // other value, such as 7 or -2, picks the bill hint.
        deleteType = intent.getIntExtra("TYPE", 0)
        val title = when (deleteType) {
            -1 -> getString(R.string.string_plan_deleted_hint)
            0, 1, 2, 3, 4 -> getString(R.string.string_plan_detail_deleted_hint)
            else -> getString(R.string.string_bill_deleted_hint)
        }
        // Only types 0–4 track a page view, so -1 and the bill case send no view event.
        if (deleteType >= 0 && deleteType < 5) {
            trackPageView()
        }

        binding.titleText.text = title

        binding.messageText.setOnClickListener(ClickDebounce.debounce {
            // Subscribers receive the same deleteType that was read from the intent.
            EventBus.getDefault().post(PlanRemoved(deleteType))
            trackPageClick("确认")
            finish()
        })
        // 内容区域点击仅做上报
        binding.contentLayout.setOnClickListener {
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 关闭页面
        binding.footerLayout.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("关闭")
            finish()
        })

        binding.imageView.loadImage(R.mipmap.ic_delete_confirm_logo)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the custom exit animation replaces the default closing
        // transition.
        overridePendingTransition(0, R.anim.content_deleted_out)
    }

    override fun setupListeners() {}

    class Factory {
    }

    companion object {
        val FACTORY = Factory()
    }
}
