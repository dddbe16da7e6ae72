/*
 * Shows a bottom-sheet menu of actions for one itinerary card (a DetailListEntity) and sends each
 * tapped action to another screen, dialog or view-model call. A caller builds it through
 * newInstance, which stores the card and its list position in plain properties. initView then
 * reads the card's scheduleType, fills the address rows, keeps the departure and arrival
 * coordinates, sets which buttons show, and asks the view model to load the plan details.
 * afterViewCreated observes two view-model results: the loaded detail supplies userId and is also
 * read by the replace and insert actions, while the delete result closes or keeps the dialog. Most
 * actions first check TravelApplication.isPrivacyNotAgreed, and most dismiss the dialog once their
 * target is launched.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.DialogDetailCardOperationBinding
import com.telvono.travel.entity.event.TravelDetailEvent
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.traffic.TrafficCateEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.ui.activity.bill.BillEditActivity
import com.telvono.travel.ui.activity.map.CityWalkActivity
import com.telvono.travel.ui.activity.plan.AddImageTextActivity
import com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity
import com.telvono.travel.ui.activity.plan.AddPlanTrafficActivity
import com.telvono.travel.ui.activity.plan.CopyLodgingActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.ui.activity.plan.QuickEditActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.FunctionDescriptionDialog
import com.telvono.travel.ui.dialog.PrivacyAgreementDialog
import com.telvono.travel.ui.dialog.map.LocationSearchDialog
import com.telvono.travel.viewmodel.dialog.detail.DetailCardOperationViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce
import unnamed.CoordinateChecker
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ResourceUtils
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus

/**
 * 点击行程卡片的菜单弹窗
 */
