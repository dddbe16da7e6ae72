/*
 * A LinearLayout that pairs a remark text field with a three-column image grid. In the grid, each
 * image is a tile, and a trailing null item in the adapter draws as the add tile. setData seeds
 * the text and a JSON image list. The add tile checks the VIP limit and starts ImagePicker, whose
 * PickResultListener updates both the adapter and imageList. Preview and delete rely on imageList
 * and the adapter's non-null items sharing the same indices. Text edits go through
 * RemarkTextWatcher, which keeps the previous text in a shared holder and writes the count into
 * binding.labelText.
 */
package com.telvono.travel.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.AddImageTextRemarkAdapter
import com.telvono.travel.databinding.LayoutImageTextRemarkBinding
import com.telvono.travel.entity.ImageViewInfo
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.utils.KeyboardUtils
import com.evretec.library.imagepreview.GPreviewBuilder
import com.evretec.library.recyclerview.viewholder.ViewHolder
import kotlin.jvm.internal.Ref
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.ImagePicker
import unnamed.ToastUtils2

class ImageTextRemarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Invoked with "" when the text field is tapped.
     */
    private var clearListener: Callback2<Any?>? = null
    /**
     * Invoked with "" when the add tile is tapped, before the limit checks.
     */
    private var changeListener: Callback2<Any?>? = null
    internal lateinit var binding: LayoutImageTextRemarkBinding
    /**
     * Holds the images in imageList order, plus an optional null placeholder at the end that
     * renders as the add tile.
     */
    internal val adapter: AddImageTextRemarkAdapter = AddImageTextRemarkAdapter()
    private var activity: Activity? = null
    private var fragment: Fragment? = null
    /**
     * Holds only real images; PickResultListener appends to it directly.
     */
    val imageList: MutableList<ImageEntity> = ArrayList<ImageEntity>()


    init {
        init(context, attrs)
    }

    /**
     * Read on every call, so a change in VIP status takes effect on the next pick or add-tile
     * check.
     */
    private fun getImageSize(): Int {
        return if (AppPrefs.getUser().isVip()) 9 else 3
    }

    /**
     * Adds parsed images to whatever imageList already holds; maxCount is not read here.
     */
    fun setData(
        content: String?, json: String, activity: Activity?, maxCount: Int,
        style: Int = 0, showHint: Boolean = false
    ) {
        this.activity = activity
        if (showHint) {
            binding.remarkInput.hint = activity?.getString(R.string.remark_access_location)
        }
        // No saved images leaves the add tile as the only adapter item.
        if (json.isEmpty() || json == "[]") {
            adapter.addItem(null)
        } else {
            val type = ImageEntityListToken().type
            val listData = JsonHelper.fromJson<List<ImageEntity>?>(json, type)
            if (!listData.isNullOrEmpty()) {
                imageList.addAll(listData)
            }
            // If the JSON parses to an empty list, the adapter stays empty and no add tile is
            // shown.
            if (imageList.size > 0) {
                adapter.appendItems(imageList)
                // VIP users lose the add tile once they reach 9 images. Non-VIP users always keep
                // it, so a full grid still shows the tile, and tapping it opens the VIP dialog.
                if (AppPrefs.getUser().isVip()) {
                    if (adapter.getDataSize() < getImageSize()) {
                        adapter.addItem(null)
                    }
                } else {
                    adapter.addItem(null)
                }
            }
        }
        val editable = Editable.Factory.getInstance().newEditable(content)
        binding.remarkInput.text = editable

        // Only style 1 changes the background; other values keep the layout's default.
        if (style == 1) {
            binding.innerLayout.background = ContextCompat.getDrawable(context, R.drawable.add_remark)
        }
    }

    fun setOnChangeListener(listener: Callback2<Any?>?): ImageTextRemarkView {
        changeListener = listener
        return this
    }

    fun setOnClearListener(listener: Callback2<Any?>?): ImageTextRemarkView {
        clearListener = listener
        return this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Returns true if any image has an empty url; it does not count them.
     */
    fun getLocalImageCount(): Boolean {
        var containsLocal = false
        for (item in imageList) {
            if (item.url.isEmpty()) {
                containsLocal = true
            }
        }
        return containsLocal
    }

    fun getTextContent(): String {
        return binding.remarkInput.text.toString().trim()
    }

    /**
     * Runs from the constructor and assigns the lateinit binding, so every other member depends on
     * it having run first.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageTextRemarkView
        )
        // Falls back to 100 px when min_height is not set in XML.
        val minHeight = typedArray.getLayoutDimension(
            R.styleable.ImageTextRemarkView_min_height, 100
        )
        typedArray.recycle()
        val inflater = LayoutInflater.from(context)
        binding = LayoutImageTextRemarkBinding.inflate(inflater, this, true)
        binding.remarkInput.setOnClickListener(ClickDebounce.throttle {
            clearListener?.onResult("")
            KeyboardUtils.showSoftInput(binding.remarkInput)
        })
        binding.remarkInput.setMinHeight(minHeight)
        // This holder is shared with the watcher, which restores the text it stores whenever an
        // edit exceeds 1000 graphemes.
        val oldContent = Ref.ObjectRef<String>()
        oldContent.element = ""
        binding.remarkInput.addTextChangedListener(
            RemarkTextWatcher(
                1000,
                binding.remarkInput,
                oldContent,
                this,
                context,
            )
        )
        adapter.setBindListener(object : ItemBinder2<ImageEntity> {
            override fun onBind(holder: ViewHolder, item: ImageEntity?, position: Int) {
                val imageEntity = item as ImageEntity?
                if (imageEntity == null) {
                    // A null item is the add tile. The limit check counts imageList, not the
                    // adapter, so the placeholder is never counted.
                    holder.setOnClickListener(R.id.iv_remark_image_add) { v: View? ->
                        changeListener?.onResult("")
                        if (!AppPrefs.getUser().isVip()
                            && imageList.size >= 3
                        ) {
                            VipDialogActivity.start(context, 7)
                            return@setOnClickListener
                        } else if (AppPrefs.getUser().isVip()
                            && imageList.size >= 9
                        ) {
                            ToastUtils2.show(
                                activity,
                                context.getString(R.string.max_vip_image_tips, 9)
                            )
                            return@setOnClickListener
                        }
                        pickImages()
                    }
                } else {
                    // The adapter position is passed as the preview index; it matches imageList
                    // because the placeholder is always last.
                    holder.setOnClickListener(R.id.iv_remark_image) { view: View? ->
                        activity?.let {
                            GPreviewBuilder.from(it)
                                .setData(collectImageInfos())
                                .setCurrentIndex(position) // 当前图片位置
                                .setSingleFling(true)
                                .setShowIndicator(true)
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start()
                        }
                    }
                    // Removing from a full VIP grid, where the last item is a real image, brings
                    // back the add tile; for example, 9 images become 8 images plus the tile. The
                    // same index is then removed from imageList to keep the two lists aligned.
                    holder.setOnClickListener(R.id.iv_remark_close) { view: View? ->
                        adapter.removeAt(position)
                        if (adapter.getItem(
                                adapter.getDataSize() - 1
                            ) as ImageEntity? != null
                        ) {
                            adapter.addItem(null)
                        }
                        imageList.removeAt(position)
                    }
                }
            }
        })
        // All animation durations are set to zero, so swapping the placeholder and adding or
        // removing tiles happens instantly. The cast requires the RecyclerView's default
        // DefaultItemAnimator.
        val layoutManager = GridLayoutManager(context, 3)
        val recyclerView = binding.imageList
        recyclerView.layoutManager = layoutManager
        val itemAnimator = recyclerView.itemAnimator
        val defaultItemAnimator = itemAnimator as DefaultItemAnimator
        defaultItemAnimator.addDuration = 0
        defaultItemAnimator.removeDuration = 0
        defaultItemAnimator.changeDuration = 0
        defaultItemAnimator.moveDuration = 0
        defaultItemAnimator.supportsChangeAnimations = false
        recyclerView.adapter = adapter
    }

    private fun pickImages() {
        val currentSize = adapter.getDataSize()
        val maxSize = getImageSize()
        // currentSize includes the add tile, hence the +1. For example, a VIP user with 5 images
        // has 6 items: 9 + 1 - 6 = 4 images may be picked.
        val diffSize = maxSize + 1 - currentSize
        // This branch is reached only when the grid is already at the limit; only non-VIP users
        // are shown the VIP dialog.
        if (diffSize <= 0) {
            if (!AppPrefs.getUser().isVip()) {
                VipDialogActivity.start(context, 7)
            }
            return
        }
        ImagePicker.pick(
            activity,
            diffSize,
            showCamera = true,
            crop = false,
            origin = false,
            preview = false,
            listener = PickResultListener(
                startCount = currentSize,
                maxCount = maxSize,
                owner = this
            )
        )
    }

    /**
     * Builds the preview list from imageList, attaching on-screen bounds where a thumbnail can be
     * found.
     */
    private fun collectImageInfos(): MutableList<ImageViewInfo> {
        val list = mutableListOf<ImageViewInfo>()
        for ((index, entity) in this.imageList.withIndex()) {
            val info = ImageViewInfo()
            info.setImageUrl(entity.loadImage)
            // 尽量获取每个缩略图在屏幕中的位置用于做点击缩放动画
            val img: View? = try {
                // getChildAt indexes only attached child views, so an index with no attached view
                // gets null and its entry has no bounds.
                this.binding.imageList.getChildAt(index)
            } catch (e: Throwable) {
                null
            }
            if (img != null) {
                val locs = IntArray(2)
                img.getLocationInWindow(locs)
                val x = locs[0]
                val y = locs[1]
                val rect = Rect(x, y, x + img.width, y + img.height)
                info.setMBounds(rect)
            }
            list.add(info)
        }
        return list
    }
}
