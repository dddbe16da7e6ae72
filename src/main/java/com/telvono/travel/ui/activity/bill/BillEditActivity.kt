/*
 * Creates or edits one bill of a plan. setupViews reads the launch extras: a serialized bill in
 * ENTITY selects edit mode, and otherwise the plan, trip detail, type, time and remark are used.
 * It then fills the screen and wires the date, amount, category, payer, member and image controls
 * to the shared `bill` field. Observers registered in setupListeners receive categories, plan
 * detail, uploaded images and save or delete outcomes from the view model, and they update the
 * same `bill` and views. On confirm, the input is validated and saveBill computes each member's
 * share. The bill is then either posted straight over EventBus or sent through the view model, and
 * every successful path broadcasts events and finishes the screen.
 */
package com.telvono.travel.ui.activity.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.binioter.guideview.GuideBuilder
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.CateListAdapter
import com.telvono.travel.databinding.ActivityBillEditBinding
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.bill.SharingBillEntity
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.event.DeletePlanBill
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.signalR.SignalData
import com.telvono.travel.entity.signalR.SignalRMegEntity
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.bill.BillImageRemarkDialog
import com.telvono.travel.ui.dialog.bill.BillMemberSelectDialog
import com.telvono.travel.ui.dialog.bill.DateSelectDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.bill.BillEditViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.CircleCropTransform
import unnamed.GuideTip
import unnamed.DateUtils2
import unnamed.GuideShape
import unnamed.JsonHelper
import unnamed.Callback2
import unnamed.ServerClock
import unnamed.dp2px
import org.greenrobot.eventbus.EventBus
import unnamed.hideLoading
import unnamed.loadImage
import org.greenrobot.eventbus.Subscribe
import unnamed.ImagePicker
import unnamed.ResourceUtils
import unnamed.showLoading
import unnamed.MoneyFormatter
import unnamed.ToastUtils2
import unnamed.throttleClick
import unnamed.trackEvent
import java.util.TimeZone

/**
 * Screen state lives in the fields below and in `bill`. Dialog callbacks and observers write into
 * them, and saveBill reads them all at the end, so payer, plan and date must already be set on
 * `bill` before confirm.
 */
class BillEditActivity : Hilt_BillEditActivity<ActivityBillEditBinding>() {

    private val viewModel by viewModels<BillEditViewModel>()
    /**
     * Comes from the SOURCE_TYPE extra and is -1 when that extra is absent. It chooses the
     * tracking source label, whether the saved bill is posted, the direct-return path in saveBill
     * and the code passed to VipDialogActivity.
     */
    private var sourceType = 0              // 来源
    /**
     * Category type from the TYPE extra. It is used only for new bills, to preselect the first
     * category whose isCateMatching accepts it.
     */
    private var billType = 0
    /**
     * True only when ENTITY parsed to a bill. It shows the delete button, makes category
     * preselection match by id, passes 1 instead of 0 to the member and image dialogs, and makes
     * saveBill save directly instead of going through updateAmount.
     */
    private var editMode = false
    private val cateAdapter = CateListAdapter()
    /**
     * Set from the plan detail's userId. It is compared with the current user to report the
     * "creator" or "member" role in tracking.
     */
    private var creatorId = ""
    private var planId = ""
    private var tripDetailId = ""
    /**
     * The bill being created or edited. It is mutated in place by every callback and observer in
     * this class.
     */
    var bill: BillCateEntity = BillCateEntity()
    /**
     * Ids of the members sharing the bill. Its size drives the split estimate, and
     * onConfirmClicked refuses to save while it is empty.
     */
    private var sharingUserIds: MutableList<String> = mutableListOf()
    private var planDetail: PlanDetailEntity? = null
    /**
     * Stays true until plan detail shows more than one member. While it is true, the member and
     * payer pickers return without opening.
     */
    private var solo = true                    // 是否是单记

    override fun getPageName(): String = "账单编辑页"

    override fun getBottomView(): View = binding.spacer

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Maps sourceType to the tracking source label. The -1 default and any unlisted value, such as
     * 3 or 4, fall to the else label.
     */
    private fun getSourceName() = when (sourceType) {
        0 -> "旅行账单页"
        1, 2, 5 -> "卡片详情页"
        6 -> "计划详情_卡片"
        else -> "卡片菜单"
    }