@AndroidEntryPoint
class DetailCardOperationDialog :
    Hilt_DetailCardOperationDialog<DialogDetailCardOperationBinding>() {

    companion object {
        /**
         * The card and position are set straight on the new instance; position defaults to 0 and
         * is later handed to viewModel.deleteCard.
         */
        fun newInstance(entity: DetailListEntity, position: Int = 0): DetailCardOperationDialog {
            return DetailCardOperationDialog().apply {
                this.entity = entity
                this.position = position
            }
        }
    }

    private val viewModel: DetailCardOperationViewModel by viewModels()
    /**
     * Stays null only if the dialog was not built through newInstance, in which case initView
     * dismisses at once.
     */
    var entity: DetailListEntity? = null
    var position = 0
    /**
     * Copied from the card in initView and read by every handler, by updateButtonVisibility and by
     * getTypeLabel, so one value picks the edit target, the visible buttons and the tracking
     * label.
     */
    var scheduleType = 0 // 0 交通 1 地点 2 住宿 3 图文 4 轨迹
    /**
     * Set only for traffic, location and hotel cards; it decides whether the departure navigation
     * row stays visible and is what ChooseMapDialog receives.
     */
    var record: TravelRecordEntity? = null // 出发地点记录
    /**
     * Set only from a traffic card, so for every other card type it stays null.
     */
    var arrRecord: TravelRecordEntity? = null //  目标地点记录
    /**
     * Keeps its initial value until the detail result arrives in afterViewCreated; delete and sort
     * pass whatever value it holds at click time.
     */
    var userId = "" // 行程详情中的用户ID

    override fun initView(savedInstanceState: Bundle?) {
        // Without a card nothing can be shown, so the dialog closes itself and no listeners are
        // attached.
        if (entity == null) {
            dismissAllowingStateLoss()
            return
        }
        entity!!.let {
            scheduleType = it.scheduleType
            // Must run after scheduleType is assigned, because it reads that field to pick
            // visibility and constraints.
            updateButtonVisibility()
            when (scheduleType) {
                0 -> { // 交通
                    it.traffic?.let { traffic ->
                        binding.tvDepAddress.text =
                            traffic.depAddress.ifEmpty { traffic.depPlace }
                        binding.tvArrAddress.text =
                            traffic.arrAddress.ifEmpty { traffic.arrPlace }
                        record = traffic.depRecord
                        arrRecord = traffic.arrRecord
                    }
                }
                1 -> { // 地点
                    it.location?.let { location ->
                        binding.tvDepAddress.text = location.address.ifEmpty { location.name }
                        record = location.record
                    }
                }
                2 -> { // 酒店
                    it.hotel?.let { hotel ->
                        binding.tvDepAddress.text = hotel.address.ifEmpty { hotel.name }
                        record = hotel.record
                    }
                }
                // Track cards fill no address rows and only relabel the edit button.
                4 -> binding.tvEdit.text = getString(R.string.cityWalk) // 轨迹
            }
            // The result of this load is observed in afterViewCreated and is needed by the replace
            // and insert buttons.
            viewModel.loadCardDetails(it.planId)
        }
        // Each navigation row is hidden when CoordinateChecker rejects its record; the arrival row
        // holds arrRecord, which only traffic cards set.
        if (!CoordinateChecker.isValid(record)) {
            binding.layoutDepNavigation.visibility = View.GONE
        }
        if (!CoordinateChecker.isValid(arrRecord)) {
            binding.layoutArrNavigation.visibility = View.GONE
        }
        trackPageView(buildTrackingParams())

        binding.tvDepNavigation.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("导航", buildTrackingParams())
            // Shown on the activity's fragment manager so it outlives this dialog, which is
            // dismissed right after.
            ChooseMapDialog.newInstance(record, binding.tvDepAddress.text.toString())
                .show(activity?.supportFragmentManager)
            dismissAllowingStateLoss()
        })

        binding.tvArrNavigation.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("导航", buildTrackingParams())
            ChooseMapDialog.newInstance(arrRecord, binding.tvArrAddress.text.toString())
                .show(activity?.supportFragmentManager)
            dismissAllowingStateLoss()
        })

        binding.tvEdit.setOnClickListener(ClickDebounce.debounce {
            // Track cards log "详情" because their edit button opens the city walk screen; all other
            // types log "编辑".
            trackPageClick(if (scheduleType == 4) "详情" else "编辑", buildTrackingParams())
            // Without privacy consent the agreement dialog is shown instead and this dialog stays
            // open.
            if (TravelApplication.isPrivacyNotAgreed()) {
                showPrivacyAgreement();
                return@debounce
            }
            when (scheduleType) { // 编辑详情
                0 -> { // 交通
                    entity?.traffic?.let { traffic ->
                        entity?.let {
                            // Sticky posting keeps the event held by EventBus after posting, so
                            // the activity started next can still receive it when it subscribes;
                            // the traffic type is passed as the second argument.
                            EventBus.getDefault().postSticky(TravelDetailEvent(entity, traffic.type))
                            AddPlanTrafficActivity.startWithEntity(
                                context,
                                TrafficCateEntity(
                                    it.planId,
                                    it.day,
                                    it.time,
                                    traffic.type,
                                    it.tripDetailId,
                                    it.bills
                                )
                            )
                        }
                    }
                }
                1 -> { // 地点
                    entity?.let {
                        // Location, hotel and image-text cards post the card with the fixed value
                        // 8 before opening their editor.
                        EventBus.getDefault().postSticky(TravelDetailEvent(entity, 8))
                        AddPlanLodgingActivity.startEdit(context, 1, 0)
                    }
                }
                2 -> { // 住宿
                    entity?.let {
                        EventBus.getDefault().postSticky(TravelDetailEvent(entity, 8))
                        AddPlanLodgingActivity.startEdit(context, 0, 0)
                    }
                }
                3 -> // 图文
                    entity?.let {
                        EventBus.getDefault().postSticky(TravelDetailEvent(entity, 8))
                        AddImageTextActivity.startEditMode(context, 0)
                    }
                4 -> //轨迹
                    entity?.let {
                        // Track cards post no event and pass the city walk data and plan id
                        // directly.
                        CityWalkActivity.startWithEntity(context, it.cityWalk, it.planId)
                    }
            }
            // Runs for every scheduleType, including values no branch handles.
            dismissAllowingStateLoss()
        })

        binding.tvBill.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("记账", buildTrackingParams())
            if (TravelApplication.isPrivacyNotAgreed()) {
                // Unlike the other actions, billing shows FunctionDescriptionDialog; its callback
                // goes through onPrivacyClick to open the agreement.
                requestFunctionDescription(3)
                return@debounce
            }
            entity?.let {
                // Picks the brief text of the matching sub-entity; a location card yields
                // location.briefText, types 3 and 4 yield "", and orEmpty turns a missing
                // sub-entity's null into "".
                val briefText = when (it.scheduleType) {
                    0 -> {
                        it.traffic?.briefText
                    }
                    1 -> {
                        it.location?.briefText
                    }
                    2 -> {
                        it.hotel?.briefText
                    }
                    else -> {
                        ""
                    }
                }
                BillEditActivity.start(
                    context,
                    it.scheduleType,
                    briefText.orEmpty(),
                    planId = it.planId,
                    tripDetailId = it.tripDetailId,
                    time = it.time,
                    sourceType = 4
                )
            }
            dismissAllowingStateLoss()
        })

        // Delete does not dismiss here; closing is left to the delete result observer in
        // afterViewCreated.
        binding.tvDelete.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("删除", buildTrackingParams())
            if (TravelApplication.isPrivacyNotAgreed()) {
                showPrivacyAgreement();
                return@debounce
            }
            DeleteConfirmDialog()
                .setTitle(getString(R.string.confirm_delete_card))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.delete))
                .setConfirmClickListener {
                    // The loading indicator started here is hidden in the delete observer whether
                    // the call succeeds or fails.
                    DialogUtils.showLoading(this)
                    entity?.let {
                        viewModel.deleteCard(it, userId, position)
                    }
                }
                .show(childFragmentManager)
        })

        binding.tvSort.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("排序", buildTrackingParams())
            if (TravelApplication.isPrivacyNotAgreed()) {
                showPrivacyAgreement();
                return@debounce
            }
            // Passes userId as it is at click time together with the plan and card ids.
            entity?.let {
                // 前往快速编辑页面
                QuickEditActivity.start(
                    context, it.planId, userId,
                    it.tripDetailId
                )
                dismissAllowingStateLoss()
            }
        })
        binding.tvReplace.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("替换", buildTrackingParams())
            if (TravelApplication.isPrivacyNotAgreed()) {
                showPrivacyAgreement();
                return@debounce
            }
            entity?.let {
                // Only location and hotel cards can be replaced, matching the visibility set in
                // updateButtonVisibility.
                if (it.scheduleType in 1..2) {
                    // If the plan detail has not loaded yet, the click does nothing and the dialog
                    // stays open.
                    val plan = viewModel.getDetailResult().value ?: return@debounce
                    val param = it.convertPlanParcelable(plan)
                    // Marks which card the chosen result should replace.
                    param.replaceDetailId = it.tripDetailId
                    val f = LocationSearchDialog.newInstance(
                        param,
                        if (it.scheduleType == 2) 0 else 1
                    )
                    f.show(activity?.supportFragmentManager)
                    dismissAllowingStateLoss()
                }
            }
        })

        binding.tvInsert.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("插入行程", buildTrackingParams())
            if (TravelApplication.isPrivacyNotAgreed()) {
                showPrivacyAgreement();
                return@debounce
            }
            entity?.let {
                // Also needs the loaded plan detail; with none the click is ignored without
                // dismissing.
                viewModel.getDetailResult().value?.let { item ->
                    val param = it.convertPlanParcelable(item)
                    // The parameter is flagged as an insert and carries this card's sort value.
                    param.isInsert = true
                    param.sort = it.sort
                    val f = AddPlanContentDialog.create(context, param)
                    f.show(activity?.supportFragmentManager)
                    dismissAllowingStateLoss()
                }
            }
        })

        binding.tvCopy.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("复制", buildTrackingParams())
            if (TravelApplication.isPrivacyNotAgreed()) {
                showPrivacyAgreement();
                return@debounce
            }
            entity?.let {
                // The copy screen receives the current scheduleType, so location and hotel cards
                // are told apart there.
                CopyLodgingActivity.start(
                    context,
                    it.planId,
                    it.tripDetailId,
                    scheduleType
                ) // 前往复制页面
                dismissAllowingStateLoss()
            }
        })

        // Detail views skip the privacy check; with a stored record the screen gets an entity
        // built from name, address and record plus the card id, otherwise an empty entity with
        // type 4.
        binding.layoutDepDetail.setOnClickListener(ClickDebounce.debounce {// 出发地点详情
            trackPageClick("地址详情", buildTrackingParams())
            entity?.let {
                when (scheduleType) {
                    0 -> { // 交通
                        val traffic = entity?.traffic
                        val trafficRecord = traffic?.depRecord // 出发位置
                        if (trafficRecord != null) {
                            LocationDetailsActivity.start(
                                context,
                                AddressRecordEntity.createEntity(
                                    traffic?.depPlace,
                                    traffic?.depAddress,
                                    trafficRecord
                                ),
                                it.tripDetailId,
                                0
                            )
                        } else {
                            LocationDetailsActivity.start(
                                context,
                                AddressRecordEntity(),
                                type = 4
                            )
                        }
                    }
                    1 -> { // 地点
                        val locationRecord = entity?.location?.record
                        if (locationRecord != null) {
                            LocationDetailsActivity.start(
                                context,
                                AddressRecordEntity.createEntity(
                                    entity?.location?.name,
                                    entity?.location?.address,
                                    locationRecord
                                ),
                                entity!!.tripDetailId,
                                0
                            )
                        } else {
                            LocationDetailsActivity.start(
                                context,
                                AddressRecordEntity(),
                                type = 4
                            )
                        }
                    }
                    2 -> { // 住宿
                        val hotelRecord = entity?.hotel?.record
                        if (hotelRecord != null) {
                            LocationDetailsActivity.start(
                                context,
                                AddressRecordEntity.createEntity(
                                    entity?.hotel?.name,
                                    entity?.hotel?.address,
                                    hotelRecord
                                ),
                                entity!!.tripDetailId,
                                0
                            )
                        } else {
                            LocationDetailsActivity.start(
                                context,
                                AddressRecordEntity(),
                                type = 4
                            )
                        }
                    }
                }
                // Dismisses even for types 3 and 4, where no branch starts a screen.
                dismissAllowingStateLoss()
            }
        })
        binding.layoutArrDetail.setOnClickListener(ClickDebounce.debounce {// 目标地点详情
            trackPageClick("地址详情", buildTrackingParams())
            // Acts only for traffic cards, the only type that shows the arrival layout.
            entity?.let {
                if (scheduleType == 0) {
                    val traffic = entity?.traffic
                    val arrivalRecord = traffic?.arrRecord// 目的地
                    if (arrivalRecord != null) {
                        LocationDetailsActivity.start(
                            context,
                            AddressRecordEntity.createEntity(
                                traffic?.arrPlace,
                                traffic?.arrAddress,
                                arrivalRecord
                            ),
                            entity!!.tripDetailId,
                            0
                        )
                    } else {
                        LocationDetailsActivity.start(
                            context,
                            AddressRecordEntity(),
                            type = 4
                        )
                    }
                }
                dismissAllowingStateLoss()
            }
        })
    }

    private fun onPrivacyClick(view: View) {
        showPrivacyAgreement()
    }

    private fun requestFunctionDescription(type: Int) {
        // The type value selects the description shown; the dialog lives in this dialog's child
        // fragment manager.
        FunctionDescriptionDialog.newInstance(type) { onPrivacyClick(it) }
            .show(childFragmentManager)
    }

    private fun showPrivacyAgreement() {
        // Attached to the child fragment manager, so it belongs to this dialog.
        PrivacyAgreementDialog().show(childFragmentManager)
    }

    override fun getTagName(): String {
        return "点击行程卡片菜单"
    }

    /**
     * Values handed to the base dialog class: full width, full screen, outside-touch cancel, 0.6f,
     * the BottomAnim style and bottom gravity.
     */
    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogAmount(): Float = 0.6f

    override fun getDialogAnimations(): Int = R.style.BottomAnim

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    private fun getTypeLabel(): String {
        // Unknown schedule types map to an empty label.
        return when (scheduleType) {
            0 -> "交通"
            1 -> "地点"
            2 -> "住宿"
            3 -> "图文"
            4 -> "轨迹"
            else -> ""
        }
    }

    private fun buildTrackingParams(): Map<String, Any> {
        // For a hotel card this gives {"card": {"type": "住宿"}}, which every track call in this
        // dialog sends.
        return mutableMapOf("card" to mutableMapOf("type" to getTypeLabel()))
    }


    override fun afterViewCreated() {
        // Success shows a toast and closes the dialog; failure shows a toast and leaves it open so
        // the user can try again.
        viewModel.getDeleteResult()
            .observe(this) { apiResult ->
                DialogUtils.hideLoading(this)
                if (apiResult.isSuccess()) {
                    ToastUtils2.showToast(activity, getString(R.string.delete_target_success))
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils2.showToast(activity, getString(R.string.delete_target_fail))
                }
            }

        // A null detail is ignored, leaving userId unchanged.
        viewModel.getDetailResult().observe(this) { detail ->
            detail?.let {
                userId = it.userId
            }
        }
        // The base implementation runs after both observers are registered.
        super.afterViewCreated()
    }

    // 按钮是否可见
    fun updateButtonVisibility() {
        // Type 0 shows billing and the arrival block; types 1 and 2 show billing, replace and
        // copy; types 3 and 4 show none of these.
        val isPlaceCard = scheduleType in 1..2
        val isHasPay = scheduleType in 0..2
        binding.linePay.visibility = if (isHasPay) View.VISIBLE else View.GONE
        binding.layoutArrival.visibility = if (scheduleType == 0) View.VISIBLE else View.GONE
        binding.tvReplace.visibility = if (scheduleType in 1..2) View.VISIBLE else View.GONE
        binding.tvCopy.visibility = if (scheduleType in 1..2) View.VISIBLE else View.GONE
        binding.tvBill.visibility = if (isHasPay) View.VISIBLE else View.GONE
        //关键，重新布局编辑按钮
        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints so only the edit button's connections
        // change when applied.
        constraintSet.clone(binding.clContent)
        // Place cards attach the edit button 10dp below the bill button; other types attach it
        // below layoutArrival, which is hidden for every type except 0.
        constraintSet.connect(
            R.id.tvEdit,
            ConstraintSet.TOP,
            if (isPlaceCard) R.id.tvBill else R.id.layoutArrival,
            ConstraintSet.BOTTOM,
            DensityUtils.dp(this, 10f)
        )
        // 没有记账按钮时，编辑按钮约束到父布局右侧
        if (!isHasPay) {
            // Without billing the edit button's end is pinned to the parent's end with no margin.
            constraintSet.connect(
                R.id.tvEdit,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
        }
        // Applying writes the modified constraints back to clContent.
        constraintSet.applyTo(binding.clContent)
    }


}
