/*
 * Shows the widget previews from WidgetHomeViewModel in a list and opens the editor for the item
 * that is tapped. launch passes START_TYPE, and setupViews reads it first because the tracking
 * location and the editor intent both depend on it. setupListeners pushes each widgetData list
 * into previewAdapter. When the editor returns RESULT_OK and START_TYPE is 2 or 3, this screen
 * closes as well.
 */
package com.telvono.travel.ui.activity.appWidget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.adapter.WidgetPreviewAdapter
import com.telvono.travel.databinding.ActivityWidgetHomeBinding
import com.telvono.travel.entity.appwidget.WidgetBase
import com.telvono.travel.viewmodel.activity.appWidget.WidgetHomeViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import unnamed.AppWidgetHelper
import unnamed.ClickDebounce

class WidgetHomeActivity : Hilt_WidgetHomeActivity<ActivityWidgetHomeBinding>() {

    companion object {
        /**
         * A null context is ignored, so nothing is started.
         */
        fun launch(context: Context?, startType: Int) {
            context?.run {
                startActivity(Intent(this, WidgetHomeActivity::class.java).apply {
                    putExtra("START_TYPE", startType)
                })
            }
        }
    }

    /**
     * Stays 0 until setupViews reads the extra, and 0 is also the value when the extra is absent.
     */
    private var startType = 0
    private val vm by viewModels<WidgetHomeViewModel>()
    private val previewAdapter = WidgetPreviewAdapter()
    /**
     * Registered when the activity is constructed, because registerForActivityResult must be
     * called before the activity is started. The range 2 until 4 covers the values 2 and 3.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && startType in 2 until 4) {
            finish()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Read before trackPageView because buildPageLocation branches on startType.
        startType = intent.getIntExtra("START_TYPE", 0)
        trackPageView(buildPageLocation())
        binding.imageIcon.setOnClickListener(ClickDebounce.singleClick { finish() })
        binding.imageAvatar.setOnClickListener(ClickDebounce.singleClick {
            trackPageClick("教程", buildPageLocation())
            AppWidgetHelper.showCourseDialog(supportFragmentManager, 1)
        })
        binding.textTitle.setOnClickListener(ClickDebounce.singleClick {
            trackPageClick("我的组件", buildPageLocation())
            WidgetMineActivity.start(this@WidgetHomeActivity)
        })
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.addItemDecoration(
            LinearItemDecoration(this).setVerticalEdgesDp(10F, 109F)
        )
        // The tapped item may be null, and openWidgetEditor returns early in that case.
        previewAdapter.setOnItemClickListener { v, data, position ->
            openWidgetEditor(data, position)
        }
        binding.recyclerList.adapter = previewAdapter
        // Starts loading; the list reaches the adapter through widgetData in setupListeners.
        vm.loadWidget()
    }

    override fun getPageName(): String = "小组件列表"

    override fun setupListeners() {
        vm.widgetData.observe(this, {
            previewAdapter.setData(it as List<*>)
        })
    }

    private fun openWidgetEditor(base: WidgetBase?, position: Int) {
        base ?: return
        trackPageClick(buildWidgetTitle(base), buildPageLocation())
        // The result comes back to resultLauncher, which may close this screen.
        resultLauncher.launch(
            AppWidgetEditActivity.newIntent(
                this,
                base.widgetId,
                startType
            )
        )
    }

    /**
     * Any startType other than 1, including the default 0, reports "个人中心页".
     */
    private fun buildPageLocation(): Map<String, String> =
        mapOf("page_location" to if (startType == 1) "运营弹窗" else "个人中心页")

    /**
     * A null or blank name falls back to widgetId, and every type other than 0 and 1 maps to "大".
     * Example: name null, widgetId "w1", type 1 gives "w1-中".
     */
    private fun buildWidgetTitle(widget: WidgetBase): String {
        val title = widget.name.orEmpty().ifBlank { widget.widgetId }
        val type = when (widget.type) {
            0 -> "小"
            1 -> "中"
            else -> "大"
        }
        return "$title-$type"
    }

    override fun getInsetsTargetView(): View {
        return binding.viewDivider
    }

}
