/*
 * Backs a screen that creates or edits one image-and-text card inside a travel plan and saves it
 * through ImageTextRemarkViewModel. The companion starters choose the mode through intent extras.
 * In create mode the plan data arrives as a JSON extra. In edit mode it arrives through a sticky
 * TravelDetailEvent that is delivered once setupViews registers with EventBus. Both paths fill the
 * shared imageTextEntity, selectedTime and the subtitle, which the date dialog and submit button
 * then read; the save result observed in setupListeners closes the screen on success.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.a
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityAddImageTextBinding
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.TravelDetailEvent
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.travel.ImageTextEntity

import com.telvono.travel.ui.dialog.travel.AddSelectDateDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.viewmodel.activity.plan.ImageTextRemarkViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.DateUtils2
import unnamed.GuideShape
import unnamed.GuideTip
import unnamed.JsonHelper
import unnamed.debounceClick
import unnamed.dpToPx
import unnamed.hideLoading
import unnamed.showLoading
import unnamed.showToast
import unnamed.showToastRes

@AndroidEntryPoint
class AddImageTextActivity : Hilt_AddImageTextActivity<ActivityAddImageTextBinding>() {

    /**
     * Mode flag taken from the TYPE extra in setupViews: 1 means create and 2 means edit. A
     * missing extra gives 0, which makes typeName empty.
     */
    private var entryType: Int = 1
    /**
     * Set only from the sticky event in edit mode, so it stays 0 in create mode when passed to
     * saveImageText.
     */
    private var planDay: Int = 0
    /**
     * Plan timestamp in milliseconds; a value above 0 makes the subtitle show a formatted date
     * instead of a day number.
     */
    private var selectedTime: Long = 0L
    /**
     * Shared draft that the mode setup, the date dialog and the submit handler all write into
     * before saving.
     */
    private val imageTextEntity = ImageTextEntity()
    /**
     * Assigned only in create mode, so the refresh events after a successful save are posted only
     * for created cards.
     */
    private var plan: PlanParcelable? = null
    private var source: Int = 0
    val viewModel: ImageTextRemarkViewModel by viewModels()

    private val typeName: String
        get() = when (entryType) {
            1 -> "新建"
            2 -> "修改"
            else -> ""
        }

    /**
     * Rebuilt on every read, so tracking calls use the mode current at click time.
     */
    private val analyticsParams: Map<String, String>
        get() = mapOf("type" to typeName)

    companion object {

        // Sends no entity: the card data must already be posted as a sticky TravelDetailEvent
        // before this starts the screen. A null context makes this do nothing.
        fun startEditMode(context: Context?, source: Int) {
            if (context == null) {
                return
            }
            Intent(
                context, AddImageTextActivity::class.java
            ).apply {
                putExtra("TYPE", 2)
                putExtra("SOURCE", source)
            }.also { context.startActivity(it) }
        }

        // The plan travels as JSON under ENTITY; setupViews shows an error toast and finishes if
        // it decodes to null.
        fun startCreateMode(context: Context?, entity: PlanParcelable?) {
            if (context == null) {
                return
            }
            Intent(
                context, AddImageTextActivity::class.java
            ).apply {
                putExtra("ENTITY", JsonHelper.toJson(entity))
                putExtra("TYPE", 1)
            }.also { context.startActivity(it) }
        }

    }

    /**
     * Set in showGuide and reset to null when the guide is dismissed.
     */
    private var guideView: a? = null

    /**
     * Picks the subtitle text from the dialog result: day 9999 shows the unknown-day label even
     * when a timestamp is set, then a positive timestamp uses showDate, else the day number, for
     * example currentDay 3 with timestamp 0 formats day_num with 3.
     */
    private fun updateDateDisplay(entity: AddDateDialogEntity) {
        imageTextEntity.day = entity.currentDay
        selectedTime = entity.timestamp
        val displayValue: Any? = if (selectedTime > 0) entity.showDate else entity.currentDay
        binding.titleBinding.subtitleText.setText(
            if (entity.currentDay == 9999) getString(R.string.label_unknown_day) else getString(
                if (selectedTime > 0) R.string.plan_day else R.string.day_num, displayValue
            )
        )
    }

    /**
     * Cards being inserted keep their day, so the picker never opens for them; a null pick only
     * shows an error toast and leaves the date unchanged.
     */
    fun showDateDialog() {
        if (imageTextEntity.isInsert) {
            return
        }
        AddSelectDateDialog.newInstance(
            imageTextEntity.planId, imageTextEntity.day
        ).setListener {
            if (it == null) {
                showToast(getString(R.string.hint_date_error))
                return@setListener
            }
            updateDateDisplay(it)
        }.show(supportFragmentManager)
    }

    /**
     * Shows the date hint once: the stored flag skips it after the first dismissal.
     */
    fun showGuide() {
        if (isDestroyed) {
            return
        }
        if (AppPrefs.isAddPlanDateGuide()) return
        val view = binding.titleBinding.subtitleText
        val imgView = binding.titleBinding.rightIcon

        // Widths are read after layout (see the post in setupViews); for widths 200 and 60 this
        // gives 130 + 15 = 145, used for yOffset and, halved to 72.5, negated for iconOffsetX.
        val sumWidth = ((view.width + imgView.width) / 2) + 15
        val builder = GuideBuilder().n(view).h(2).m(
            GuideShape()
        ).i(0).j(false).c(127).o(true).d(true).e(750).f(
            R.anim.arrow_tip_left
        ).g(R.anim.arrow_tip_reverse_left).l(false).a(
            GuideTip(
                yOffset = dpToPx(this, sumWidth.toFloat()),
                fitPosition = 48,
                anchor = 4,
                iconOffsetX = -dpToPx(this, sumWidth / 2f),
                iconAlign = 0,
                text = getString(R.string.hint_plan_location),
                mark = getString(R.string.hint_plan_location).substring(4, 12),
                markIcon = 0,
                markOffsetY = 50,
                markOffsetX = 220,
                order = 1
            )
        ).k(object : GuideBuilder.b {
            override fun onShown() {
            }

            // The flag is saved here rather than when the guide is shown, so a guide closed by
            // other means appears again next time.
            override fun onDismiss() {
                AppPrefs.setAddPlanDateGuide(true)
                guideView = null
            }
        })
        guideView = builder.b()
        guideView?.l(this)
    }

    /**
     * Delivered during register in edit mode, because the event is sticky. The id and images are
     * copied before the check, so a missing imageText leaves id unset and closes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun eventPlan(event: TravelDetailEvent) {
        event.entity?.let { e ->
            imageTextEntity.planId = e.planId
            e.imageText?.let {
                imageTextEntity.id = it.id
                imageTextEntity.image = it.images
                binding.imageTextRemark.setData(it.desc, it.images, this, entryType, 1)
            }
            if (imageTextEntity.planId.isEmpty() || imageTextEntity.id.isEmpty()) {
                showToast(
                    getString(R.string.hint_plan_error)
                )
                finish()
                return
            }
            imageTextEntity.userId = e.userId
            planDay = e.day
            imageTextEntity.day = e.day
            selectedTime = e.time
            imageTextEntity.sort = e.sort
            // Same subtitle rule as create mode: a timestamp shows an M.d date, otherwise day 9999
            // gets the unknown label and other days are numbered.
            if (selectedTime > 0) {
                val time = DateUtils2.formatMillis(selectedTime, "M.d")
                binding.titleBinding.subtitleText.setText(
                    getString(
                        R.string.plan_day, time
                    )
                )
            } else {
                binding.titleBinding.subtitleText.setText(
                    if (imageTextEntity.day == 9999) getString(R.string.label_unknown_day) else getString(
                        R.string.day_num, imageTextEntity.day
                    )
                )
            }

        }
        // the sticky event is consumed once it has been handled here
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Closes on any PlanRemoved, whatever plan it names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PlanRemoved) {
        finish()
    }

    /**
     * Priority 10 puts this ahead of lower-priority main-thread subscribers to the same event; it
     * reacts only when the current user is removed from this plan's team.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        val data = event.entity.data
        if (data != null && data.planId == imageTextEntity.planId && event.entity.businessName == "RemoveFromTeam") {
            if (data.userId == AppPrefs.getUserId()) {
                TravelRemovedDialog.newInstance().show(supportFragmentManager)
            }
        }
    }

    /**
     * Unregisters before the base teardown so no event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        entryType = intent.getIntExtra("TYPE", 0)
        source = intent.getIntExtra("SOURCE", 0)
        // This class registers for events only in edit mode, so in create mode the subscriber
        // methods here receive nothing.
        if (entryType == 2) {
            EventBus.getDefault().register(this)
            binding.txSubmit.setText(getString(R.string.modification_completed))
        } else {
            val entity = JsonHelper.fromJson(
                intent.getStringExtra("ENTITY"), PlanParcelable::class.java
            )
            if (entity == null) {
                showToast(getString(R.string.hint_plan_error))
                finish()
                return
            }
            binding.imageTextRemark.setData("", "", this, entryType, 1)
            plan = entity
            selectedTime = entity.time
            imageTextEntity.isInsert = entity.isInsert
            // An inserted card takes the slot right after the source item, for example sort 4
            // becomes 5.
            if (entity.isInsert) {
                imageTextEntity.sort = entity.sort + 1
            }
            imageTextEntity.day = entity.day
            imageTextEntity.planId = entity.planId
            if (selectedTime > 0) {
                val time = DateUtils2.formatMillis(selectedTime, "M.d")
                binding.titleBinding.subtitleText.setText(
                    getString(
                        R.string.plan_day, time
                    )
                )
            } else {
                binding.titleBinding.subtitleText.setText(
                    if (imageTextEntity.day == 9999) getString(R.string.label_unknown_day) else getString(
                        R.string.day_num, imageTextEntity.day
                    )
                )
            }
        }

        trackPageView(analyticsParams)

        binding.titleBinding.titleText.setText(getString(R.string.image_text))
        binding.titleBinding.leftIcon.setOnClickListener(debounceClick { finish() })

        binding.titleBinding.rightIcon.setVisibility(View.VISIBLE)
        binding.titleBinding.rightIcon.setImageResource(R.mipmap.icon_plan_add_date)
        binding.titleBinding.subtitleText.setPadding(20, 20, 0, 20)

        binding.titleBinding.subtitleText.setOnClickListener(debounceClick {
            trackPageClick("添加至", analyticsParams)
            // The picker needs either a timestamp or a positive day; day 9999 passes.
            if (selectedTime <= 0 && imageTextEntity.day <= 0) {
                showToastRes(
                    R.string.hint_plan_error
                )
            } else {
                showDateDialog()
            }
        })
        binding.imageTextRemark.setOnChangeListener { trackPageClick("图片", analyticsParams) }
        binding.imageTextRemark.setOnClearListener { trackPageClick("备注", analyticsParams) }
        binding.txSubmit.setOnClickListener(debounceClick {
            trackPageClick(
                "确认添加", analyticsParams
            )
            val text = binding.imageTextRemark.getTextContent()
            // Checked before saving even though setup already validated, because the date dialog
            // can change the day.
            if (imageTextEntity.planId.isEmpty() || imageTextEntity.day <= 0) {
                showToastRes(
                    R.string.hint_plan_error
                )
                return@debounceClick
            }
            imageTextEntity.desc = text
            val imgList = binding.imageTextRemark.imageList
            // Rejects only when everything is empty: no typed text, no picked images, and a stored
            // image string that is empty or "[]". An edit whose text is cleared but which still
            // has earlier images passes.
            if (text.isEmpty() && imgList.isEmpty() && (imageTextEntity.image.isEmpty() || imageTextEntity.image == "[]")) {
                showToastRes(
                    R.string.hint_plan_content_image_empty
                )
                return@debounceClick
            }
            // The loader stays up until the result observer hides it.
            showLoading()
            viewModel.saveImageText(imgList, imageTextEntity, planDay, source)
        })

        // Posting waits for layout, so showGuide reads measured widths rather than 0.
        binding.titleBinding.subtitleText.post {
            showGuide()
        }
    }

    override fun setupListeners() {
        // Every result hides the loader; codes other than 200, 501 and 502 only do that.
        viewModel.result.observe(this) { result ->
            hideLoading()

            when (result.code) {
                200 -> {
                    val message =
                        if (result.msg.isEmpty()) getString(R.string.add_success) else result.msg
                    showToast(message)
                    // Tells the plan detail and trip album screens to refresh before this screen
                    // closes.
                    plan?.let {
                        EventBus.getDefault().post(UpdatePlanDetail())
                        EventBus.getDefault().post(UpdateDetailTripAlbum())
                    }
                    finish()
                }

                // 502 shows the server's own message, while 501 uses a fixed image-conversion
                // error.
                502 -> showToast(result.msg)
                501 -> {
                    showToast(getString(R.string.hint_plan_image_convert_failure))
                }
            }
        }
    }

    override fun getPageName(): String = "图文卡片编辑页"

}