    override fun onResume() {
        super.onResume()
        // Requests the category list again on every resume, including after returning from
        // CategoryListActivity. It is skipped while planId is still empty.
        if (planId.isNotEmpty()) viewModel.loadCates(planId)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupStatusBar()

        // A non-null result selects edit mode below. Only startEdit puts ENTITY; start never does.
        val cateEntity: BillCateEntity? = JsonHelper.fromJson(intent.getStringExtra("ENTITY"), BillCateEntity::class.java)
        planId = intent.getStringExtra("PLAN_ID") ?: ""
        sourceType = intent.getIntExtra("SOURCE_TYPE", -1)
        tripDetailId = intent.getStringExtra("TRIP_DETAIL_ID") ?: ""
        billType = intent.getIntExtra("TYPE", 0)    // 类型匹配
        copyType = intent.getIntExtra("BILL_COPY_TYPE",0)
        // A TIME of 0 means none was given, so the default date logic further down decides the
        // date.
        val timestamp = intent.getLongExtra("TIME", 0L)
        val remark = intent.getStringExtra("DESC")

        // This is paired with the call in onDestroy and is what makes the @Subscribe handlers below
        // receive events.
        EventBus.getDefault().register(this)

        // 编辑, 新建
        if (cateEntity != null) {
            editMode = true
            bill = cateEntity
            // In edit mode the bill's own planId replaces the PLAN_ID extra, which startEdit does
            // not send.
            planId = cateEntity.planId
            binding.imageTwo.visibility = View.VISIBLE
            binding.editText.setText(bill.desc) // 备注
            binding.textOne.text = MoneyFormatter.formatAbsMoney(bill.money, "", true)     // 金额

            binding.textTwo.text = getString(R.string.str_bill_category)
            // A bill without a payer treats its userId as the payer, so the payer lookup and the
            // payer check in onConfirmClicked have a value.
            if (bill.paymentUserId.isNullOrEmpty()) bill.paymentUserId = bill.userId


            // 分摊成员
            sharingUserIds = JsonHelper.fromJsonType<MutableList<String>>(cateEntity.sharingUserIds,
                object : TypeToken<List<String>>() {}.type) ?: mutableListOf()

            // Switches the image icon on and shows the number of attached images as a badge.
            if (!bill.imageList.isNullOrEmpty()) {
                binding.imageThree.setImageResource(R.mipmap.ydkj_icon_bill_image_on)
                binding.textThree.visibility = View.VISIBLE
                binding.textThree.text = bill.imageList!!.size.toString()
            }
        } else {
            // A new bill takes the launch plan and trip detail, and the current user as its payer.
            bill.planId = planId
            bill.paymentUserId = AppPrefs.getUserId()
            bill.tripDetailId = tripDetailId
            binding.editText.setText(remark)
        }


        // The payer name and avatar, the solo flag, the member avatars and the split estimate are
        // all filled in the plan detail observer, so they appear only after this load answers.
        viewModel.loadPlanDetail(planId)

        // 默认时间
        if (bill.mDay <= 0L) {
            // Only a bill date of 0 or less is replaced, so an edited bill keeps its date. A new
            // bill takes TIME if given, or else the current server time.
            if (timestamp > 0) bill.mDay = timestamp
            else bill.mDay = ServerClock.now() // 默认当天时间
        }

        updateDateText()

        // 分类菜单
        binding.recyclerView.run {
            // Four columns. triggerGuide depends on this when it takes the last item's column as
            // the item count modulo 4.
            layoutManager = GridLayoutManager(this@BillEditActivity, 4)
            addItemDecoration(GridItemDecoration().setHorizontalSpacing(dp2px(7f)).setVerticalSpacing(dp2px(0f)))
            adapter = cateAdapter
        }
        cateAdapter.setOnItemClickListener { _, entity, pos -> onCateClicked(entity, pos) }

        // 返回
        binding.imageOne.setOnClickListener(throttleClick {
            finish()
        })

        // Delete button, shown only in edit mode. The outcome arrives in the deleteResult
        // observer, which hides the loading indicator shown in the confirm listener.
        binding.imageTwo.setOnClickListener(throttleClick {
            trackPageClick("删除")
            // 删除
            DeleteConfirmDialog().setTitle(getString(R.string.remove_bill_title))
                .setMessage(ResourceUtils.getText(this, R.string.remove_bill_message))
                .setConfirmText(getString(R.string.ok)).setCancelText(getString(R.string.cancel)).setConfirmBackground(1)
                .setConfirmClickListener { view ->
                    showLoading()
                    viewModel.deleteBill(bill)
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }.show(supportFragmentManager)
        })

        binding.textFour.setOnClickListener(throttleClick {
            trackPageClick("日期")
            // The dialog opens on the bill's current date. A null result leaves the date
            // unchanged.
            DateSelectDialog.newInstance(bill.mDay, object : Callback2<Long?> {
                override fun onResult(data: Long?) {
                    val value = data ?: return
                    bill.mDay = value
                    updateDateText()
                }
            }).show(supportFragmentManager)
        })

        // The keyboard listener is used only to track when the remark field is focused and the
        // soft keyboard appears.
        KeyboardUtils.registerKeyboardListener(window, object : KeyboardUtils.OnKeyboardListener {
            override fun onShow() {
                trackPageClick("备注")
            }
            override fun onDismiss() {}
        })

        // 数字键盘
        binding.numberKeyboard.run {
            setData(bill.money)
            setupAgainLabel()
            setAgainClickable(true)
            setOnChangeListener(object : Callback2<String?> {
                override fun onResult(data: String?) {
                    // Text that is not a number sets money to 0.0, but the raw text is still
                    // displayed. onConfirmClicked parses that displayed text again, so the text
                    // shown is the amount validated and saved.
                    bill.money = data?.toDoubleOrNull() ?: 0.0
                    this@BillEditActivity.binding.textOne.text = data
                    // 更新均摊
                    if (sharingUserIds.size > 0) {
                        // The split estimate is refreshed only once at least one sharer exists.
                        calcSplitAverage(bill.money, sharingUserIds.size)
                    }
                }
            })
            setConfirmClickListener { it -> onConfirmClicked(it) }

        }

        // 添加成员
        binding.layoutOne.setOnClickListener(throttleClick {
            trackPageClick("消费")
            // Single-member plans, and any plan whose detail has not arrived yet, skip member
            // selection.
            if (solo) return@throttleClick
            val dialog = BillMemberSelectDialog.newInstance(planDetail, if (editMode) 1 else 0, sharingUserIds, object : Callback2<Any?> {
                override fun onResult(data: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    val list: List<PlanMemberEntity> = data as List<PlanMemberEntity>? ?: return
                    binding.memberAvatar.visibility = View.VISIBLE
                    binding.memberAvatar.updateMembers(list, list.size, 2, 3)

                    // 更新分账数
                    sharingUserIds.clear()
                    list.forEach { sharingUserIds.add(it.userId) }

                    // Reads the displayed amount rather than bill.money. The keyboard listener
                    // sets both from the same text.
                    val billPrice = binding.textOne.text?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
                    calcSplitAverage(billPrice, sharingUserIds.size)
                }
            })
            dialog.setTitleText(getString(R.string.member_add_bill))
                .show(supportFragmentManager)
        })

        // 付款人
        binding.contentLayout.setOnClickListener(throttleClick {
            trackPageClick("付款")
            if (solo) return@throttleClick
            // The current payer is passed as a one-element list, with "" when the payer is null.
            BillMemberSelectDialog.newInstance(planDetail, if (editMode) 1 else 0, mutableListOf(bill.paymentUserId ?: ""), object : Callback2<Any?> {
                override fun onResult(data: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    val list: List<PlanMemberEntity> = data as List<PlanMemberEntity>? ?: return
                    // An empty selection keeps the old payer. Otherwise only the first selected
                    // member becomes the payer.
                    if (list.isEmpty()) return
                    val entity = list[0]
                    binding.textFive.text = entity.nickName
                    binding.filterImageOne.loadImage(entity.avatar, R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar,
                        transformation = CircleCropTransform(binding.filterImageOne))
                    bill.paymentUserId = entity.userId
                }
            }).show(supportFragmentManager)
        })


        // 图片 + 备注
        binding.imageThree.setOnClickListener(throttleClick {
            trackPageClick("图片备注")
            // With no images yet, only VIP users may pick images, and other users are sent to
            // VipDialogActivity with argument 15. Once images exist, the image and remark dialog
            // opens instead.
            if (bill.img.isNullOrEmpty()) {
                if (!AppPrefs.getUser().isVip()) {
                    VipDialogActivity.start(this, 15)
                    return@throttleClick
                }
                // 选择
                openImagePicker()
            } else { // 编辑
                BillImageRemarkDialog.newInstance(bill.img ?: "", if (cateEntity != null) 1 else 0, object : Callback2<Any?> {
                    override fun onResult(data: Any?) {
                        // The result is a JSON list of images. A non-empty list is stored in
                        // bill.img as that same JSON text, and an empty or unparsable one clears
                        // img to "" and switches the icon off.
                        val result = data as String?
                        binding.textThree.visibility = View.GONE
                        val images: List<ImageEntity> = JsonHelper.fromJsonType<List<ImageEntity>>(result,
                            object : TypeToken<List<ImageEntity>>() {}.type) ?: mutableListOf()
                        if (images.size > 0) {
                            binding.imageThree.setImageResource(R.mipmap.ydkj_icon_bill_image_on)
                            binding.textThree.visibility = View.VISIBLE
                            binding.textThree.text = images.size.toString()
                            bill.img = result
                        } else {
                            binding.imageThree.setImageResource(R.mipmap.ydkj_icon_bill_image_off)
                            binding.textThree.visibility = View.GONE
                            bill.img = ""
                        }
                    }
                }).show(supportFragmentManager)
            }
        })
    }

