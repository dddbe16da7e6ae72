/*
 * Bottom sheet where the current user picks a mood for a travel point and sees fellow travellers'
 * moods. When it closes, a changed choice is reported through a save listener. newInstance fills
 * the point id, remark, title and index, and setSaveListener attaches the callback. initView wires
 * the two grids, loads mood options from AppPrefs and calls the view model with the point values.
 * Each list observed from moodsData is split by userId into the user's recorded mood, which
 * preselects a tag, and the partner moods, which drive the layout; on dismiss, submitMood sends at
 * most one UserTravelMoodRequest.
 */
package com.telvono.travel.ui.dialog.travel

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvono.travel.R
import com.telvono.travel.adapter.LocationMoodAdapter
import com.telvono.travel.adapter.LocationMoodPartnerAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogLocationMoodBinding
import com.telvono.travel.entity.travel.TravelMoodOptionEntity
import com.telvono.travel.entity.travel.UserTravelMoodEntity
import com.telvono.travel.entity.travel.UserTravelMoodRequest
import com.telvono.travel.entity.travel.UserTravelMoodWithMemberEntity
import com.telvono.travel.viewmodel.dialog.travel.LocationMoodViewModel

import dagger.hilt.android.AndroidEntryPoint

import unnamed.DensityUtils
import unnamed.OnMoodSaveListener
import unnamed.AppPrefs

/**
 * 点位心情记录弹窗
 * 支持心情选择和同行人心情查看
 * 
 */
@AndroidEntryPoint
class LocationMoodDialog : BaseDialog<DialogLocationMoodBinding>() {
    
    companion object {
        /**
         * 创建弹窗实例
         * @param locationId 点位ID
         * @param moodIndex 心情索引
         */
        fun newInstance(locationId: String, remark: String, title: String, moodIndex: Int): LocationMoodDialog {
            // Values go straight into fields rather than an arguments Bundle, so they live only as
            // long as this instance.
            return LocationMoodDialog().apply {
                this.locationId = locationId
                this.remark = remark
                this.title = title
                this.moodIndex = moodIndex
            }
        }
    }

    /**
     * Scoped to this dialog fragment; its moodsData list is observed in afterViewCreated.
     */
    private val viewModel: LocationMoodViewModel by viewModels<LocationMoodViewModel>()
    
    /**
     * 心情选择适配器
     */
    private val moodAdapter = LocationMoodAdapter()
    
    /**
     * 同行人心情适配器
     */
    private val partnerAdapter = LocationMoodPartnerAdapter()
    
    /**
     * 点位ID
     */
    private var locationId: String = ""

    /**
     * Passed to the view model with the point id, then sent as businessId in the save request.
     */
    private var remark: String = ""

    private var title: String = ""
    
    /**
     * 心情索引
     */
    private var moodIndex: Int = 0
    
    /**
     * 当前用户已记录的心情
     */
    private var selectedMood: UserTravelMoodEntity? = null

    /**
     * Every member's recorded mood from the latest observed list, the current user's included;
     * replaced whole on each update.
     */
    private var moodList: MutableList<UserTravelMoodEntity> = ArrayList()

    /**
     * 保存回调
     */
    private var saveListener: OnMoodSaveListener? = null

    /**
     * Set when the first list arrives; until then submitMood sends nothing, because the user's
     * recorded mood is not yet known.
     */
    private var dataLoaded: Boolean = false
    /**
     * Keeps requests to at most one per instance, even if onDismiss runs again.
     */
    private var saved: Boolean = false


    /**
     * Returns this so it chains after newInstance; the listener is dropped on dismiss.
     */
    fun setSaveListener(listener: OnMoodSaveListener): LocationMoodDialog {
        this.saveListener = listener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its point, remark, title and save listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        trackPageView()
        binding.tvSelectedLocationList.text = title

        // Mood options lay out in two rows that scroll sideways, and partner moods fill four
        // columns that scroll down.
        binding.rvTopThree.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        binding.rvTopThreeCity.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        binding.rvTopThree.adapter = moodAdapter
        binding.rvTopThreeCity.adapter = partnerAdapter

        // Options are read from AppPrefs; which one is selected is applied later in
        // updateMoodList.
        moodAdapter.setData(AppPrefs.getTravelMoodOptions())
        moodAdapter.setOnItemClickListener { view, item, position ->
            onMoodSelected(view, item, position)
        }

        binding.topthreetext2.setOnClickListener {
            onClearAllClick(it)
        }

        binding.topthreetext.setOnClickListener {
            onClearClick(it)
        }

        // Runs only on first creation, since a recreated dialog has already returned above.
        viewModel.saveLocationMood(locationId, moodIndex, remark)
    }

