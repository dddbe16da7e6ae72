/*
 * Shows a card's text and a horizontal strip of images, and opens an image preview or text dialogs
 * when they are tapped. A host calls updateContent first. It stores the activity, sizes the list
 * and text for normal or large mode, estimates the text's line count to decide whether titleText
 * appears, and gives up to six images to the adapter. bindDetailClick or bindTextClick then set
 * what a titleText tap does, and every dialog and the preview use the activity stored by
 * updateContent. Image taps build preview data from the full stored image list and the on-screen
 * positions of the list's children.
 */
package com.telvono.travel.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.telvono.travel.R
import com.telvono.travel.adapter.CardImageTextAdapter
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.LayoutCardImageTextNewBinding
import com.telvono.travel.entity.ImageViewInfo
import com.telvono.travel.entity.event.TravelDetailEvent
import com.telvono.travel.entity.traffic.TrafficCateEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.ui.activity.plan.AddImageTextActivity
import com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity
import com.telvono.travel.ui.activity.plan.AddPlanTrafficActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.dialog.PrivacyAgreementDialog
import com.telvono.travel.ui.dialog.TipsDialog
import com.evretec.library.imagepreview.GPreviewBuilder

import kotlin.math.ceil

import unnamed.AnalyticsTracker
import unnamed.ClickUtils
import unnamed.DensityUtils
import org.greenrobot.eventbus.EventBus

/**
 * @description: 卡片中的纯图文视图
 */
class CardImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by initView, which sets its item clicks, and updateContent, which sets its data,
     * large mode and hidden count.
     */
    private val adapter = CardImageTextAdapter();
    private lateinit var binding: LayoutCardImageTextNewBinding;
    /**
     * Holds every image last applied by updateContent, including any beyond the six the adapter
     * shows, so preview data covers all of them.
     */
    private var imageList = mutableListOf<ImageEntity>()
    /**
     * Stays null until updateContent runs. The preview is skipped while it is null, and the dialog
     * casts need it to be an AppCompatActivity, or a TravelPlanDetailActivity for the privacy
     * dialog.
     */
    private var activity: Activity? = null
    init {
        initView()
    }
    private fun initView() {
        // Attaches the inflated layout to this view, so binding is set before any other member
        // reads it.
        binding = LayoutCardImageTextNewBinding.inflate(LayoutInflater.from(context), this , true)

        // p is the tapped adapter position, used as the preview's starting index.
        adapter.setOnItemClickListener{
            _, _, p ->
            val context = activity

            // When isSdkInitialized returns true, the privacy dialog is shown instead of the
            // preview.
            if(TravelApplication.isSdkInitialized()){
                showPrivacyDialog()
            }else{
                if (context != null) {
                    // The preview gets one entry per stored image, with single fling on, a dot
                    // indicator and dragging off.
                    GPreviewBuilder.from(context).setData(collectImageBounds()).setCurrentIndex(p).setSingleFling(true).setShowIndicator(true).setDrag(false).setType(GPreviewBuilder.IndicatorType.Dot).start();
                }
            }
        }
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context,HORIZONTAL,false)
        binding.itemList.adapter = adapter
    }
    /**
     * Must run before any click can open a dialog or the preview, because it stores the activity
     * they use. When content and images are both empty it only hides contentLayout and leaves the
     * earlier text and images in place.
     */
    fun updateContent(content: String?, img: List<ImageEntity>? = null,context: Activity?,isAddMovePic : Boolean = true,largeMode: Boolean = false){
        this.activity = context
        val isContentEmpty = content.isNullOrEmpty()
        val isImageEmpty = img.isNullOrEmpty()
        binding.contentLayout.visibility = if(isContentEmpty && isImageEmpty) View.GONE else View.VISIBLE
        if(!isContentEmpty || !isImageEmpty){
            binding.subtitleText.visibility = if (isContentEmpty) View.GONE else View.VISIBLE
            binding.itemList.visibility = if (isImageEmpty) View.GONE else View.VISIBLE
            val lp = binding.itemList.layoutParams as ViewGroup.MarginLayoutParams
            // The list is 41dp high normally and 45dp in large mode. The top margin separates text
            // from images only when both are present, so text with no images gives a margin of 0.
            lp.height = DensityUtils.dip2px(this.context,if(!largeMode) 41f else 45f)
            lp.topMargin = if (isContentEmpty || isImageEmpty) 0 else DensityUtils.dip2px(this.context,if(!largeMode) 9f else 6f)
            binding.itemList.layoutParams = lp

            binding.subtitleText.setTextColor(this.context.getColor(if(!largeMode) R.color.color_666974 else R.color.color_333333))
            binding.subtitleText.textSize = if(!largeMode) 12f else 14f

            val lpTitle = binding.subtitleText.layoutParams as ViewGroup.MarginLayoutParams
            lpTitle.topMargin = 0
            binding.subtitleText.layoutParams = lpTitle

            adapter.setLargeMode(largeMode)

            // Hidden by default and shown again below only when the text is long.
            binding.titleText.visibility = View.GONE

            if(content != null){
                val textPaint = Paint();
                // Each newline-separated line counts once, plus the extra lines it wraps into at a
                // width of 280 measured with a default Paint. A line measuring 700 adds ceil(2.5)
                // - 1 = 2, so it counts as 3.
                val lineArr = content.split("\n");
                var lineNum  = lineArr.size
                for(text in lineArr){
                    val contentWidth = textPaint.measureText(text);
                    if(contentWidth  / 280.0 > 1){
                        lineNum += ceil(contentWidth  / 280.0 ).toInt() - 1
                    }
                }
                // More than six estimated lines shows titleText, whose click action comes from
                // bindDetailClick or bindTextClick.
                if(lineNum  > 6){
                    binding.titleText.visibility = View.VISIBLE
                }else{
                    binding.titleText.visibility = View.GONE
                }
            }

            binding.subtitleText.text = content;

            // The list is kept unchanged when the sizes match and every url matches at the same
            // index. Otherwise it is replaced.
            val res = if(imageList.size == (img?.size ?: 0) && img != null) {
                img.withIndex().all { (index, item) ->
                    item.url == imageList[index].url
                }
            } else false;
            // A null img never matches, so it clears the stored list even when that list was
            // already empty.
            if(!res){
                imageList.clear()
                if (img != null)imageList.addAll(img)
                img?.let {
                    // Beyond six images, only the first six are shown and the rest become the
                    // hidden count; 9 images give 6 shown and a hidden count of 3.
                    val canvasList : List<ImageEntity> = if(it.size > 6){
                        val hiddenCount = it.size - 6
                        adapter.setHiddenCount(hiddenCount)
                        it.take(6).toMutableList()
                    } else{
                        adapter.setHiddenCount(0)
                        it
                    }
                    // With isAddMovePic false, the stored list and hidden count still change, but
                    // the adapter keeps its old data.
                    if (isAddMovePic){
                        adapter.setData(canvasList)
                    }
                }

            }

        }
    }
    /**
     * Tracks a menu event tagged with its source for type 1 or 2 and nothing for other types, then
     * shows the privacy dialog or the description dialog. position is passed on as the dialog's
     * type, so its confirm action only opens an editor when position is 1.
     */
    fun bindDetailClick(item : DetailListEntity,type : Int,position: Int){
        binding.titleText.setOnClickListener (ClickUtils.singleClick(block = {
            when(type){
                1 -> {
                    AnalyticsTracker.track(
                        "点击行程卡片菜单",
                        "全文", mapOf(
                            "card" to mapOf("type" to "图文"),
                            "source" to "分享计划详情页"
                        )
                    )
                }
                2 -> {
                    AnalyticsTracker.track(
                        "点击行程卡片菜单",
                        "全文", mapOf(
                            "card" to mapOf("type" to "图文"),
                            "source" to "推荐计划详情页"
                        )
                    )
                }
            }
            if(TravelApplication.isSdkInitialized()){
                showPrivacyDialog()
            }else{
                showDescDialog( item, position)
            }
        }))
    }
    /**
     * Replaces any listener set by bindDetailClick. The dialog shows the given text and needs the
     * stored activity to be an AppCompatActivity.
     */
    fun bindTextClick(content : String,type : Int){
        binding.titleText.setOnClickListener (ClickUtils.singleClick(block = {
            TipsDialog().setMessage(content).setTitle(context.getString(R.string.detail_image_text)).setType(type).show(( activity as AppCompatActivity).supportFragmentManager)
        }))
    }
    // scheduleType: 0 交通, 1 地点, 2 住宿, 3 图文
    private fun showDescDialog(item : DetailListEntity,type: Int) {
        // The description comes from the part that matches scheduleType, and any unknown value is
        // treated like 3. The analytics event fires even when that part or its desc is null, and a
        // null desc shows as an empty message.
        val desc = when (item.scheduleType) {
            2 -> {
                item.hotel?.desc.also {
                    AnalyticsTracker.track(
                        "点击行程卡片菜单",
                        "全文", mapOf(
                            "card" to mapOf("type" to "住宿")
                        )
                    )
                }
            }


            3 -> {
                item.imageText?.desc.also {
                    AnalyticsTracker.track(
                        "点击行程卡片菜单",
                        "全文", mapOf(
                            "card" to mapOf("type" to "图文")
                        )
                    )
                }
            }


            1 -> {
                item.location?.desc.also {
                    AnalyticsTracker.track(
                        "点击行程卡片菜单",
                        "全文", mapOf(
                            "card" to mapOf("type" to "地点")
                        )
                    )
                }
            }


            0 -> {
                item.traffic?.desc.also {
                    AnalyticsTracker.track(
                        "点击行程卡片菜单",
                        "全文", mapOf(
                            "card" to mapOf("type" to "交通")
                        )
                    )
                }
            }

            else -> item.imageText?.desc.also {
                AnalyticsTracker.track(
                    "点击行程卡片菜单",
                    "全文", mapOf(
                        "card" to mapOf("type" to "图文")
                    )
                )
            }
        }
        val tipsDialog = TipsDialog().setMessage(desc.orEmpty()).setTitle(context.getString(R.string.detail_image_text)).setType(type)
        // The listener runs for every type, but it opens an editor only when type is 1.
        tipsDialog.setConfirmListener(View.OnClickListener { v ->
            if(type == 1){
                when (item.scheduleType) {
                    0 -> {
                        item.traffic?.let {
                            // The sticky post keeps the event available to subscribers that
                            // register after the editor starts, so it is sent before the activity
                            // launches. Nothing happens when traffic is null.
                            EventBus.getDefault().postSticky(TravelDetailEvent(item, it.type))
                            AddPlanTrafficActivity.startWithEntity(context, TrafficCateEntity(item.planId, item.day, item.time, it.type,item.tripDetailId,item.bills))
                        }
                    }
                    3 -> {
                        // Cards other than traffic post the event with 8 in place of a traffic
                        // type.
                        EventBus.getDefault().postSticky(TravelDetailEvent(item, 8))
                        AddImageTextActivity.startEditMode(context,0)
                    }
                    2 -> {
                        EventBus.getDefault().postSticky(TravelDetailEvent(item, 8))
                        // Lodging (2) and location (1) both open AddPlanLodgingActivity, told
                        // apart by the first argument.
                        AddPlanLodgingActivity.startEdit(context,0,0)
                    }
                    1 -> {
                        EventBus.getDefault().postSticky(TravelDetailEvent(item, 8))
                        AddPlanLodgingActivity.startEdit(context,1,0)
                    }
                }
            }
            // Reports the click to the auto-track helper after any navigation.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        });
        tipsDialog.show((activity as AppCompatActivity).supportFragmentManager)
    }

    private fun showPrivacyDialog() {
        // Requires the stored activity to be a TravelPlanDetailActivity, otherwise the cast
        // throws.
        PrivacyAgreementDialog().show((activity as TravelPlanDetailActivity).supportFragmentManager)
    }


    /**
     * Only defers to the superclass; no listeners or data are released here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * 收集当前所有图片的边界信息
     */
    private fun collectImageBounds(): MutableList<ImageViewInfo> {
        val imageInfoList = mutableListOf<ImageViewInfo>()
        // Builds one entry per stored image, not per visible cell, so the list length matches the
        // preview indexes.
        imageList.forEachIndexed { index, imageEntity ->
            val imageViewInfo = ImageViewInfo()
            imageViewInfo.imageUrl = imageEntity.url

            // 尝试获取对应的View来计算边界
            val viewHolder = runCatching {
                // Pairs each image with the list child at the same index. An index past the child
                // count yields null and leaves mBounds unset.
                binding.itemList.getChildAt(index)
            }.getOrNull()

            viewHolder?.let { view ->
                val location = IntArray(2)
                view.getLocationInWindow(location)
                val x = location[0]
                val y = location[1]
                val width = view.width
                val height = view.height
                // Bounds are the window position plus the view size; a child at (20, 300) sized
                // 120 by 120 gives Rect(20, 300, 140, 420).
                imageViewInfo.mBounds = Rect(x, y, x + width, y + height)
            }

            imageInfoList.add(imageViewInfo)
        }
        return imageInfoList
    }

}
