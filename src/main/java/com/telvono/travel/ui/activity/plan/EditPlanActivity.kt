/*
 * Lets the user edit a loaded travel plan: its name, dates, destination areas, sharing mode,
 * members, transport preferences and cover, and copy or delete it. onResume reads the "ID" extra
 * and asks EditPlanViewModel for the plan. onSearchResult copies the returned PlanDetailEntity
 * into working fields that click handlers and dialog callbacks then change. Save compares those
 * fields with the loaded detail and then either closes, asks before dropping days, or sends a
 * JSON-rebuilt copy through submitPlan. LiveData results from the view model show toasts, post
 * EventBus events and close the page.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.InviteMemberAdapter
import com.telvono.travel.adapter.SmartCreateSelectCityAdapter
import com.telvono.travel.databinding.ActivityEditPlanBinding
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.FinishDetails
import com.telvono.travel.entity.event.UpdatePlan
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TransportPreferenceEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.editplan.PermissionSettingDialog
import com.telvono.travel.ui.dialog.map.SearchAreaDialog
import com.telvono.travel.ui.dialog.travel.DeleteItineraryDaysDialog
import com.telvono.travel.ui.dialog.travel.InviteMemberDialog
import com.telvono.travel.ui.dialog.travel.PlanDateChooseDialog
import com.telvono.travel.ui.dialog.travel.PlanTrafficPreferenceDialog
import com.telvono.travel.viewmodel.activity.plan.EditPlanViewModel
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import org.greenrobot.eventbus.EventBus
import unnamed.ColorThemes
import unnamed.PlanDateSelectListener
import unnamed.DateUtils2
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.ResourceUtils
import unnamed.Callback2
import unnamed.TextLengthUtils
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.dpToPx
import unnamed.hideLoading
import unnamed.loadImage
import unnamed.showLoading
import unnamed.showToast
import unnamed.showToastRes
import unnamed.trackEvent
import unnamed.Analytics2
import java.util.ArrayList

/**
 * Edits mostly stay in the working fields until save. Some callbacks (time zone, transport
 * preference, share confirmation) write straight into planDetail instead.
 */
class EditPlanActivity : Hilt_EditPlanActivity<ActivityEditPlanBinding>() {

    private val viewModel: EditPlanViewModel by viewModels()

    private val inviteAdapter = InviteMemberAdapter()
    /**
     * Mirrors areaList. Every add or remove below changes both the adapter and areaList at the
     * same position, so a click position can index either one.
     */
    private var cityAdapter = SmartCreateSelectCityAdapter(3)

    /**
     * Null until the first successful load. Every handler that needs it guards with let or an
     * early return, so clicks before loading do nothing.
     */
    private var planDetail: PlanDetailEntity? = null
    /**
     * Replaced by the parsed travelCity list on each load. The area click handler caps it at 5,
     * and SearchAreaCallback skips names already present.
     */
    private var areaList: MutableList<AreaInfo> = ArrayList()
    /**
     * Format used by DateUtils2.formatMillis for both ends of the shown date range.
     */
    private val dateFormat = "yyyy年M月d日"

    /**
     * Working copies of the plan's dates, set on load and by DateChooseCallback. A startTime of 0
     * means no concrete dates, and updateDateText then shows only the day count.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var totalDays: Int = 0

    /**
     * A value of 2 shows the teammate label and any other value shows the undisclosed label.
     * PermissionCallback turns a null choice into 1.
     */
    private var shareType = 1
    /**
     * Size of normalMemberList from the last load. Above 1, delete becomes an exit flow. At 50 or
     * more, the add slot only shows a toast.
     */
    private var memberCount = 0
    /**
     * Set in onResume to 50 for VIP users, otherwise 1. The invite checks treat 1 as a cap of 2
     * members.
     */
    private var maxMembers = 1
    /**
     * Default location, replaced in setupViews by the "page_location" extra when present.
     */
    private var pageLocation = "计划详情页"

    /**
     * Builds a new map on each call, so tracking always reports the current pageLocation.
     */
    private fun buildTrackingParams() = mapOf("page_location" to pageLocation)

