/*
 * Runs the trip search screen, which switches between three areas: the start view (scrollView),
 * the history view shown on empty results (historyLayout), and the result list (refreshLayout). A
 * search resets paging, shows a loading dialog and requests page 1 from the view model. It also
 * moves the term to the front of a history list of at most 15 entries kept in AppPrefs. Responses
 * arrive in the searchResults observer in setupListeners, which fills a two-column staggered list,
 * appends later pages and shows the first returned city in a header view. The page and keyword
 * fields are shared by search, the refresh and load-more listeners and the observer, and page is
 * advanced only by the observer.
 */
package com.telvono.travel.ui.activity.recommend

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telvono.travel.R
import com.telvono.travel.adapter.MainRecommendAdapter
import com.telvono.travel.adapter.RecommendHistoryAdapter
import com.telvono.travel.adapter.RecommendHotAdapter
import com.telvono.travel.callback.empty.RecommendLoadMoreCallBack
import com.telvono.travel.callback.empty.SearchCityRecommendEmptyCallback
import com.telvono.travel.databinding.ActivityRecommendSearchBinding
import com.telvono.travel.databinding.HeaderRecommendSearchCityBinding
import com.telvono.travel.decoration.StaggeredItemDecoration
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.event.CreateAIPlanSucceed
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.recommend.RecommendTravel
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.recommend.RecommendSearchViewModel
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.Analytics2
import unnamed.CircleCropTransform
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ImageLoader
import unnamed.LoadMoreListener
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.ResourceUtils
import unnamed.SearchLauncher
import unnamed.StringUtils
import kotlin.jvm.internal.Ref

/**
 * 行程搜索界面
 */
@AndroidEntryPoint
class RecommendSearchActivity : Hilt_RecommendSearchActivity<ActivityRecommendSearchBinding>() {

    private val viewModel: RecommendSearchViewModel by viewModels()
    private val historyAdapter: RecommendHistoryAdapter =
        RecommendHistoryAdapter()
    private val hotAdapter = RecommendHotAdapter()
    /**
     * Inflated in setupViews and added as the result adapter's header; it stays null until then,
     * which is why the observer reaches it through safe calls.
     */
    private var headerBinding: HeaderRecommendSearchCityBinding? = null
    private val resultAdapter =
        MainRecommendAdapter(1, true)

    /**
     * The next page to request. search and pull-to-refresh reset it to 1, and the observer
     * increments it after each response that carries a recommend block.
     */
    private var page = 1
    private var resultOffset = 0
    /**
     * True shows the whole history; false shows only the entries that fit in two rows
     * (visibleHistory). It starts expanded and is collapsed once, on the first layout pass, if the
     * entries overflow two rows.
     */
    private var historyExpanded = true // 记录列表是否展开
    /**
     * The history entries that fit in the first two rows of historyList; each updateHistory call
     * rebuilds it, and it is shown while the history is collapsed.
     */
    private var visibleHistory = mutableListOf<String>()

    // 本次搜索关键词
    internal var keyword = ""

