/*
 * Shows a bottom dialog for picking an area. It has two tabs, a hot-city grid placed as a header
 * above a pinyin-sorted area list, a letter slide bar and a search box. The view model feeds three
 * streams: recent areas for tab 0, popular areas for the other tab, and keyword results. The two
 * area lists are sorted, indexed and cached per tab, so later tab switches reuse them. Typing goes
 * through SearchTextWatcher, which either asks for a search or, on empty text, restores the header
 * and index and calls refreshSearch. A click on a hot city or a list row passes the item to the
 * listener from setListener and closes the dialog.
 */
package com.telvono.travel.ui.dialog.map

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.google.android.material.tabs.TabLayout
import com.telvono.travel.R
import com.telvono.travel.adapter.HotCityAdapter
import com.telvono.travel.adapter.SelectCityAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogSearchAreaBinding
import com.telvono.travel.databinding.HeaderAreaHotBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.AreaSearchEntity
import com.telvono.travel.ui.view.SlideBar
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.dialog.map.SearchAreaDialogViewModel
import com.luck.picture.lib.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.EmojiGraphemeSplitter
import unnamed.debounce

@AndroidEntryPoint
class SearchAreaDialog : BaseDialog<DialogSearchAreaBinding>() {
    companion object {
        /**
         * The type is kept in pageType. It switches the title in initView and the page_location
         * value in buildTrackParams, and when it is 1 it selects hot-city set 1 from ServerConfig.
         */
        fun newInstance(type: Int): SearchAreaDialog {
            val instance = SearchAreaDialog()
            instance.pageType = type
            return instance
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getTagName(): String {
        return "搜索范围页"
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogAnimations(): Int {
        return R.style.Theme_BMYS_Slide_Vertical
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.layout, event)
    }

    private val viewModel: SearchAreaDialogViewModel by viewModels()

    private val hotCityAdapter = HotCityAdapter()
    private val selectCityAdapter = SelectCityAdapter()

    /**
     * Receives the picked item. It is nullable, so a pick made with no listener set still closes
     * the dialog.
     */
    private var listener: Callback2<in AreaInfo?>? = null
    fun setListener(l: Callback2<in AreaInfo?>): SearchAreaDialog {
        listener = l
        return this
    }

    //Tab0为国内 1为国外
    private var tabPosition = 0

    //搜索类型
    private var pageType = 0

    /**
     * 热门模块页头
     */
    private var hotHeaderBinding: HeaderAreaHotBinding? = null

    //搜索关键字
    private var keyword = ""

    /**
     * Watches the search box. ref holds the text from before the current edit so that the edit can
     * be rolled back. threshold caps the grapheme count, and 0 turns the cap off.
     */
    class SearchTextWatcher(
        private val threshold: Int,
        private val textView: TextView,
        private val ref: Ref.ObjectRef<String>, private val dialog: SearchAreaDialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Snapshot of the old text, taken before every change.
            ref.element = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            //搜索框内容发生变化 做相关处理
            val length = s.length
            // Stays 0 for empty text, so the hiding steps below only run for non-empty input.
            var countEmoji = 0
            if (length > 0) {
                countEmoji = EmojiGraphemeSplitter.countGraphemes(s)
            }
            // Non-empty input hides the slide bar and textView2 and drops the hot-city header,
            // because the list then shows search results.
            if (dialog.binding.slideBar.visibility == android.view.View.VISIBLE && countEmoji > 0) {
                dialog.binding.slideBar.visibility = android.view.View.GONE
            }
            if (dialog.binding.textView2.visibility == android.view.View.VISIBLE && countEmoji > 0) {
                dialog.binding.textView2.visibility = android.view.View.GONE
            }
            if (dialog.selectCityAdapter.headerCount > 0 && countEmoji > 0) {
                dialog.selectCityAdapter.clearHeaders()
            }
            dialog.binding.imgClean.visibility =
                if (s.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            // Stored trimmed here; refreshSearch trims it again before searching.
            dialog.keyword = s.toString().trim()
            // A non-empty keyword goes to the view model. Results come back through the results
            // observer in afterViewCreated.
            if (dialog.keyword.isNotEmpty()) {
                dialog.viewModel.searchAreas(dialog.keyword, dialog.tabPosition)
            } else {
                //显示索引栏
                dialog.binding.slideBar.visibility = android.view.View.VISIBLE
                dialog.binding.textView2.visibility = android.view.View.VISIBLE
                dialog.binding.emptyArea.root.visibility = android.view.View.GONE
                dialog.binding.recyclerView.visibility = android.view.View.VISIBLE
                // Empty text undoes the search layout. The headerCount check re-adds the hot-city
                // header only if it is missing, so it is never doubled.
                if (dialog.selectCityAdapter.headerCount == 0) {
                    dialog.selectCityAdapter.addHeaderView(dialog.hotHeaderBinding?.root)
                }
                // Reloads or reuses the cached list of the current tab, since the adapter may
                // still hold search results.
                dialog.refreshSearch()
            }
            // 超过上限时恢复为修改前的内容
            if (threshold != 0 && countEmoji > threshold) {
                // Maps the cursor back onto the old text. For example, old "abc" (3) becomes
                // "abXc" (4) with the cursor at 3, giving 3 - 4 + 3 = 2. The result is clamped to
                // the range 0 to the old length.
                var delta = textView.selectionStart - s.length + ref.element.length
                if (delta < 0) delta = 0
                // Setting the text runs this watcher again for the restored text. That text is
                // within the cap, so the nested run ends by storing it in ref.
                textView.text = ref.element
                if (textView is EditText) {
                    textView.setSelection(if (delta > ref.element.length) ref.element.length else delta)
                }
            } else {
                // Accepted text becomes the new rollback point.
                ref.element = s.toString()
            }
        }
    }

    private fun onClearClick(v: View) {
        // Clearing the text fires the watcher with empty input, which restores the index views and
        // the header.
        binding.etSearch.setText(null)
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun afterViewCreated() {
        // Both list streams share onAreaListResult. Each is applied only while its own tab is
        // selected, so a late result for the other tab is dropped.
        viewModel.recently.observe(this) { result ->
            if (tabPosition == 0) onAreaListResult(result)
        }
        viewModel.popular.observe(this) { result ->
            if (tabPosition != 0) onAreaListResult(result)
        }
        viewModel.results.observe(this) { results ->
            onSearchResults(results)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView(buildTrackParams())
        // Any non-zero pageType swaps the title to the my_order string.
        if (pageType != 0) {
            binding.txtCity.text = getString(R.string.my_order)
        }
        val arrays = resources.getStringArray(R.array.search_area)
        for (string in arrays) {
            val tab = binding.tabLayout.newTab()
            tab.text = string
            binding.tabLayout.addTab(tab)
        }
        // The starting tab comes from the saved map range. Tabs are added and selected before the
        // listener below is registered, so this first selection neither tracks a click nor calls
        // refreshSearch.
        when (AppPrefs.getMapRangeNew().isDomestic) {
            true -> {
                tabPosition = 0
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
            }

            false -> {
                tabPosition = 1
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab change records the click and reruns refreshSearch. That call searches the
                // current keyword in the new tab or shows the tab's cached list.
                tabPosition = tab.position
                val eventName = if (tabPosition == 0) "国内" else "国外"
                trackPageClick(eventName, buildTrackParams())
                refreshSearch()
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        //热门列表
        val gridLayoutManager = GridLayoutManager(context, 4)
        // Inflated against binding.recyclerView for its layout params but not attached. The
        // adapter holds it as a header, and the field is kept so that the watcher can re-add it.
        hotHeaderBinding = HeaderAreaHotBinding.inflate(layoutInflater, binding.recyclerView, false)
        hotHeaderBinding?.recyclerView?.layoutManager = gridLayoutManager
        hotHeaderBinding?.recyclerView?.adapter = hotCityAdapter

        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.recyclerView.adapter = selectCityAdapter
        //添加头部
        selectCityAdapter.addHeaderView(hotHeaderBinding?.root)


        selectCityAdapter.setOnItemClickListener { v, data, pos ->
            onSearchEntityClick(v, data as AreaSearchEntity, pos)
        }
        hotCityAdapter.setOnItemClickListener { v, data, pos ->
            onAreaInfoClick(v, data as AreaInfo, pos)
        }
        //滚动注册监听器  SlideBar

        val listener = SlideBar.OnIndexChangedListener(
            onIndexChanged = {
                binding.textView1.visibility = View.GONE
            },
            onIndexTouched = { index ->
                binding.textView1.visibility = View.VISIBLE
                binding.textView1.text = index
                val firstShownPosition =
                    selectCityAdapter.data.indexOfFirst { (it as AreaSearchEntity).pinyin[0].toString() == index }
                val itemCount = firstShownPosition + 1
                if (firstShownPosition != -1) {
                    (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        itemCount,
                        0
                    )
                } else {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        )
        // Touching a letter shows it in textView1 and scrolls to the first row whose pinyin starts
        // with that letter. The target is that data index plus one, stepping past the header view:
        // a first match at index 3 scrolls position 4 to the top. No match smooth-scrolls to the
        // top, and moving off the letter hides textView1.
        binding.slideBar.setOnIndexChangedListener(listener)

        binding.etSearch.setOnClickListener(debounce {
            trackPageClick("搜索框", buildTrackParams())
            KeyboardUtils.showSoftInput(binding.etSearch)
        })
        // Threshold 0 leaves the grapheme cap off, so here the watcher only drives search and
        // layout.
        binding.etSearch.addTextChangedListener(SearchTextWatcher(0, binding.etSearch, Ref.ObjectRef<String>().apply {
            element = ""
        }, this))
        binding.imgClean.setOnClickListener(::onClearClick)
        // The first load matches the starting tab. Its result arrives through the matching
        // observer registered in afterViewCreated.
        if (tabPosition == 0) {
            viewModel.loadRecentAreas()
        } else {
            viewModel.loadPopularAreas()
        }
    }

    private fun onAreaInfoClick(view: View, data: AreaInfo, position: Int) {
        // An item whose name equals its pinyin is ignored: nothing is tracked, the listener is not
        // called and the dialog stays open.
        if (data.name == data.pinyin) return
        trackPageClick(data.name, buildTrackParams())
        listener?.onResult(data)
        dismissAllowingStateLoss()
    }

    private fun onSearchEntityClick(view: View, data: AreaSearchEntity, position: Int) {
        if (data.name == data.pinyin) return
        trackPageClick(data.name, buildTrackParams())
        listener?.onResult(data)
        dismissAllowingStateLoss()
    }

    private fun buildTrackParams(): Map<String, String> {
        // Values 0, 1 and 2 each map to a fixed page label, and every other value falls to the
        // last label.
        val pageLocation = when (pageType) {
            0 -> "地点搜索页"
            1 -> "基础信息设置页"
            2 -> "计划详情页"
            else -> "编辑计划"
        }
        return mapOf("page_location" to pageLocation)
    }

    /**
     *默认单元格排序
     */
    private class PinyinComparator : Comparator<AreaSearchEntity> {
        override fun compare(o1: AreaSearchEntity, o2: AreaSearchEntity): Int {
            // compareValues puts a null pinyin before any non-null one, then uses natural string
            // order.
            return compareValues(o1.pinyin, o2.pinyin)
        }
    }

    /**
     * Per-tab caches of the indexed list. An empty cache makes refreshSearch load that tab again.
     */
    private var domesticList: List<AreaSearchEntity> = mutableListOf()

    private var abroadList: List<AreaSearchEntity> = mutableListOf()

    private var allAreas: List<AreaSearchEntity> = mutableListOf()

    private fun onAreaListResult(list: MutableList<AreaSearchEntity>?) {
        // A null list is treated as a failed load: an error toast is shown, then the dialog
        // closes.
        if (list == null) {
            ToastUtils.showToast(context, getString(R.string.postal_code_error))
            dismissAllowingStateLoss()
            return
        }

        onAreaListLoaded(list)
    }

    private fun onAreaListLoaded(data: MutableList<AreaSearchEntity>) {
        // Sorted in place by pinyin before the slide-bar initials and the indexed list are built
        // from it, so both follow pinyin order.
        if (data.size > 1) {
            data.sortWith(PinyinComparator())
        }
        allAreas = data
        bindAreaList(data)
        val groupData = viewModel.buildIndexedList(data)
        // The indexed list is cached under the tab selected now, together with that tab's hot-city
        // set. For domestic, pageType 1 asks for set 1 and any other type asks for set 0.
        if (tabPosition == 0) {
            domesticList = groupData
            hotCityAdapter.setData(
                ServerConfig.instance
                    .getHotCityData(if (pageType == 1) 1 else 0)
            )
        } else {
            abroadList = groupData
            hotCityAdapter.setData(ServerConfig.instance.getAbroadHotCityData())
        }
        hotCityAdapter.notifyDataSetChanged()
        selectCityAdapter.setData(groupData)
        selectCityAdapter.notifyDataSetChanged()
    }

    fun bindAreaList(data: List<AreaSearchEntity>) {
        val initials = viewModel.getInitials(data)
        binding.slideBar.setData(initials)
    }

    private fun onSearchResults(results: List<AreaSearchEntity>) {
        // With no results, the empty view replaces the list, and the previous data stays in the
        // adapter.
        if (results.isEmpty()) {
            binding.emptyArea.root.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            return
        }
        if (binding.emptyArea.root.visibility == View.VISIBLE) binding.emptyArea.root.visibility = View.GONE
        if (binding.recyclerView.visibility != View.VISIBLE) binding.recyclerView.visibility = View.VISIBLE
        // The keyword is set before the data, so the adapter already has it when the rows rebind.
        selectCityAdapter.setKeyword(keyword)
        selectCityAdapter.setData(results)
        selectCityAdapter.notifyDataSetChanged()
    }

    /**
     * 刷新搜索结果
     */
    fun refreshSearch() {
        // Reselecting the tab that is already selected goes to onTabReselected, which does
        // nothing, so calling this from onTabSelected does not loop.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabPosition))
        if (tabPosition == 0) {
            hotCityAdapter.setData(
                ServerConfig.instance.getHotCityData(if (pageType == 1) 1 else 0)
            )
            // The keyword is read again from the box instead of relying on the field.
            keyword = binding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                // With no keyword, a cached list is shown at once. An empty cache triggers a load
                // whose result arrives through the recently observer.
                if (domesticList.isEmpty()) {
                    viewModel.loadRecentAreas()
                } else {
                    selectCityAdapter.setData(domesticList)
                }
            } else {
                viewModel.searchAreas(keyword, tabPosition)
            }
        } else {
            hotCityAdapter.setData(ServerConfig.instance.getAbroadHotCityData())
            hotCityAdapter.notifyDataSetChanged()
            keyword = binding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                // Same flow for the other tab, with the load result arriving through the popular
                // observer.
                if (abroadList.isEmpty()) {
                    viewModel.loadPopularAreas()
                } else {
                    selectCityAdapter.setData(abroadList)
                    selectCityAdapter.notifyDataSetChanged()
                }
            } else {
                viewModel.searchAreas(keyword, tabPosition)
            }
        }
    }
}