    // 处理页面相关数据
    private fun bindPlanHeader(detail: PlanDetailEntity) {

        // 背景颜色
        val defaultColor = when (detail.type) {
            // Fallback tint chosen by type code and passed to normalizeColorDefault together with
            // the plan's own themeColor.
            1 -> "#FFF66A"
            3 -> "#E4F4F8"
            else -> "#ABF0FF"
        }

        // The same normalized string tints the lock view and names the theme in the label shown
        // when there is no cover.
        val bgColor = ColorThemes.instance.normalizeColorDefault(detail.themeColor, defaultColor)
        binding.viewLock.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(bgColor))

        // 是否存在封面
        val theme = detail.theme
        // A null or blank theme counts as no cover. This flag drives the frame size, the image
        // visibility and both label texts.
        val hasCover = !theme.isNullOrBlank()

        // 宽高
        binding.frameLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            // With a cover the frame is 113x64 dp, otherwise a 54x54 dp square.
            width = dpToPx(if (hasCover) 113f else 54f)
            height = dpToPx(if (hasCover) 64f else 54f)
        }

        binding.imagePlanCover.isVisible = hasCover

        if (hasCover) {
            binding.imagePlanCover.loadImage(detail.theme)
        }

        // 编辑封面
        binding.tvDatepickerDayDesc6.text =
            if (hasCover) getString(R.string.edit_cover)
            else getString(R.string.add_cover_edition, ColorThemes.instance.getThemeName(bgColor))

        binding.tvAddTemplateHint3.text =
            getString(if (hasCover) R.string.cover_change_tips else R.string.cover_add_tips)
    }

    // 格式化日期时间
    private fun updateDateText() {
        // Both values must be positive to show a range. For example, startTime 0 with totalDays 5
        // falls to the day-count text with 5.
        if (startTime > 0 && totalDays > 0) {
            binding.tvDatepickerDayDesc7.text = getString(
                R.string.date_range_format,
                DateUtils2.formatMillis(startTime, dateFormat),
                DateUtils2.formatMillis(endTime, dateFormat)
            )
        } else {
            binding.tvDatepickerDayDesc7.text = getString(R.string.data_by, totalDays)
        }
    }

    // 格式化交通偏好
    private fun formatTransportPreference(list: List<TransportPreferenceEntity>): String {
        // An empty list gives "", which callers treat as the signal to show the add-preference
        // hint.
        if (list.size <= 0) return ""

        val typeList = ArrayList<String>()
        // Only type codes 2, 8, 5 and 6 get a label. Other codes are skipped, so a list of only
        // unknown codes also yields "".
        list.forEach {
            when (it.type) {
                2 -> typeList.add("驾车")
                8 -> typeList.add("公共交通")
                5 -> typeList.add("骑行")
                6 -> typeList.add("步行")
            }
        }

        // No recognised code leaves typeList empty and returns "".
        val one = typeList.firstOrNull() ?: return ""

        // When every label is the same, one label is shown with the whole-trip prefix. Mixed
        // labels are joined with "+": codes [2, 2] give the prefixed code-2 label, while [2, 8]
        // give the code-2 and code-8 labels joined by "+".
        val isSame = typeList.all { it == one }
        return if (!isSame) {
            typeList.joinToString("+")
        } else {
            "全程$one"
        }
    }

    // 发起请求
    private fun submitPlan(isConfirm: Boolean = false) {
        // Works on an object rebuilt from planDetail's JSON, so the dates and shareType below
        // reach the request without being written into planDetail. Name and travelCity were
        // already set on planDetail by the save handler, so the copy carries them. If fromJson
        // returns null, nothing is sent.
        val copyDetail = JsonHelper.fromJson(
            JsonHelper.toJson(planDetail),
            PlanDetailEntity::class.java
        ) ?: return
        // Read before totalDays is overwritten so the view model gets both counts, for example old
        // 7 and new 5.
        val oldDays = copyDetail.totalDays
        copyDetail.startTime = startTime
        copyDetail.endTime = endTime
        copyDetail.totalDays = totalDays
        copyDetail.shareType = shareType

        // Loading is closed again in onSaveResult on a reply, or in onErrorResult for a nonzero
        // code.
        showLoading()
        // isConfirm is true only when DeleteItineraryDaysDialog reports confirmation; a plain save
        // sends false.
        viewModel.updatePlanDetail(copyDetail, oldDays, isConfirm)
    }

    /**
     * Runs on every resume, so returning from the cover, member or VIP screens reloads the plan
     * and recomputes maxMembers. super.onResume is still called on the early-finish path, because
     * Android requires it.
     */
    override fun onResume() {
        val id = intent.getStringExtra("ID")
        if (id.isNullOrEmpty()) {
            finish()
            super.onResume()
            return
        }

        // VIP status is read again on every resume, so becoming VIP on the VIP screen raises the
        // cap when the user returns.
        maxMembers = if (AppPrefs.getUser().isVip()) 50 else 1

        // The reply lands in onSearchResult, which overwrites the working fields, so unsaved edits
        // are replaced by server values on each resume.
        viewModel.getPlanDetail(id)

        super.onResume()
    }

    /**
     * Wires all clicks before any data exists. Handlers that need the plan read planDetail at
     * click time.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        // 传入的目标
        pageLocation = intent.getStringExtra("page_location") ?: "计划详情页"

        trackPageView(buildTrackingParams())
        binding.titleLayout.leftIcon.setOnClickListener(ClickDebounce.debounce { finish() })
        // 编辑计划
        binding.titleLayout.titleText.text = getString(R.string.travel_edit_title)

        // 复制
        binding.titleLayout.subtitleText.text = getString(R.string.copy)
        binding.titleLayout.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.primary))
        // Copying asks for confirmation, then calls requestPlanParse. Its reply goes to
        // onCopyResult.
        binding.titleLayout.subtitleText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("复制", buildTrackingParams())
            DeleteConfirmDialog().setTitle(getString(R.string.travel_tips))
                .setMessage(ResourceUtils.getString(this, R.string.travel_copy_plan_tips))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setConfirmClickListener {
                    // The confirmation does nothing if the plan has not loaded yet.
                    planDetail?.let {
                        trackEvent("add_travel_start", mapOf("source" to "编辑页复制"))
                        showLoading()

                        viewModel.requestPlanParse(it)
                    }
                }
                .show(supportFragmentManager)
        })

        // 名称输入框
        binding.editText.addTextChangedListener(TitleLengthWatcher(25, binding.editText, this))
        // The watcher added on the line before keeps the name within 25 graphemes; this click only
        // records tracking.
        binding.editText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("名称", buildTrackingParams())
        })

        // 封面按钮
        binding.ivHomeBg.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("封面", buildTrackingParams())
            planDetail?.let {
                // The cover is edited in another activity. The reload in onResume shows the new
                // cover on return.
                TravelCoverActivity.start(this, it.id, 1)
            }
        })

        // 选择时间按钮
        binding.tvDatepickerDayDesc7.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("时间", buildTrackingParams())
            // The dialog starts from the current working dates and areas and reports back through
            // DateChooseCallback.
            PlanDateChooseDialog.newInstance(
                startTime, endTime, totalDays, areaList, DateChooseCallback(this), 1
            ).show(supportFragmentManager)
        })

        // 删除按钮
        binding.tvDatepickerDayDesc8.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("删除", buildTrackingParams())
            // 计划中还有其他成员时只能退出
            if (memberCount > 1) {
                // 退出计划
                // 温馨提示
                val title = getString(R.string.travel_tips)
                // 暂时不退出
                val cancel = getString(R.string.travel_temporarily_not_withdraw)
                // 确认退出
                val sure = getString(R.string.travel_confirm_to_exit)

                // Exit confirmation: deleteMemberHandler only opens MemberManageActivity.
                DeleteConfirmDialog().setTitle(title)
                    .setMessage(ResourceUtils.getString(this, R.string.travel_it_must_be_removed_from_all_members_before_it_can_be_withdrawn))
                    .setCancelText(cancel)
                    .setConfirmText(sure)
                    .setConfirmBackground(2)
                    .setGravity(1)
                    .setConfirmClickListener { deleteMemberHandler(it) }
                    .show(supportFragmentManager)
            } else {
                // Sole-member path: confirming calls deletePlanHandler, and the reply goes to
                // onDeleteResult.
                DeleteConfirmDialog().setTitle(getString(R.string.travel_tips))
                    .setMessage(ResourceUtils.getString(this, R.string.travel_are_you_sure_delete_this_plan))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.travel_delete_plan))
                    .setConfirmClickListener { deletePlanHandler(it) }
                    .show(supportFragmentManager)
            }
        })

        // 保存
        binding.tvEditPlanCreate.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("保存", buildTrackingParams())
            val detail = planDetail ?: return@debounce
            // Newlines are removed and the text trimmed before both the empty check and the
            // unchanged comparison.
            val name = binding.editText.text.toString().replace("\n", "").trim()
            if (name.isEmpty()) {
                showToast(getString(R.string.plan_name_empty_tips))
                return@debounce
            }
            // 会员最多365天，非会员最多30天
            if (AppPrefs.getUser().isVip() && totalDays > 365) {
                VipDialogActivity.start(this, 801)
                return@debounce
            }
            if (!AppPrefs.getUser().isVip() && totalDays > 30) {
                VipDialogActivity.start(this, 801)
                return@debounce
            }

            // Each area becomes a map via cityToMap and the list is serialized. An empty list
            // becomes "" so it can match an empty stored travelCity.
            val cityList = ArrayList<Any?>()
            for (info in areaList) {
                cityList.add(info.cityToMap())
            }
            val travelCity = if (areaList.isEmpty()) "" else JsonHelper.toJson(cityList)

            // 没有修改时直接关闭
            if (detail.name == name && detail.totalDays == totalDays
                && detail.startTime == startTime
                && detail.endTime == endTime
                && detail.shareType == shareType
                && detail.travelCity == travelCity
            ) {
                // Reached only when name, days, start, end, shareType and travelCity all equal the
                // loaded values, so no request is sent.
                finish()
                return@debounce
            }
            // Written into planDetail itself; submitPlan later copies it together with the working
            // dates.
            detail.name = name
            detail.travelCity = travelCity

            // 天数减少时需要确认删除多出的行程
            if (detail.totalDays > totalDays) {
                // For example, 7 loaded days cut to 5 gives the dialog 7 and 5. Its callback
                // passes the user's choice to submitPlan as isConfirm.
                val dialog = DeleteItineraryDaysDialog.FACTORY.newInstance(detail.totalDays, totalDays)
                dialog.confirmCallback = { confirmed -> submitPlan(confirmed) }
                dialog.show(supportFragmentManager)
                return@debounce
            }
            submitPlan()
        })

        // 权限设置
        binding.tvDatepickerEndDate.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("权限", buildTrackingParams())
            // The dialog result only changes the local shareType and label; it is sent on the next
            // save.
            PermissionSettingDialog.newInstance(shareType)
                .setListener(PermissionCallback(this))
                .show(supportFragmentManager)
        })


        // Runs on every bind and reads memberCount at that moment to decide what the add slot
        // does.
        inviteAdapter.setBindListener(object : ItemBinder2<PlanMemberEntity> {
            override fun onBind(holder: ViewHolder, item: PlanMemberEntity?, position: Int) {
                // Below 50 members the add slot opens the invite flow. At 50 or more a click shows
                // the limit toast instead.
                if (memberCount < 50) {
                    holder.setOnClickListener(R.id.addView) { addMemberHandler(it) }
                } else {
                    val tips = getString(R.string.edit_plan_tips, 50)
                    holder.setOnClickListener(R.id.addView) { this@EditPlanActivity.showToast(tips) }
                }
            }
        })
        // Zero durations and disabled change animations make the member grid update without
        // animation. The cast expects the default animator.
        binding.rvTemplate.apply {
            addItemDecoration(GridItemDecoration(context).setSpacingDp(15f))
            (itemAnimator as DefaultItemAnimator).let {
                it.addDuration = 0
                it.removeDuration = 0
                it.changeDuration = 0
                it.moveDuration = 0
                it.supportsChangeAnimations = false
            }
            adapter = inviteAdapter
        }

        // 查看全部
        binding.tvDatepickerStartDate.setOnClickListener(ClickDebounce.debounce {
            // "View all" is made visible only when memberCount is at least 3.
            planDetail?.let {
                MemberManageActivity.start(this, it.id)
            }
        })

        binding.rvDateRemind.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(10f))
            adapter = cityAdapter
        }
        binding.mask.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("地区", buildTrackingParams())
            // Fewer than 5 areas opens the search dialog, whose pick arrives in
            // SearchAreaCallback; at 5 only a toast shows.
            if (areaList.size < 5) {
                SearchAreaDialog.newInstance(3)
                    .setListener(SearchAreaCallback(this))
                    .show(supportFragmentManager)
            } else {
                // 最多只能添加5个地区
                val maxCount = getString(R.string.smart_create_add_5_city_tips)
                showToast(maxCount)
            }
        })

        // Clicking a city chip removes it. Once the last one is gone, the hint returns and the
        // list hides.
        cityAdapter.setOnItemClickListener { _, _, position ->
            if (areaList.size <= 0) return@setOnItemClickListener

            areaList.removeAt(position)
            cityAdapter.removeItemAt(position)
            cityAdapter.notifyDataSetChanged()

            if (areaList.size == 0) {
                binding.tvAddTemplateHint.isVisible = true
                binding.rvDateRemind.isVisible = false
            }
        }

        // 交通偏好
        binding.tvDatepickerEndDate2.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("交通偏好", buildTrackingParams())
            planDetail?.let {
                // The callback gets planDetail itself, so a chosen preference is stored on it
                // directly.
                PlanTrafficPreferenceDialog.newInstance(it.id, 2)
                    .withCallback(TransportPreferenceCallback(this, it))
                    .show(supportFragmentManager)
            }
        })
    }

    override fun getPageName() = "编辑计划页"

    /**
     * Each of the six LiveData streams maps to one handler below. Observing with this activity
     * ties them to its lifecycle.
     */
    override fun setupListeners() {
        viewModel.result.observe(this, Observer(::onSearchResult))
        viewModel.updateResult.observe(this, Observer(::onSaveResult))
        viewModel.shareResult.observe(this, Observer(::onShareResult))
        viewModel.deleteResult.observe(this, Observer(::onDeleteResult))
        viewModel.copyResult.observe(this, Observer(::onCopyResult))
        viewModel.errorResult.observe(this, Observer(::onErrorResult))
    }

    /**
     * On success, fills the page and the working fields from the server copy. On failure, shows
     * the message and closes.
     */
    private fun onSearchResult(apiResult: ApiResult<*>) {
        if (apiResult.isSuccess) {
            // Null data leaves the page unchanged.
            val detail = apiResult.data as PlanDetailEntity? ?: return

            this.planDetail = detail
            bindPlanHeader(detail)
            binding.editText.setText(detail.name)

            // 打车、公交......
            val tip = detail.transportPreferenceList ?: ArrayList()
            val message = formatTransportPreference(tip)
            if (message.isNotEmpty()) {
                binding.tvDatepickerEndDate2.text = message
            } else {
                binding.tvDatepickerEndDate2.hint = getString(R.string.plan_add_transport_preference)
            }

            binding.tvDatepickerEndDate3.visibility = View.VISIBLE

            // 目的地
            val area = JsonHelper.fromJsonType<MutableList<AreaInfo>>(
                planDetail?.travelCity,
                object : TypeToken<List<AreaInfo>>() {}.type
            ) ?: ArrayList()

            // The travelCity JSON is parsed into AreaInfo items, and a null result becomes an
            // empty list. Only a non-empty list swaps the hint for the city row.
            if (area.size > 0) {
                binding.tvAddTemplateHint.visibility = View.GONE
                binding.rvDateRemind.visibility = View.VISIBLE
            }

            // areaList and the adapter are both reset from this parse, so they start in the same
            // order.
            areaList = area
            cityAdapter.setData(area)

            startTime = detail.startTime
            endTime = detail.endTime
            totalDays = detail.totalDays
            shareType = detail.shareType

            binding.tvDatepickerEndDate.text = if (shareType == 2) {
                getString(R.string.teammate)
            } else {
                getString(R.string.important_and_undisclosed)
            }

            updateDateText()

            val memberList = detail.normalMemberList
            memberCount = memberList.size
            // 您已经邀请了x
            binding.tvEditPlanCreate2.text = getString(R.string.you_have_invited_, memberCount)

            // At most 3 members are shown. For example, 10 members show 3 avatars plus a null add
            // slot in a 4-column grid. At 50 or more there is no add slot and the grid has 3
            // columns. With 0 members the adapter is left as it was.
            val limitList = memberList.take(3)
            if (memberCount > 0) {
                inviteAdapter.setData(limitList)
                // Uses the last real member's index, since the null add slot is appended
                // afterwards.
                inviteAdapter.setItemForegroundPosition(inviteAdapter.getDataSize() - 1)

                // 已经邀请50人
                if (memberList.size >= 50) {
                    binding.rvTemplate.layoutManager = GridLayoutManager(this, 3)
                } else {
                    inviteAdapter.addItem(null)
                    binding.rvTemplate.layoutManager = GridLayoutManager(this, 4)
                }
            }

            if (memberCount >= 3) {
                binding.tvDatepickerStartDate.isVisible = true
            }
        } else {
            showToast(apiResult.msg)
            finish()
        }
    }

    /**
     * On success, posts UpdatePlan and closes. On failure, reloads the plan, which resets the
     * working fields, and posts UpdatePlanDetail.
     */
    private fun onSaveResult(apiResult: ApiResult<*>) {
        hideLoading()
        if (apiResult.isSuccess) {
            // 保存成功
            showToastRes(R.string.save_success)

            // 发送事件更新列表
            EventBus.getDefault().post(UpdatePlan())
            finish()
        } else {
            showToast(apiResult.msg)

            // 更新计划详情
            planDetail?.id?.let {
                viewModel.getPlanDetail(it)
            }
            EventBus.getDefault().post(UpdatePlanDetail())
        }
    }

    /**
     * Reply to confirmShareType. The plan is now shared, so shareType becomes 2 locally, and the
     * invite continues under the same cap as addMemberHandler.
     */
    private fun onShareResult(apiResult: ApiResult<*>) {
        hideLoading()
        if (apiResult.isSuccess) {
            showToastRes(R.string.save_success)

            val detail = planDetail ?: return

            detail.shareType = 2
            shareType = detail.shareType
            binding.tvDatepickerEndDate.text =
                getString(if (shareType == 1) R.string.important_and_undisclosed else R.string.teammate)

            EventBus.getDefault().post(UpdatePlan())

            // For example, a non-VIP user has a cap of 2: with 2 members the VIP screen opens with
            // code 4, and with 1 the invite dialog shows. A VIP user at the cap gets neither.
            if (memberCount >= (if (maxMembers == 1) 2 else maxMembers)) {
                if (!AppPrefs.getUser().isVip()) {
                    VipDialogActivity.start(this, 4)
                }
            } else {
                InviteMemberDialog.newInstance(detail.id, detail.name, detail.normalMemberList.size, 1)
                    .show(supportFragmentManager)
            }
        } else {
            showToast(apiResult.msg)
        }
    }

    /**
     * Success posts FinishDetails so other screens can close, then finishes.
     */
    private fun onDeleteResult(apiResult: ApiResult<*>) {
        hideLoading()
        if (apiResult.isSuccess) {
            // 删除成功
            showToastRes(R.string.successfully_deleted)
            EventBus.getDefault().post(FinishDetails())
            finish()
        } else {
            showToast(apiResult.msg)
        }
    }

    /**
     * The reply data is the new plan's id. A null or blank id leaves only the success toast and
     * keeps this page open.
     */
    private fun onCopyResult(apiResult: ApiResult<*>) {
        hideLoading()
        if (apiResult.isSuccess) {
            showToast(getString(R.string.copy_success))
            val copyId = apiResult.data as String?

            copyId?.takeIf { it.isNotBlank() }?.let {

                EventBus.getDefault().post(FinishDetails())
                TravelPlanDetailActivity.start(this, it)
                finish()
            }
        } else {
            showToast(apiResult.msg)
        }
    }

    /**
     * Any code other than 0 closes loading and opens the VIP screen with that code.
     */
    private fun onErrorResult(code: Int?) {
        if (code != 0) {
            hideLoading()
            VipDialogActivity.start(this, code!!)
        }
    }

    /**
     * The exit flow is handled in member management, so this only opens that screen.
     */
    private fun deleteMemberHandler(v: View?) {
        planDetail?.let {
            MemberManageActivity.start(this, it.id)
        }
    }

    private fun deletePlanHandler(v: View?) {
        showLoading()
        planDetail?.let {
            viewModel.deletePlan(it)
        }
    }

    /**
     * A plan with shareType 1 must first be switched to shared through a confirm dialog. Otherwise
     * the member cap is checked before the invite dialog opens.
     */
    private fun addMemberHandler(v: View?) {
        trackPageClick("成员", buildTrackingParams())
        planDetail?.let { detail ->
            if (detail.shareType == 1) {
                Analytics2.trackDialogShow("计划_确认分享弹窗")
                // 确认分享到团队
                val title = getString(R.string.travel_tips)
                val cancel = getString(R.string.cancel)
                val ensure = getString(R.string.confirm)

                DeleteConfirmDialog()
                    .setTitle(title)
                    .setMessage(ResourceUtils.getString(this, R.string.add_cover_edition_tips))
                    .setCancelText(cancel)
                    .setConfirmText(ensure)
                    .setConfirmClickListener { confirmShareType(detail, it) }
                    .setCancelClickListener { Analytics2.trackDialogClick("计划_确认分享弹窗", "取消") }
                    .show(supportFragmentManager)
            } else {
                // A VIP user at the cap just returns, with no dialog.
                if (memberCount >= (if (maxMembers == 1) 2 else maxMembers)) {
                    if (!AppPrefs.getUser().isVip()) {
                        VipDialogActivity.start(this, 4)
                    }
                    return
                }
                InviteMemberDialog.newInstance(detail.id, detail.name, detail.normalMemberList.size, 1)
                    .show(supportFragmentManager)
            }
        }
    }

    /**
     * Changes planDetail directly and sends it through updatePlan. The reply goes to
     * onShareResult.
     */
    private fun confirmShareType(detail: PlanDetailEntity, v: View?) {
        Analytics2.trackDialogClick("计划_确认分享弹窗", "确定")
        showLoading()

        detail.shareType = 2
        viewModel.updatePlan(detail)
    }

    /**
     * Receives the date dialog's choice and refreshes the date text.
     */
    inner class DateChooseCallback(private val mActivity: EditPlanActivity) : PlanDateSelectListener {
        override fun onDateSelected(start: Long, end: Long, total: Int, tz: String?) {
            mActivity.apply {
                startTime = start
                endTime = end
                totalDays = total
            }

            mActivity.updateDateText()

            val detail = mActivity.planDetail ?: return
            // The time zone is stored on planDetail, not in a working field, and only when the
            // plan is loaded.
            detail.timeZoneId = tz
        }
    }

    /**
     * Updates only the working shareType and its label; planDetail keeps the old value until save.
     */
    inner class PermissionCallback(private val mActivity: EditPlanActivity) : Callback2<Int?> {
        override fun onResult(value: Int?) {
            mActivity.apply {
                shareType = value ?: 1
                binding.tvDatepickerEndDate.text = if (shareType == 2) {
                    getString(R.string.teammate)
                } else {
                    getString(R.string.important_and_undisclosed)
                }
            }
        }
    }

    /**
     * A null result leaves the stored preference unchanged but clears the text back to the hint.
     */
    inner class TransportPreferenceCallback(private val mActivity: EditPlanActivity, private val mDetail: PlanDetailEntity) :
        Callback2<List<TransportPreferenceEntity>?> {

        override fun onResult(value: List<TransportPreferenceEntity>?) {
            var message = ""
            if (value != null) {
                message = mActivity.formatTransportPreference(value)

                // The chosen list is stored as JSON on the plan detail passed in.
                mDetail.transportPreference = JsonHelper.toJson(value)
            }

            if (message.isNotEmpty()) {
                mActivity.binding.tvDatepickerEndDate2.text = message
            } else {
                mActivity.binding.tvDatepickerEndDate2.text = ""
                mActivity.binding.tvDatepickerEndDate2.hint = mActivity.getString(R.string.plan_add_transport_preference)
            }
        }
    }

    /**
     * Tracks every pick, then adds the area unless one with the same name is already listed. This
     * callback does not check the 5-area cap; the click handler checks it before opening the
     * dialog.
     */
    inner class SearchAreaCallback(private val mActivity: EditPlanActivity) : Callback2<AreaInfo?> {
        override fun onResult(value: AreaInfo?) {
            value?.let { data ->
                trackEvent(
                    "place_search", mapOf(
                        "search_scope" to (if (data.isDomestic()) "国内" else "国外"),
                        "city" to mutableListOf(data.name),
                        "source" to "编辑计划"
                    )
                )

                val v = mActivity.areaList.find { info -> info.name == data.name }
                if (v != null) return

                // The first area added swaps the empty hint for the city row.
                if (mActivity.areaList.size <= 0) {
                    mActivity.binding.tvAddTemplateHint.isVisible = false
                    mActivity.binding.rvDateRemind.isVisible = true
                }

                mActivity.areaList.add(data)

                mActivity.cityAdapter.addItem(data)
                mActivity.cityAdapter.notifyDataSetChanged()

                // Scrolls to the new last chip so the added area is visible.
                mActivity.binding.rvDateRemind.scrollToPosition(mActivity.areaList.size - 1)
            }
        }
    }

    /**
     * Counts the name in graphemes, updates the counter's text and colour, and undoes any change
     * that makes the name longer than maxLength.
     */
    inner class TitleLengthWatcher(private val maxLength: Int, private val tv: TextView, private val mActivity: EditPlanActivity) : TextWatcher {
        private var beforeValue: String = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Holds the text before the change, so an edit can be undone.
            beforeValue = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Graphemes, not chars, so for example an emoji made of several chars counts as one.
            val len = if (s.isNotEmpty()) {
                TextLengthUtils.countGraphemes(s)
            } else {
                0
            }

            mActivity.binding.tvSelectDate.text = mActivity.getString(R.string.count_to50, len)
            val colorRes = if (len > 0) {
                R.color.primary
            } else {
                R.color.grey_2
            }
            mActivity.binding.tvSelectDate.setTextColor(mActivity.getColor(colorRes))

            // 判断长度
            if (maxLength != 0 && len > maxLength) {
                // 超出长度时恢复原内容，并尽量保持光标位置
                var selectionStart = 0
                // Moves the cursor back by the number of inserted chars. For example, typing 3
                // chars into a 25-long name leaves s at 28 with the cursor at 10, so it returns to
                // 10 - 28 + 25 = 7.
                val plusLength = tv.selectionStart - s.length + beforeValue.length

                if (plusLength > 0) selectionStart = plusLength

                // Setting the text fires the watcher again with the old, in-limit text, which
                // takes the else branch.
                tv.text = beforeValue

                if (tv is EditText) {
                    // Clamped so setSelection never goes past the restored text.
                    if (selectionStart > beforeValue.length) {
                        selectionStart = beforeValue.length
                    }
                    tv.setSelection(selectionStart)
                }
            } else {
                // Accepted text becomes the new rollback point.
                beforeValue = s.toString()
            }
        }
    }

    companion object {

        /**
         * A null context does nothing. "ID" is read in onResume and "page_location" in setupViews.
         */
        fun start(context: Context?, id: String, location: String) {
            context?.let {
                val intent = Intent(it, EditPlanActivity::class.java).apply {
                    putExtra("ID", id)
                    putExtra("page_location", location)
                }
                it.startActivity(intent)
            }
        }
    }
}
