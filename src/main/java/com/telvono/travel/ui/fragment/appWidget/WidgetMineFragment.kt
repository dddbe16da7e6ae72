/*
 * Lists the user's saved home-screen widgets and lets them edit, delete or add each one, with the
 * add path chosen by the sourceType argument. initView reads the arguments and wires the adapter's
 * item click and per-row bind listeners, which pass actions to WidgetMineViewModel. onViewReady
 * observes the view model's list, preview, limit, add and delete results and reacts to each.
 * onResume reloads the list on every resume. The fields set in initView are read later by the
 * listeners and observers, so initView must run before any of them fire.
 */
package com.telvono.travel.ui.fragment.appWidget

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.WidgetMineAdapter
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.callback.empty.WidgetMineEmptyCallback
import com.telvono.travel.databinding.FragmentWidgetMineBinding
import com.telvono.travel.entity.appwidget.WidgetData
import com.telvono.travel.ui.activity.appWidget.AppWidgetEditActivity
import com.telvono.travel.ui.activity.appWidget.WidgetHomeActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.appWidget.AppWidgetLarge
import com.telvono.travel.ui.appWidget.AppWidgetMiddle
import com.telvono.travel.ui.appWidget.AppWidgetSmall
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.vip.VipDialog
import com.telvono.travel.viewmodel.activity.appWidget.WidgetMineViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.AppWidgetHelper
import unnamed.ItemBinder2
import unnamed.ToastUtils2
import unnamed.AppPrefs

/**
 * Extends the Hilt-generated base class so that the viewModels() delegate can supply an injected
 * WidgetMineViewModel.
 */
@AndroidEntryPoint
class WidgetMineFragment : Hilt_WidgetMineFragment<FragmentWidgetMineBinding>() {

    companion object {
        private const val SOURCE_TYPE = "SOURCE_TYPE"
        private const val TYPE = "TYPE"
        /**
         * Key for reading the widget id argument; the add observer also uses it as the extra key
         * in the result Intent when sourceType is 2.
         */
        private const val APP_WIDGET_ID = "appWidgetId"
    }

    private var sourceType = 0
    private var type = 0
    /**
     * Stays 0 when no widget id argument is passed, because initView uses the current value as its
     * default.
     */
    private var appWidgetId = 0
    private val viewModel: WidgetMineViewModel by viewModels()
    private val adapter = WidgetMineAdapter()

    override fun getPageName(): String = "我的组件"

    // Falls back to the category when the name cannot be read
    fun buildTitle(data: WidgetData): String {
        // runCatching only replaces the name when reading it throws. For example, name "Clock"
        // with size 2 gives "Clock-2", and that string is used as the tracking label on item
        // clicks.
        val name = runCatching { data.name }.getOrDefault(data.category)
        return "$name-${data.size}"
    }

    override fun initView(savedInstanceState: Bundle?) {
        sourceType = arguments?.getInt(SOURCE_TYPE, 0) ?: 0
        type = arguments?.getInt(TYPE, 0) ?: 0
        // Falls back to the field's own current value, so a missing argument leaves the id
        // unchanged.
        appWidgetId = arguments?.getInt(APP_WIDGET_ID, appWidgetId) ?: appWidgetId

        binding.recyclerView.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
        }