    override fun afterViewCreated() {
        // Bound to the view lifecycle, so no updates arrive after the view is destroyed.
        viewModel.moodsData.observe(viewLifecycleOwner) { onMoodListChanged(it) }
    }

    /**
     * 
     * 点击清除选中心情，同时追踪埋点
     */
    private fun onClearClick(view: View?) {
        // Both clear controls record the same click and empty the selected tag; the change is sent
        // only on dismiss.
        trackPageClick("清除")
        resetMoodSelection()
    }

    /**
     * An empty tag means no mood is selected; if the user had a recorded mood, dismissing then
     * sends an empty tag with the recorded id.
     */
    private fun resetMoodSelection() {
        moodAdapter.selectedTag = ""
        moodAdapter.notifyDataSetChanged()
    }


    /**
     * 
     * 点击清除选中心情，同时追踪埋点
     */
    private fun onClearAllClick(view: View?) {
        trackPageClick("清除")
        resetMoodSelection()
    }

    /**
     * 
     * 心情选项点击，设置选中标签并追踪埋点
     */
    private fun onMoodSelected(view: View, item: TravelMoodOptionEntity, position: Int) {
        // Selecting only moves the highlight; nothing is saved until dismiss.
        trackPageClick("心情")
        setSelectedTag(item.tag)
    }

    private fun onMoodListChanged(it: List<UserTravelMoodWithMemberEntity>) {
        updateMoodList(it)
    }

    private fun updateMoodList(it: List<UserTravelMoodWithMemberEntity>) {
        val moodList = it.map { it.mood }.toMutableList()
        this.moodList = moodList
        // The current user's entry is matched by userId; with no match the selection starts empty
        // and a later request carries id null.
        selectedMood = this.moodList.firstOrNull { it.userId == AppPrefs.getUserId() }
        moodAdapter.selectedTag = selectedMood?.tag ?: ""
        moodAdapter.notifyDataSetChanged()
        dataLoaded = true

        // Partners are all entries by other users. An empty result hides llmain, flMain and
        // tvBottemDone and shows topthreetext instead.
        partnerAdapter.setData(it.filter { it.mood.userId != AppPrefs.getUserId() }.toMutableList())
        val isDataEmpty = partnerAdapter.data.isEmpty()
        binding.topthreetext.isVisible = isDataEmpty
        binding.llmain.isVisible = !isDataEmpty
        binding.tvBottemCancel.setText(getString(R.string.label_location_mood_others, partnerAdapter.data.size))
        binding.flMain.isVisible = !isDataEmpty

        // 每行4个，至少显示2行
        val rowCount = partnerAdapter.data.size.let { kotlin.math.max((it + 3) / 4, 2) }
        // Height is 107dp per row: 5 partners give (5+3)/4 = 2 rows, 214dp; 9 give 3 rows, 321dp;
        // none still reserve 2 rows.
        binding.flMain.let {
            it.updateLayoutParams {
                height = DensityUtils.dp2px(this@LocationMoodDialog, (107 * rowCount).toFloat())
            }
        }

        binding.tvBottemDone.isVisible = !isDataEmpty
        // Bottom padding is 39dp with no partners and 48dp otherwise.
        binding.llleftview.setPadding(0, DensityUtils.dp2px(this, 30f), 0, DensityUtils.dp2px(this, if (isDataEmpty) 39f else 48f))
    }

    /**
     * 
     * 设置选中的心情标签
     */
    private fun setSelectedTag(selectedTag: String) {
        // Redraws the whole grid so the previous highlight is cleared too.
        moodAdapter.selectedTag = selectedTag
        moodAdapter.notifyDataSetChanged()
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean = true

    override fun getDialogAnimations(): Int = R.style.Animation_Bottom

    override fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * Only touches inside the main layout count as inside the dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.llleftview, event)
    }

    override fun getTagName(): String = "心情设置弹窗"

    /**
     * submitMood must run before the listener is cleared, since it delivers the request through
     * it.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        submitMood()
        saveListener = null
    }

    private fun submitMood() {
        // Nothing is sent before the first list arrives or after a request has already gone out.
        if (dataLoaded && !saved) {
            saved = true
            // Only a real change is sent: recorded "a" kept as "a" sends nothing; no recorded mood
            // and nothing selected compares "" to "" and sends nothing; "a" changed to "b" sends
            // a's id with tag "b".
            if (moodAdapter.selectedTag != (selectedMood?.tag ?: "")) {
                saveListener?.onSave(
                    UserTravelMoodRequest(
                        id = selectedMood?.id,
                        planId = locationId,
                        tag = moodAdapter.selectedTag,
                        businessType = moodIndex,
                        businessId = remark
                    )
                )
            }
        }
    }
}
