/*
 * Full-screen bottom sheet that pages through home-screen widget setup steps chosen for the device
 * maker, with a row of indicator bars under the pager. initView fills the adapter from
 * getCoursesForBrand, registers pageChangeCallback, then builds one indicator per page and
 * highlights the first. onDestroyView unregisters the callback. brand is detected once and reused
 * both to pick the step list and to tag each WidgetCourseItem.
 */
package com.telvono.travel.ui.dialog.appWidget

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.telvono.travel.R
import com.telvono.travel.adapter.WidgetCourseAdapter
import com.telvono.travel.databinding.DialogWidgetCourseBinding
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.WidgetCourseItem

class WidgetCourseDialog : Hilt_WidgetCourseDialog<DialogWidgetCourseBinding>() {

    private lateinit var courseAdapter: WidgetCourseAdapter
    /**
     * Lazy, so Build fields are read once; the first read happens in getCoursesForBrand during
     * initView.
     */
    val brand: String by lazy { detectBrand() }

    companion object {
        fun newInstance(): WidgetCourseDialog = WidgetCourseDialog()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogAnimations(): Int {
        return R.style.BottomSheetDialogAnimFade4
    }

    override fun getDialogAmount(): Float {
        return 0.6f
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        courseAdapter = WidgetCourseAdapter()
        courseAdapter.setData(getCoursesForBrand())
        binding.picture.adapter = courseAdapter
        binding.picture.registerOnPageChangeCallback(pageChangeCallback)
        binding.bar.setOnClickListener(ClickDebounce {
            dismissAllowingStateLoss()
        })
        // Order matters: updateIndicator only styles existing children, and new indicators have no
        // background until it runs.
        refreshIndicators()
        updateIndicator(0)
    }

    override fun onDestroyView() {
        // Unregistered only while a binding still exists, and before the base class tears the view
        // down.
        if (hasBinding()) {
            binding.picture.unregisterOnPageChangeCallback(pageChangeCallback)
        }
        super.onDestroyView()
    }

    fun getCoursesForBrand(): List<WidgetCourseItem> {
        // "huawei", which is also the detection fallback, has no case of its own and gets
        // defaultCourses. Each list below is shown in the order written, not by the number in its
        // resource name.
        return when (brand) {
            "oppo" -> getOppoCourses()
            "vivo" -> getVivoCourses()
            "xiaomi" -> getXiaomiCourses()
            else -> defaultCourses()
        }
    }

    fun defaultCourses(): List<WidgetCourseItem> = listOf(
        createCourse(R.string.title_widget_course_step_1, R.string.desc_widget_course_step_1),
        createCourse(R.string.title_widget_course_step_2, R.string.desc_widget_course_step_2),
        createCourse(R.string.title_widget_course_step_3, R.string.desc_widget_course_step_3),
        createCourse(R.string.title_widget_course_step_5, R.string.desc_widget_course_step_5),
        createCourse(R.string.title_widget_course_step_4, R.string.desc_widget_course_step_4),
    )

    fun getOppoCourses(): List<WidgetCourseItem> = listOf(
        createCourse(R.string.title_widget_course_oppo_1, R.string.desc_widget_course_oppo_1),
        createCourse(R.string.title_widget_course_oppo_3, R.string.desc_widget_course_oppo_3),
        createCourse(R.string.title_widget_course_oppo_2, R.string.desc_widget_course_oppo_2),
    )

    fun getXiaomiCourses(): List<WidgetCourseItem> = listOf(
        createCourse(R.string.title_widget_course_xiaomi_1, R.string.desc_widget_course_xiaomi_1),
        createCourse(R.string.title_widget_course_xiaomi_3, R.string.desc_widget_course_xiaomi_3),
        createCourse(R.string.title_widget_course_xiaomi_2, R.string.desc_widget_course_xiaomi_2),
    )

    fun getVivoCourses(): List<WidgetCourseItem> = listOf(
        createCourse(R.string.title_widget_course_vivo_1, R.string.desc_widget_course_vivo_1),
        createCourse(R.string.title_widget_course_vivo_3, R.string.desc_widget_course_vivo_3),
        createCourse(R.string.title_widget_course_vivo_2, R.string.desc_widget_course_vivo_2),
    )

    /**
     * Strings are resolved at once through getString, so this needs the fragment attached to a
     * context.
     */
    fun createCourse(titleId: Int, descId: Int): WidgetCourseItem = WidgetCourseItem(
        title = getString(titleId),
        description = getString(descId),
        brand = brand,
    )

    /**
     * Rebuilds one bar per page. With 3 pages the widths are 15, 5 and 5 dp, each 5 dp high, with
     * a 3 dp start margin before every bar but the first.
     */
    fun refreshIndicators() {
        binding.linear5.removeAllViews()
        for (index in 0 until courseAdapter.itemCount) {
            val indicator = View(requireContext())
            val width = DensityUtils.dipToPx(requireContext(), if (index == 0) 15f else 5f)
            val height = DensityUtils.dipToPx(requireContext(), 5f)
            indicator.layoutParams = ViewGroup.MarginLayoutParams(width, height).apply {
                if (index > 0) marginStart = DensityUtils.dipToPx(requireContext(), 3f)
            }
            binding.linear5.addView(indicator)
        }
    }

    /**
     * Does nothing without a binding. For position 1 of 3, bar 1 becomes 15 dp with the selected
     * shape and bars 0 and 2 become 5 dp with the other shape.
     */
    private fun updateIndicator(position: Int) {
        if (!hasBinding()) return
        repeat(binding.linear5.childCount) { index ->
            val indicator = binding.linear5.getChildAt(index)
            indicator.layoutParams = indicator.layoutParams.apply {
                width = DensityUtils.dipToPx(requireContext(), if (index == position) 15f else 5f)
            }
            indicator.setBackgroundResource(if (index == position) R.drawable.shape_r5_selected else R.drawable.shape_r5_s_33e6e4e5)
        }
    }

    /**
     * Created with the fragment, so it already exists when initView registers it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateIndicator(position)
        }
    }

    private fun detectBrand(): String {
        // orEmpty covers a null field, and lowercase lets "OPPO" or "Xiaomi" match.
        val tokens = listOf(Build.MANUFACTURER, Build.BRAND).map { it.orEmpty().trim().lowercase() }
        return when {
            // The first matching rule wins, so Huawei and Honor are checked before the others.
            // "mi" must match exactly, and any unknown maker falls back to "huawei".
            tokens.any { it.contains("huawei") || it.contains("honor") } -> "huawei"
            tokens.any { it.contains("oppo") || it.contains("oneplus") || it.contains("realme") } -> "oppo"
            tokens.any { it.contains("vivo") } -> "vivo"
            tokens.any { it.contains("xiaomi") || it.contains("redmi") || it == "mi" } -> "xiaomi"
            else -> "huawei"
        }
    }
}