        adapter.setLoadWhenEmpty(true)
            .setOnItemClickListener { view, data, _ ->
                val widgetData = data as WidgetData? ?: return@setOnItemClickListener
                agentPageClick(buildTitle(widgetData))
                AppWidgetEditActivity.start(context, widgetData.widgetBaseId, sourceType, widgetData)
            }
            .setBindListener(object : ItemBinder2<WidgetData> {
                override fun onBind(holder: ViewHolder, data: WidgetData?, position: Int) {
                    val widgetData = data ?: return

                    holder.setOnClickListener(R.id.tvAddToHome) { view ->
                        agentPageClick("添加至桌面")
                        val isVip = AppPrefs.getUser().isVip()
                        // A VIP-only widget tapped by a non-VIP user opens the VIP page instead.
                        // Sources 2 and 3 add the widget straight to the given appWidgetId. Any
                        // other source first runs a limit check, whose answer arrives through
                        // getLimitResult.
                        if (widgetData.hasVip && !isVip) {
                            VipDialogActivity.start(requireActivity(), 20)
                        } else if (sourceType in 2..3) {
                            viewModel.addWidget(isVip, appWidgetId, widgetData)
                        } else {
                            viewModel.checkWidgetLimit(isVip, widgetData)
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }.setOnClickListener(R.id.ivDelete) { view ->
                        agentPageClick("删除")
                        DeleteConfirmDialog()
                            .setMessage("确认删除  ${widgetData.name} 吗？")
                            .setConfirmText("确认删除")
                            .setCancelText("取消")
                            .setEnableCountDown(false)
                            .setConfirmClickListener {
                                // The widget is deleted only after the user confirms, and the
                                // outcome is reported through getDeleteResult.
                                viewModel.deleteWidget(widgetData)
                            }
                            .show(childFragmentManager)
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            })

        binding.recyclerView.adapter = adapter
    }

    override fun onViewReady() {
        viewModel.getWidgetList().observe(this) {
            // The empty view is set and the list redrawn only when setData returns true.
            if (adapter.setData(it)) {
                adapter.setEmptyView(WidgetMineEmptyCallback::class.java) { view ->
                    agentPageClick("去添加")
                    if (sourceType in 2..3) {
                        WidgetHomeActivity.launch(context, sourceType)
                    } else {
                        // For sources other than 2 and 3, the button closes the host activity.
                        activity?.finish()
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.getPreviewMap().observe(this) {
            adapter.setPreviewMap(it)
        }

        viewModel.getLimitResult().observe(this) { result ->
            result ?: return@observe
            if (result.isSuccess) {
                val widgetData = result.data
                // A successful pin request returns early. Devices whose brand is realme, oppo or
                // oneplus are still shown the course dialog first.
                if (widgetData != null && AppWidgetHelper.requestPinWidget(context, widgetData)) {
                    when (Build.BRAND.lowercase(Locale.ROOT)) {
                        "realme", "oppo", "oneplus" -> AppWidgetHelper.showCourseDialog(childFragmentManager, 1)
                    }
                    return@observe
                }
            } else if (result.code == 1000) {
                // Code 1000 shows the VIP dialog in place of the course dialog.
                VipDialog.newInstance(10).show(childFragmentManager)
                return@observe
            }
            // Reached when the check fails with a code other than 1000, when the data is null, or
            // when the pin request returns false.
            AppWidgetHelper.showCourseDialog(childFragmentManager, 1)
        }

        viewModel.getAddResult().observe(this) { result ->
            result ?: return@observe
            if (!result.isSuccess) {
                if (result.code == 1000) {
                    VipDialog.newInstance(10).show(childFragmentManager)
                } else {
                    ToastUtils2.show(context, result.msg)
                }
                return@observe
            }
            ToastUtils2.show(context, result.msg)
            // This local type comes from the returned data and hides the fragment's type field.
            val type = result.data?.type
            // Source 2 sends appWidgetId back to the caller with RESULT_OK and closes the
            // activity.
            if (sourceType == 2) {
                val data = Intent().apply {
                    putExtra(APP_WIDGET_ID, appWidgetId)
                }
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            } else if (sourceType == 3) {
                // Maps 0, 1 and 2 to the small, middle and large widget classes. Any other value,
                // or a null type, skips the update, but the activity still finishes.
                val clazz = when (type) {
                    0 -> AppWidgetSmall::class.java
                    1 -> AppWidgetMiddle::class.java
                    2 -> AppWidgetLarge::class.java
                    else -> null
                }
                if (clazz != null) {
                    AppWidgetHelper.updateWidgets(context, clazz, intArrayOf(appWidgetId))
                }
                activity?.finish()
            }
        }

        viewModel.getDeleteResult().observe(this) {
            it ?: return@observe
            // Shows a success toast for true and a failure toast for false; a null value shows
            // nothing.
            val resId = if (it) {
                R.string.text_rainbow_permanent_delete_success
            } else {
                R.string.text_rainbow_permanent_delete_fail
            }
            ToastUtils2.showRes(context, resId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches the list with the stored type each time the fragment resumes, for example
        // after AppWidgetEditActivity closes.
        viewModel.loadWidgetList(type)
    }

}