    // 选择图片
    fun openImagePicker() {
        // Picked images are uploaded through the view model. The resulting JSON comes back in the
        // imageData observer, which hides the loading indicator shown here. Cancelling, or
        // returning an empty selection, changes nothing.
        ImagePicker.pick(this, 3, true, false, false, false, object : OnResultCallbackListener<ImageEntity> {
                override fun onResult(result: ArrayList<ImageEntity>?) {
                    if (result.isNullOrEmpty()) return
                    showLoading()
                    viewModel.uploadImages(result)
                }

                override fun onCancel() {
                }
            })
    }

    override fun setupListeners() {
        // Runs on each category list delivered after loadCates.
        viewModel.stringResult.observe(this, { result ->
            @Suppress("UNCHECKED_CAST")
            val cates = result as List<CateEntity>
            // 尚未选中时定位到默认分类
            if (cateAdapter.selectedPosition == 0) {
                if (editMode) {
                    // The labelled run lets return@matched leave forEachIndexed at the first
                    // match.
                    run matched@{
                        cates.forEachIndexed { index, entity ->
                            if (entity.id == bill.billCateId) {
                                cateAdapter.selectedPosition = index
                                return@matched
                            }
                        }
                    }
                } else {
                    run matched@{
                        cates.forEachIndexed { index, entity ->
                            if (entity.isCateMatching(billType)) {
                                cateAdapter.selectedPosition = index
                                return@matched
                            }
                        }
                    }
                }
            }
            cateAdapter.setData(cates)
            binding.recyclerView.smoothScrollToPosition(cateAdapter.selectedPosition)
            // triggerGuide reads a laid-out child view of the grid, so it is posted to run after
            // the new data has been laid out.
            binding.recyclerView.post { triggerGuide() }
        })
        viewModel.saveResult.observe(this, {
            hideLoading()
            // A null result means the save failed and only a toast is shown. A non-null result is
            // the saved bill, used for tracking and events.
            if (it != null) {
                trackEvent("bill_add_finish",
                    mapOf("action" to (if (editMode) "编辑" else "新建"),
                        "source" to getSourceName(),
                        "bill" to mapOf("is_itinerary" to (it.tripDetailId.isNotEmpty()),
                        "is_remark" to (it.desc.isNotEmpty()),
                        "category" to it.name,
                        "is_remark_pic" to (!it.img.isNullOrEmpty()),
                        "consumer_members" to it.sharingNum),
                        "role" to (if (creatorId == AppPrefs.getUserId()) "创建者" else "成员"))
                )
                // 返回
                if (sourceType != 0 && sourceType != 4) {
                    EventBus.getDefault().post(it)
                }

                // 更新
                EventBus.getDefault().post(UpdatePlanBill())
                if (it.tripDetailId.isNotEmpty()) {
                    EventBus.getDefault().post(UpdatePlanDetail())
                }
                finish()
            } else {
                ToastUtils2.showToast(this, getString(R.string.error))
            }
        })

        viewModel.deleteResult.observe(this, {
            hideLoading()
            // After a successful delete, DeletePlanBill is always posted. UpdatePlanBill is posted
            // only for bills that already had a server id, and UpdatePlanDetail only for bills
            // linked to a trip detail.
            if (it.isSuccess) {
                EventBus.getDefault().post(DeletePlanBill())
                // 修改账目列表
                if (bill.id.isNotEmpty()) EventBus.getDefault().post(UpdatePlanBill())
                // 更新行程
                if (bill.tripDetailId.isNotEmpty()) EventBus.getDefault().post(UpdatePlanDetail())
                finish()
            } else
                ToastUtils2.showToast(this, it.msg)
        })

        // Receives the result of updateAmount, which saveBill calls only for new bills. A non-VIP
        // user whose count is 3 or more is sent to the VIP dialog, and the bill is not saved. For
        // example, sourceType 5 passes 203. In every other case the bill is saved.
        viewModel.amountResult.observe(this, { count ->
            // vip检测
            if (!AppPrefs.getUser().isVip()) {
                if (count >= 3) {
                    // 弹出会员
                    VipDialogActivity.start(this, when(sourceType) {
                        0 -> 201
                        1 -> 202
                        2, 4, 5 -> 203
                        else -> 2
                    })
                    return@observe
                }
            }
            showLoading()
            viewModel.saveBill(bill)
        })

        viewModel.planDetailData().observe(this, { data ->
            data?.let {
                planDetail = data
                creatorId = data.userId
                trackEvent("bill_add_start",
                    mapOf("action" to (if (editMode) "编辑" else "新建"),
                        "source" to getSourceName(),
                        "role" to (if (creatorId == AppPrefs.getUserId()) "创建者" else "成员")))
                // The payer is looked up among the plan members. If the payer is not found, the
                // current user's name and avatar are shown instead.
                val avatar = data.memberList.find { it.userId == bill.paymentUserId }
                binding.textFive.text = avatar?.nickName ?: AppPrefs.getUser().nickName
                binding.filterImageOne.loadImage(avatar?.avatar ?: AppPrefs.getUser().avatar,
                    R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar,
                    transformation = CircleCropTransform(binding.filterImageOne))
                // A plan with zero or one member counts as solo.
                solo = data.memberList.size <= 1

                val shareUserIds = mutableListOf<PlanMemberEntity>()

                val shareAvatar = bill.sharingUserIds
                // With no stored sharing ids, the payer (or the bill's userId when there is no
                // payer) becomes the only sharer. Otherwise avatarIds is the stored JSON text, and
                // members are matched by String.contains against it.
                val avatarIds: String = if (shareAvatar.isNullOrEmpty()) {
                    sharingUserIds.add(bill.paymentUserId ?: bill.userId)
                    bill.paymentUserId ?: bill.userId
                } else shareAvatar

                data.memberList.forEach { entity ->
                    if (avatarIds.contains(entity.userId)) {
                        shareUserIds.add(entity)
                    }
                }

                // 默认头像
                binding.memberAvatar.visibility = View.VISIBLE
                binding.memberAvatar.updateMembers(shareUserIds, shareUserIds.size, 2, 3)

                // 均摊
                calcSplitAverage(bill.money, sharingUserIds.size)
            }
        })

        viewModel.imageData().observe(this, {
            hideLoading()
            // A null or empty upload result leaves the images unchanged. The loading indicator is
            // hidden in either case.
            if (it.isNullOrEmpty()) return@observe
            val images: List<ImageEntity> =
                JsonHelper.fromJsonType<List<ImageEntity>>(it, object : TypeToken<List<ImageEntity>>() {}.type) ?: mutableListOf()

            if (images.size > 0) {
                binding.imageThree.setImageResource(R.mipmap.ydkj_icon_bill_image_on)
                binding.textThree.visibility = View.VISIBLE
                binding.textThree.text = images.size.toString()
                bill.img = it
            } else {
                binding.imageThree.setImageResource(R.mipmap.ydkj_icon_bill_image_off)
                binding.textThree.visibility = View.GONE
                bill.img = ""
            }
        })
    }

