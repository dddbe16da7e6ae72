/*
 * Shows a full-screen celebration of newly lit provinces: a header that varies with the count, the
 * user's circular avatar, swipeable medal pages with a dot indicator, and a view button. initView
 * dismisses at once on a null or empty list. Otherwise it fills the adapter and the indicator from
 * the same province list, which the page callback also reads to map positions to dots. Exposure,
 * the view click and outside-touch closes are all tracked with a page_location derived from
 * initialPosition.
 */
package com.telvono.travel.ui.dialog.light

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.telvono.travel.R
import com.telvono.travel.adapter.LightMedalAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogLightRegionBinding
import com.telvono.travel.entity.light.NewProvinceInfoResp
import unnamed.CircleCropTransform
import unnamed.ClickDebounce
import unnamed.AppPrefs
import unnamed.ImageLoader

/**
 * 点亮省份弹窗
 */
class LightRegionDialog: BaseDialog<DialogLightRegionBinding>()  {

    companion object {
        /**
         * @param provinces 点亮的省份
         */
        fun newInstance(provinces: List<NewProvinceInfoResp>?, initialPosition: Int = 0) = LightRegionDialog().apply {
            this.provinces = provinces
            this.initialPosition = initialPosition
        }
    }

    /**
     * Set only through newInstance. A null or empty list makes the dialog close itself during
     * initView.
     */
    private var provinces: List<NewProvinceInfoResp>? = null
    /**
     * Used only to pick the tracking location: 1 means the footprint cover page and anything else
     * the home page. The pager itself always opens at item 0.
     */
    private var initialPosition = 0
    private var viewClickListener: View.OnClickListener? = null
    private val medalAdapter: LightMedalAdapter = LightMedalAdapter()

    fun setViewClickListener(listener: View.OnClickListener?): LightRegionDialog = apply {
        this.viewClickListener = listener
    }

    /**
     * 埋点参数
     */
    private val pageParams: Map<String, String>
        get() = mapOf(
            "page_location" to if (initialPosition == 1) "足迹-扉页" else "首页"
        )

    override fun getTagName(): String = "足迹点亮弹窗"

    override fun initView(savedInstanceState: Bundle?) {
        // 页面曝光
        trackPageView(pageParams)

        // 展示的省份不能为空
        val provinces = this.provinces
        // Returning here skips all binding, which also keeps provinces[0] below from being read on
        // an empty list.
        if (provinces.isNullOrEmpty()) {
            // 关闭
            dismissAllowingStateLoss()
            return
        }

        // Two or more provinces show a count in the subtitle, so 3 provinces fill the multi-region
        // string with 3. Exactly one province shows its name instead.
        if (provinces.size > 1) {
            binding.subtitleText.text = getString(R.string.light_region_desc_multi, provinces.size)
            binding.titleText.text = getString(R.string.light_region_title)
        } else {
            binding.subtitleText.text = provinces[0].name
            binding.titleText.text = getString(R.string.light_region_title_new)
        }

        // default_so is given for both fallback drawables, and the circle crop is built for this
        // image view.
        ImageLoader.loadImage(binding.imageView, AppPrefs.getUser().avatar, R.drawable.default_so, R.drawable.default_so, false, CircleCropTransform(binding.imageView))

        // 预加载相邻页面
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = medalAdapter
        binding.viewPager.setPageTransformer(CustomPageTransformer())

        // 监听
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // 当滑动改变的时候，回调这个方法
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The dot moves only when the adapter holds more than one item. The position is
                // reduced modulo the province count, so position 5 with 3 provinces selects dot 2.
                if (medalAdapter.getDataSize() > 1) {
                    val index = position % (this@LightRegionDialog.provinces?.size ?: 0)
                    binding.indicatorView.setCurrentSelectedPosition(index)
                }
            }
        })

        // 设置数据
        medalAdapter.setData(provinces)
        binding.viewPager.setCurrentItem(0)

        // 指示器
        binding.indicatorView.setIndicatorItemCount(provinces?.size ?: 0)

        // 设置点之间的间隔
        binding.indicatorView.setSpacing(5.0f)

        // 设置选中样式
        binding.indicatorView.setSelectedShape(0)

        // 请求重绘
        binding.indicatorView.postInvalidate()

        // 查看
        binding.countText.setOnClickListener(
            ClickDebounce.wrap {
                // Tracks the click first, then passes the tapped countText view to the caller's
                // listener, then closes.
                trackPageClick("查看", pageParams)
                viewClickListener?.onClick(it)
                dismissAllowingStateLoss()
            }
        )
    }

    /**
     * 是否点击在窗口外面，自动消失
     */
    override fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * 宽
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 获取对话框高度
     */
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 获取Dialog显示的位置
     */
    override fun getDialogGravity(): Int = Gravity.BOTTOM

    /**
     * 弹窗动画样式
     */
    override fun getDialogAnimations(): Int {
        return R.style.PopupAnimation
    }

    /**
     * 设置弹窗全屏
     */
    override fun isFullScreen(): Boolean = true

    /**
     * 触摸点是否在内容区域内
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        // The close click is tracked only for touches outside contentLayout.
        val inDialog = isPointInView(binding.contentLayout, event)
        if (!inDialog) trackPageClick("关闭", pageParams)
        return inDialog
    }

    /**
     * 自定义PageTransformer
     */
    class CustomPageTransformer : ViewPager2.PageTransformer {

        /**
         * Keeps every page at full scale. For pages within one page of the centre it sets
         * translationX by the sign of position, and for pages further away it sets it to zero.
         */
        override fun transformPage(view: View, position: Float) {
            val width = view.width
            val height = view.height

            // 缩放比例
            val scale = 1.0f
            view.scaleX = scale
            view.scaleY = scale

            // 移动距离
            if (position <= 1.0f && position >= -1.0f) {
                val left = (width * 0.0f)
                val margin = (height * 0.0f)
                if (position < 0.0f) {
                    view.translationX = ((left - margin / 2.0f) * 0.1f)
                } else {
                    view.translationX = ((-left + margin / 2.0f) * 0.1f)
                }
            } else {
                view.translationX = 0.0f
            }
        }
    }
}