    /**
     * Opens the screen and ignores a null context. No extras are passed, so the screen starts with
     * empty input and no results.
     */
    companion object Starter {
        fun launch(context: Context?) {
            if (context == null) return
            val intent = Intent(context, RecommendSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    // 搜索关键词
    private fun search(keyword: String) {
        // The term is stored and paging reset before the request, so the observer treats the
        // response as page 1 and replaces the list rather than appending to it.
        this.keyword = keyword
        page = 1
        resultOffset = 0
        // The loading dialog is hidden in the searchResults observer when any response arrives.
        DialogUtils.showLoading(this)
        // 埋点
        Analytics2.track(
            "probe_search",
            MapUtils.of(PairFactory.create("search_keyword", keyword))
        )
        viewModel.search(keyword, page)
        // History is most recent first with no duplicates, because the term is removed before it
        // is inserted at index 0. For example, [b, a, c] followed by a search for a gives [a, b,
        // c].
        var list = AppPrefs.getRecommendSearchHistoryList()
        list.remove(keyword)
        list.add(0, keyword)
        // Caps the stored history at 15 entries. After an insert that brings the list to 16, the
        // oldest entry is dropped.
        if (list.size >= 15) {
            list = list.subList(0, 15)
        }
        AppPrefs.setRecommendSearchHistoryList(list)
        // Redraws the history chips without the first-layout collapse step, so the user's current
        // expand state is kept.
        updateHistory()
    }

    /**
     * Both bus handlers close the screen on the main thread; they receive events only between the
     * register call in setupViews and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCreateAIPlanSucceed(succeed: CreateAIPlanSucceed) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(event: Finish) {
        finish()
    }

    /**
     * Used when page 1 returns neither trips nor cities: it hides the results and the start view
     * and shows the history layout instead.
     */
    private fun showEmpty() {
        binding.refreshLayout.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.historyLayout.visibility = View.VISIBLE
    }

    /**
     * Refreshes the history without ever changing historyExpanded.
     */
    private fun updateHistory() {
        updateHistory(false)
    }

    // 更新历史记录显示
    private fun updateHistory(isInit: Boolean) {
        // An empty history hides the tip, the hot area and the list, and leaves visibleHistory
        // untouched.
        val list = AppPrefs.getRecommendSearchHistoryList()
        if (list.isEmpty()) {
            binding.tipText.visibility = View.GONE
            binding.hotLayout.visibility = View.GONE
            binding.historyList.visibility = View.GONE
            return
        }
        // 折叠的记录
        visibleHistory.clear()
        // The width is known only after layout, so the first call is posted to historyList to run
        // once it has been laid out.
        val width: Int = binding.historyList.width
        var row = 1
        var textLength = 0f
        // Each chip's width is estimated as its text at a 12dp size plus 40dp, capped at the list
        // width.
        val textPaint = Paint()
        textPaint.textSize = DensityUtils.dpToPx(this@RecommendSearchActivity, 12f).toFloat()
        var isHasMoreElement = false
        // Greedy row fill: widths are added until the total exceeds the list width, then a new row
        // starts with the current chip. Example with width 300 and chips of 120, 120 and 100: the
        // total goes 120, 240, then 340, so row 2 starts at 100.
        for (s in list) {
            var length = textPaint.measureText(s) + DensityUtils.dpToPx(this, 40f)
            if (length > width) {
                length = width.toFloat()
            }
            textLength += length
            if (textLength > width) {
                row++
                if (row > 2) {
                    // 超过两行
                    isHasMoreElement = true
                    // The chip that would start row 3 is not added, so visibleHistory holds
                    // exactly the entries of the first two rows.
                    break
                }
                textLength = length
            }
            visibleHistory.add(s)
        }
        // Only the posted first call collapses the list; later calls keep whatever state the user
        // chose.
        if (isHasMoreElement && isInit) {
            // 更换为折叠记录
            historyExpanded = false
        }
        binding.tipText.visibility = View.VISIBLE
        binding.hotLayout.visibility = View.VISIBLE
        binding.historyList.visibility = View.VISIBLE
        // 有隐藏的元素就显示分割线和展开按钮
        binding.divider.visibility =
            if (isHasMoreElement) View.VISIBLE else View.GONE
        // deleteIcon serves as the expand/collapse arrow here and is shown only when some entries
        // do not fit in two rows. A rotation of 90 means expanded and -90 means collapsed.
        binding.deleteIcon.visibility =
            if (isHasMoreElement) View.VISIBLE else View.GONE
        binding.deleteIcon.rotation = if (historyExpanded) 90f else -90f
        // Shows the full list when expanded and the two-row subset otherwise, then redraws every
        // chip.
        historyAdapter.replaceData(if (historyExpanded) list else visibleHistory)
        historyAdapter.notifyDataSetChanged()
    }

    /**
     * Pairs with the register call in setupViews, so the bus stops delivering to this activity
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Wires all the views. It registers for bus events; sets up the history, hot-city and result
     * lists, the input listeners and the refresh layout; and posts the first history layout pass.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        binding.titleLayout.titleText.text = getString(R.string.activity_recommend_search_title)
        // Back first leaves the result or history view and returns to the start view, clearing the
        // input and the keyword. It closes the screen only when the start view is already showing.
        binding.titleLayout.leftIcon.setOnClickListener(
            ClickDebounce.click {
                if (binding.scrollView.visibility == View.GONE) {
                    binding.refreshLayout.visibility = View.GONE
                    binding.historyLayout.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    binding.searchInput.text = null
                    keyword = ""
                } else {
                    finish()
                }
            }
        )
        trackPageView()

        // 初始化历史记录搜索
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.historyList.layoutManager = layoutManager
        // Turning off change animations makes changed chips rebind without a cross-fade; the cast
        // expects the list's animator to be a DefaultItemAnimator.
        val itemAnimator = binding.historyList.itemAnimator as DefaultItemAnimator
        itemAnimator.supportsChangeAnimations = false
        binding.historyList.adapter = historyAdapter
        // Tapping a chip fills the input and moves the cursor to the end. A search runs only when
        // the chip's text differs from the current keyword.
        historyAdapter.setOnItemClickListener { _, historyKeyword, _ ->
            trackPageClick("历史记录-点击")
            KeyboardUtils.hideSoftInput(this)
            binding.searchInput.setText(historyKeyword)
            binding.searchInput.setSelection(historyKeyword.length)
            if (historyKeyword != keyword) {
                search(historyKeyword)
            }
        }

        // 初始化热门搜索
        val hotRecyclerView = binding.hotList
        // Hot cities are shown in a five-column grid with 10dp spacing.
        hotRecyclerView.layoutManager = GridLayoutManager(this, 5)
        hotRecyclerView.addItemDecoration(
            GridItemDecoration(hotRecyclerView.context)
                .setHorizontalSpacingDp(10F)
                .setVerticalSpacingDp(10F)
        )
        hotRecyclerView.adapter = hotAdapter
        // Follows the same flow as a history chip, with the city name as the search term.
        hotAdapter.setOnItemClickListener { _, city, _ ->
            trackPageClick("热门城市-$city")
            KeyboardUtils.hideSoftInput(this)
            binding.searchInput.setText(city)
            binding.searchInput.setSelection(city.length)
            if (city != keyword) {
                search(city)
            }
        }
        // 清除
        binding.clearButton.setOnClickListener(
            ClickDebounce.click {
                trackPageClick("历史记录-清除")
                // History is cleared from AppPrefs only on confirm. The history views are then
                // hidden, while visibleHistory and the adapter data are left as they were.
                DeleteConfirmDialog()
                    .setMessage(ResourceUtils.getString(this, R.string.dialog_delete_confirm_text_3))
                    .setCancelText(getString(R.string.button_cancel))
                    .setCancelBackGround(1)
                    .setConfirmText(getString(R.string.button_delete))
                    .setConfirmBackground(2)
                    .setConfirmClickListener { view ->
                        AppPrefs.setRecommendSearchHistoryList(ArrayList<String>())
                        binding.tipText.visibility = View.GONE
                        binding.hotLayout.visibility = View.GONE
                        binding.historyList.visibility = View.GONE
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    .show(supportFragmentManager)
            }
        )
        // 展开折叠
        binding.deleteIcon.setOnClickListener(
            ClickDebounce.click { view ->
                historyExpanded = !historyExpanded
                // historyExpanded has just been flipped. The full list is reread from AppPrefs,
                // while the collapsed view reuses visibleHistory from the last updateHistory call.
                trackPageClick(if (historyExpanded) "历史记录-展开" else "历史记录-折叠")
                binding.deleteIcon.rotation = if (historyExpanded) 90f else -90f
                historyAdapter.setData(if (historyExpanded) AppPrefs.getRecommendSearchHistoryList() else visibleHistory)
            }
        )
        // 搜索结果
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE)
            ) {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(binding.searchInput)
                // The input is trimmed before it is compared, so text that differs from the
                // current keyword only by surrounding spaces does not trigger a new search.
                val input = StringUtils.trim(binding.searchInput.text.toString())
                // 开始搜索
                if (input != keyword) {
                    search(input)
                }
                // 消费掉回车事件
                return@setOnEditorActionListener true
            }
            // Other IME actions are not consumed and get the default handling.
            false
        }
        // 限制输入不超过三十个字
        val view: TextView = binding.searchInput
        // ref holds the last accepted text and is shared with TextLimitWatcher, which restores it
        // when an edit exceeds the limit.
        val ref = Ref.ObjectRef<String>()
        ref.element = ""
        // The watcher counts the 30-character limit in graphemes, and it also switches back to the
        // start view when the input becomes empty.
        view.addTextChangedListener(TextLimitWatcher(30, view, ref, this))
        // 监听键盘
        KeyboardUtils.registerKeyboardListener(
            window,
            object : KeyboardUtils.OnKeyboardListener {
                // The searchIcon button is shown only while the keyboard is up and the input is
                // not empty; TextLimitWatcher keeps it in step while the user types.
                override fun onShow() {
                    // 光标移到末尾
                    trackPageClick("输入框")
                    val length = binding.searchInput.text.length
                    binding.searchInput.setSelection(length)
                    // 键盘显示时才显示搜索按钮
                    binding.searchIcon.visibility =
                        if (length > 0) View.VISIBLE else View.GONE
                }

                override fun onDismiss() {
                    binding.searchIcon.visibility = View.GONE
                }
            }
        )
        // 清空输入
        binding.searchIcon.setOnClickListener(
            ClickDebounce.click {
                // Clears the term and returns to the start view. setText(null) also triggers the
                // watcher, which makes the same view switch.
                keyword = ""
                binding.searchInput.setText(null)
                binding.scrollView.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                binding.historyLayout.visibility = View.GONE
            }
        )
        // 查询结果
        resultAdapter.setHeaderFooterEnabled(true, false).setItemSize(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        val resultRecommendList = binding.resultList
        resultRecommendList.setHasFixedSize(true)
        // 瀑布流
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Items may move between the two columns to close gaps left by cards of different heights.
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        resultRecommendList.layoutManager = staggeredGridLayoutManager
        // 瀑布流Item间隔
        resultRecommendList.addItemDecoration(
            StaggeredItemDecoration(
                DensityUtils.dpToPx(this, -5f),
                DensityUtils.dpToPx(this, 10f),
                DensityUtils.dpToPx(this, 30f),
                0
            )
        )
        resultRecommendList.adapter = resultAdapter
        // 头部推荐城市
        headerBinding = HeaderRecommendSearchCityBinding.inflate(
            layoutInflater,
            binding.resultList,
            false
        )
        // Tapping a result opens its trip detail only when it has a planId; the cast expects every
        // item to be a RecommendTravel.
        resultAdapter.setLoadWhenEmpty(true).setOnItemClickListener { _,
                                                                      data,
                                                                      _ ->
            val id = (data as RecommendTravel).planId
            if (id != null) {
                // 行程搜索结果
                trackPageClick("查看行程")
                RecommendDetailActivity.Launcher.launch(
                    this,
                    id,
                    2,
                    null,
                    data
                )
            }
        }
            .setLoadCallbackClass(RecommendLoadMoreCallBack::class.java)
            .setLoadViewEnabled(true)
            .setLoadMoreListener(
                object : LoadMoreListener {
                    override fun onLoadStart() {}
                    // Requests the page counter as the observer left it, which is already past the
                    // last loaded page. For example, after page 1 is shown, page is 2, so this
                    // requests page 2.
                    override fun onLoadMore() {
                        resultOffset = 0
                        viewModel.search(keyword, page)
                    }
                }
            )
        // The inflated city header is attached above the results; the observer fills it in or
        // hides it.
        resultAdapter.addHeaderView(headerBinding?.root)
        resultAdapter.showLoadingWhenNoData = true
        // 初始化本地热门城市列表
        val hotCity = ServerConfig.instance.getRecommendHot()
        // Hot cities come from ServerConfig. When none are configured, the title and the grid are
        // hidden.
        if (hotCity.isEmpty()) {
            binding.moreText.visibility = View.GONE
            binding.hotList.visibility = View.GONE
        } else {
            binding.moreText.visibility = View.VISIBLE
            binding.hotList.visibility = View.VISIBLE
            hotAdapter.setData(hotCity)
        }
        // 初始化历史记录
        binding.historyList.post { updateHistory(true) }
        binding.refreshLayout.setDragRate(0.9f)
        // Paging is driven by the adapter's load-more listener, so the refresh layout's own
        // load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        // Refresh goes back to page 1, so the observer replaces the list and finishes the refresh
        // animation.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            resultOffset = 0
            viewModel.search(keyword, page)
        }

        // Opens the general search entry with the current keyword.
        binding.searchText.setOnClickListener(
            ClickDebounce.click {
                SearchLauncher.open(this, keyword, 1)
            }
        )

    }

    override fun getPageName(): String {
        return "行程搜索页"
    }

    /**
     * Observes search responses. Every response, empty or null included, hides the loading dialog
     * first.
     */
    override fun setupListeners() {
        // Click action for the button on the empty-result view; it opens the general search with
        // the current keyword.
        val openSearchClick: ((View) -> Unit) = {
            SearchLauncher.open(this, keyword, 1)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewModel.searchResults.observe(this) { searchResult ->

            DialogUtils.hideLoading(this)
            // 传递关键词
            searchResult?.recommend?.summary?.keyWord?.let{
                // The keyword returned in the response summary replaces the local one, so later
                // page requests and input comparisons use that term.
                keyword = it
            }

            // With no trips and no cities, a response to page 1 shows the history view and stops,
            // and a null response counts as empty. On later pages the response falls through and
            // is processed normally.
            if ((searchResult?.recommend?.items == null || searchResult.recommend?.items!!.isEmpty()) && (searchResult?.citys == null || searchResult.citys!!.isEmpty())) {
                // 行程和城市都没有数据返回
                if (page == 1) {
                    showEmpty()
                    return@observe
                }
            }

            // 更新界面状态
            binding.scrollView.visibility = View.GONE
            binding.historyLayout.visibility = View.GONE
            // 显示列表
            binding.refreshLayout.visibility = View.VISIBLE
            // Only an explicit isEnd of true stops paging; a missing value keeps load-more
            // enabled.
            val isEnd: Boolean = searchResult?.recommend?.isEnd == true
            resultAdapter.setNoMoreData(isEnd)
            // Page 1 comes from a search or a pull-to-refresh, so the refresh animation is
            // finished. Later pages end the adapter's load-more state instead.
            if (page == 1) {
                // 刷新完成
                binding.refreshLayout.finishRefresh()
            } else {
                resultAdapter.setLoadComplete()
            }
            var travelList: List<RecommendTravel?>? = null

            if (searchResult?.recommend != null) {
                travelList = searchResult.recommend?.items
                if (travelList != null) {
                    // 第一页清空adapter数据，如果返回的itemList为空，则显示分页空
                    if (resultAdapter.data?.isNotEmpty() == true && page != 1) {
                        resultAdapter.addAll(travelList as List<RecommendTravel>?)
                    } else {
                        // When setData returns true, the adapter gets an empty view whose button
                        // runs openSearchClick, and then the whole list is redrawn.
                        if (resultAdapter.setData(travelList as List<RecommendTravel>?)) {
                            resultAdapter.setEmptyViewWithData(
                                SearchCityRecommendEmptyCallback::class.java,
                                NormalData(
                                    getString(R.string.activity_recommend_search_empty_title),
                                    getString(R.string.activity_recommend_search_empty_button), true, null, 0, null, null, true
                                ),
                                View.OnClickListener(openSearchClick)
                            )
                            resultAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // page advances after any response with a recommend block, even an empty one, so
                // the next load-more asks for the following page.
                page++
            } else {
                // Without a recommend block, travelList is still null. An empty adapter then gets
                // setData(null) and the same empty-view setup. Existing items are kept, and page
                // is not advanced.
                if (resultAdapter.data?.isEmpty() != false) {
                    if (resultAdapter.setData(travelList as List<RecommendTravel>?)) {
                        resultAdapter.setEmptyViewWithData(
                            SearchCityRecommendEmptyCallback::class.java,
                            NormalData(
                                getString(R.string.activity_recommend_search_empty_title),
                                getString(R.string.activity_recommend_search_empty_button), true, null, 0, null, null, true
                            ),
                            View.OnClickListener(openSearchClick)
                        )
                        resultAdapter.notifyDataSetChanged()
                    }
                }
            }
            val recommendCityList = searchResult?.citys
            // 取第一个城市
            if (recommendCityList != null) {
                if (recommendCityList.isNotEmpty()) {
                    // Only the first city is shown in the header; a null first entry leaves the
                    // header as it was.
                    val city = recommendCityList[0]
                    if (city != null) {
                        // 推荐城市
                        headerBinding?.subtitleText?.visibility = View.VISIBLE
                        headerBinding?.container?.visibility = View.VISIBLE
                        headerBinding?.nameText?.text = city.name
                        headerBinding?.linkText?.setText(city.introduction)
                        headerBinding?.cityImage?.let {
                            // The same placeholder is used while the image loads and if loading
                            // fails, and the image is cropped to a circle.
                            ImageLoader.load(
                                it,
                                city.img,
                                R.drawable.placeholder_image_home_recommend_search_header_city,
                                R.drawable.placeholder_image_home_recommend_search_header_city,
                                false,
                                CircleCropTransform(headerBinding?.cityImage!!)
                            )
                        }
                        // Replaces any previous city's listener with a debounced CityClickListener
                        // for this city.
                        headerBinding?.container?.setOnClickListener(
                            ClickDebounce.click(CityClickListener(this, city))
                        )
                        // A full redraw makes the adapter's header show the new city.
                        resultAdapter.notifyDataSetChanged()
                    }
                } else {
                    // An empty city list hides the header content; a null list leaves it
                    // unchanged.
                    headerBinding?.subtitleText?.visibility = View.GONE
                    headerBinding?.container?.visibility = View.GONE
                }
            }
        }
    }

}