    private fun onCateClicked(entity: CateEntity, position: Int) {
        // An item with an empty id is the category management entry. Tapping it opens
        // CategoryListActivity and changes no selection.
        if (entity.id.isEmpty()) {
            trackPageClick("分类管理")
            CategoryListActivity.start(this, planId)
            return
        }
        // 更新选中分类
        val oldPos = cateAdapter.selectedPosition
        cateAdapter.selectedPosition = position
        // Only the previously selected item and the newly selected item are redrawn.
        cateAdapter.refreshItem(oldPos)
        cateAdapter.refreshItem(position)
        bill.billCateId = entity.id
    }

    private fun calcSplitAverage(value: Double, count: Int): Double {
        // Flooring means a share never rounds up, so the shares can add up to at most the total.
        // For example, 10 split among 3 gives floor(333.33) / 100 = 3.33. A count of 0 gives a
        // share of 0.
        val realValue = if (count > 0) Math.floor(value / count * 100.0) / 100.0 else 0.0
        binding.textSix.text = getString(R.string.estimate_split, count, realValue)  // 更新均摊
        return realValue
    }

    fun updateDateText() {
        // Dates on the current server day show the "today" text. Other dates use the pattern
        // yyyy.M.d, without zero padding.
        if (DateUtils2.isSameDay(bill.mDay, ServerClock.now())) {
            binding.textFour.setText(R.string.today)
        } else {
            binding.textFour.text = DateUtils2.formatMillis(bill.mDay, "yyyy.M.d")
        }
    }

    /**
     * The checks run in order: amount greater than 0, a real category selected, a non-empty
     * planId, a payer, and at least one sharer. Each failure shows a toast and returns before
     * saveBill. The click is tracked on every path.
     */
    private fun onConfirmClicked(it: View?) {
        trackPageClick("完成")
        // An empty or non-numeric amount, such as ".", parses to 0.0 and is rejected.
        val value = binding.textOne.text?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
        if (value <= 0) {
            ToastUtils2.showToast(this, R.string.error_bill_empty)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        bill.money = value
        val position = cateAdapter.selectedPosition
        // A selected position that holds the management entry (empty id), or no item at all, is
        // rejected.
        val entity = cateAdapter.getItem(position) as CateEntity?
        if (entity!= null && entity.id.isNotEmpty()) {
            bill.billCateId = entity.id
            bill.icon = entity.icon
            bill.name = entity.name
        } else {
            ToastUtils2.showToast(this, R.string.input_remark_may_be_empty)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            return
        }

        if (bill.planId.isEmpty()) {
            ToastUtils2.showToast(this, R.string.replay_category_empty)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            return
        }

        bill.desc = binding.editText.text?.toString()?.trim() ?: ""

        if (bill.paymentUserId.isNullOrEmpty()) {
            ToastUtils2.showToast(this, R.string.error_payment_user_empty)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            return
        } else if (sharingUserIds.isEmpty()) {
            ToastUtils2.showToast(this, R.string.error_member_empty)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            return
        }

        saveBill()
        ThinkingDataAutoTrackHelper.trackViewOnClick(it)
    }

    private var copyType = 0

    private fun saveBill() {
        var selectUserId: String? = null
        // 均摊
        if (sharingUserIds.size == 1 && sharingUserIds[0] == bill.paymentUserId) {
            bill.sharingUserIds = null
            bill.sharingInfo = null
        } else {
            // For example, money 10 shared by 3 gives average 3.33 and totalSplit 9.99. Then diff
            // = round((10 - 9.99 + 3.33) * 100) / 100 = 3.34, so one member pays 3.34 and the
            // others 3.33, which sums to 10.00. The rounding removes floating error left by the
            // subtraction.
            val average = calcSplitAverage(bill.money, sharingUserIds.size)
            val totalSplit = average * sharingUserIds.size
            val diff = Math.round((bill.money - totalSplit + average) * 100.0) / 100.0
            for (id in sharingUserIds) {
                if (id == bill.paymentUserId) {
                    selectUserId = id
                    break
                }
            }

            // 余数由付款人承担, 付款人不在分摊成员中时随机选一人
           if (selectUserId == null) {
               selectUserId = sharingUserIds[(Math.random()*sharingUserIds.size).toInt()]
           } else {
               selectUserId = bill.paymentUserId
           }
            val infoList = mutableListOf<SharingBillEntity>()
            sharingUserIds.forEach { userId ->
                infoList.add(SharingBillEntity().apply {
                    this.userId = userId
                    this.planId = this@BillEditActivity.planId
                    money = if (selectUserId == userId) diff else average
                })
            }

            bill.sharingInfo = infoList
            bill.sharingUserIds = JsonHelper.toJson(sharingUserIds)
        }
        // Stores the device's default time zone id with the bill.
        bill.timeZoneId = TimeZone.getDefault().id

        // 未保存的新账单直接回传
        if (
            (sourceType == 1 || sourceType == 2)
            && bill.tripDetailId.isNullOrEmpty() && bill.id.isNullOrEmpty()){

            if (bill.uuid.isNullOrEmpty()) { // 新增
               bill.uuid = java.util.UUID.randomUUID().toString()
            }

            EventBus.getDefault().post(bill)
            finish()
            return
        } else {
            if (!editMode){
                viewModel.updateAmount(planId, bill)
            }
            else {
                showLoading()
                viewModel.saveBill(bill)
            }
        }
    }

    /**
     * Closes the editor whenever a PlanRemoved event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PlanRemoved) {
        finish()
    }

    /**
     * Priority 10 makes EventBus deliver this before subscribers with the default priority 0. The
     * removal dialog appears only for a RemoveFromTeam message about this bill's plan and the
     * current user, and only while the screen is not finishing.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        if (!isFinishing) {
            val entity: SignalRMegEntity = event.entity
            val data: SignalData? = entity.data
            if (data != null && data.planId == bill.planId
                && entity.businessName == "RemoveFromTeam" && data.userId == AppPrefs.getUserId()) {
                TravelRemovedDialog.newInstance().show(supportFragmentManager)
            }
        }
    }

    // 蒙层引导
    private fun triggerGuide() {
        // The guide is shown at most once. The flag is saved before the child view is checked, so
        // if that child is missing the guide is still never shown again.
        if (AppPrefs.isCustomCategoryGuide()) return
        AppPrefs.setCustomCategoryGuide(true)
        // Takes the child at the last data index as the anchor. When no such child is laid out,
        // the guide is skipped.
        val childView = binding.recyclerView.getChildAt(cateAdapter.data.size - 1) ?: return
        val width = childView.width
        val middle = width / 2
        val builder = GuideBuilder()
        // The column of the last item picks the tip layout. For example, 5 items give mode 1
        // (first column) and 8 items give mode 0 (the else branch).
        val mode = cateAdapter.data.size % 4
        val offset: Int
        val margin: Int
        val gravity: Int
        val border: Int
        val direction: Int

        when(mode) {
            1 -> {
                offset = -80
                margin = dp2px(middle / 2f)
                gravity = 16
                border = 80
                direction = 0
            }
            2 -> {
                offset = 80
                margin = -dp2px(middle / 4f)
                gravity = 32
                border = 240
                direction = 1
            }
            3 -> {
                offset = -80
                margin = dp2px(middle / 4f)
                gravity = 32
                border = 240
                direction = 1
            }
            else -> {
                offset = 80
                margin = -dp2px(middle / 2f)
                gravity = 48
                border = 240
                direction = 1
            }
        }

        builder.n(childView)
            .h(2)
            .m(GuideShape(15f, 10f, 10f, 10f, -20f))
            .j(true)
            .c(127)
            .o(false)
            .d(true)
            .l(false)
            .e(750L)
            .f(R.anim.alpha_in)
            .g(R.anim.alpha_out)
            .a(GuideTip(offset, -30, gravity, 4, margin, 0, getString(R.string.string_str),
                getString(R.string.string_str).substring(3, 12), 0, 50, border, direction))
            .b()
            .l(this@BillEditActivity)
    }

    companion object {
        /**
         * Opens the screen for a new bill. A null context does nothing, and type -1 by default
         * matches whatever isCateMatching accepts for -1.
         */
        fun start(context: Context?, type: Int = -1, desc: String = "", planId: String, tripDetailId: String = "",
                  time: Long = 0L, sourceType: Int, copyType: Int = 0) {
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("DESC", desc)
            intent.putExtra("PLAN_ID", planId)
            intent.putExtra("TRIP_DETAIL_ID", tripDetailId)
            intent.putExtra("TIME", time)
            intent.putExtra("SOURCE_TYPE", sourceType)
            intent.putExtra("BILL_COPY_TYPE", copyType)
            context.startActivity(intent)
        }

        /**
         * Opens the screen in edit mode. Only the serialized bill and the source are sent, so the
         * plan, trip detail and date come from the bill itself.
         */
        fun startEdit(context: Context?, entity: BillCateEntity, sourceType: Int) {
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            intent.putExtra("ENTITY", JsonHelper.toJson(entity))
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }
}
