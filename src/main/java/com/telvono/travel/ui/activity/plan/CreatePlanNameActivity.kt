/*
 * Lets the user name a travel plan while showing a two-column staggered list of recommended trips
 * that follows the typed name. setupViews reads the launch extras and wires the name field, the
 * confirm button and the paged recommendation list. setupListeners observes three view-model
 * results. On confirm, the page either creates an AI plan from the passed AiCreateEntity or calls
 * fetchTravelPlan, and the boolean limit result then opens date selection or a VIP dialog. The
 * text watcher, the load-more listener and the generate-result observer all share pageNumber and
 * keyword: the watcher resets pageNumber to 1 and the observer increments it.
 */
package com.telvono.travel.ui.activity.plan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.MainRecommendAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.callback.empty.RecommendLoadMoreCallBack
import com.telvono.travel.databinding.ActivityCreatePlanNameBinding
import com.telvono.travel.decoration.StaggeredItemDecoration
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.event.CreateAIPlanSucceed
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.recommend.RecommendTravel
import com.telvono.travel.ui.activity.recommend.RecommendDetailActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.plan.CreatePlanViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.JsonHelper
import unnamed.LoadMoreListener
import unnamed.EmojiGraphemeSplitter
import unnamed.dismissLoading
import unnamed.dp2px
import unnamed.loadImage
import org.greenrobot.eventbus.Subscribe
import unnamed.showLoading
import unnamed.showToast
import org.greenrobot.eventbus.EventBus
import unnamed.throttleClick

/**
 * 创建计划-命名页面
 */
@AndroidEntryPoint
class CreatePlanNameActivity : BaseActivity<ActivityCreatePlanNameBinding>() {

    private val viewModel: CreatePlanViewModel by viewModels()

    /**
     * Seeded from the NAME extra and overwritten on confirm; this is the name handed to
     * SelectDateActivity.
     */
    private var planName = ""

    /**
     * Taken from the SOURCE extra. Only 0 lets typing reload recommendations, any nonzero value
     * triggers the initial load, and 2 sets the last flag of startWithName.
     */
    private var sourceType = 0
    private val adapter = MainRecommendAdapter(2, true)

    /**请求页码*/
    private var pageNumber = 1
    /**
     * Replaced by the summary keyword of each generate result and used for load-more requests, so
     * later pages follow the returned keyword rather than the raw input.
     */
    private var keyword = ""
    /**
     * Raw JSON string; when it is non-empty, confirming routes through startWithCollectLocation
     * instead of startWithName.
     */
    private var collectLocation = ""

    override fun getPageName(): String {
        return "计划名称设置页面"
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupStatusBar()
        sourceType = intent.getIntExtra("SOURCE", 0)
        val json = intent.getStringExtra("JSON")
        val resultInfo = JsonHelper.fromJson(json, AiCreateEntity::class.java)

        collectLocation = intent.getStringExtra("COLLECT_LOCATION") ?: ""
        planName = intent.getStringExtra("NAME") ?: ""
        val list: List<CollectLocationReq> =
            JsonHelper.fromJsonType(collectLocation, object : TypeToken<List<CollectLocationReq>>() {}.type) ?: ArrayList()
        // Registration with EventBus here is matched by unregister(this) in onDestroy; keep the two paired.
        EventBus.getDefault().register(this)
        binding.titleBar.leftIcon.setOnClickListener(throttleClick {
            finish()
        })
        // The watcher is attached before the setText calls below, so prefilled text already
        // updates the counter and, when sourceType is 0, requests page 1.
        binding.etPlanName.addTextChangedListener(TextLimitWatcher(25, binding.etPlanName, this))
        if (resultInfo != null) {
            binding.etPlanName.setText(resultInfo.plan.desc)
        }
        // This runs after the entity description is applied, so a non-empty NAME extra takes
        // precedence over it.
        if (planName.isNotEmpty()) {
            binding.etPlanName.setText(planName)
        }
        KeyboardUtils.setOnKeyboardListener(this, object : KeyboardUtils.OnKeyboardListener {
            override fun onShow() {
                trackPageClick("输入框")
            }

            override fun onDismiss() {

            }
        })
        binding.tvConfirm.setOnClickListener(throttleClick {
            trackPageClick("确认")
            // Newlines are stripped before trimming, e.g. " Trip\n" becomes "Trip". If nothing
            // remains, the hint text is used as the name.
            planName = binding.etPlanName.text.toString().replace("\n", "")
                .trim()
            if (planName.isEmpty()) {
                planName = binding.etPlanName.hint.toString().trim()
            }
            if (resultInfo != null) {
                resultInfo.plan.desc = planName
                showLoading()
                viewModel.createTravelPlan(resultInfo, sourceType)
            } else {
                viewModel.fetchTravelPlan()
            }
        })

        binding.ivTopBg.loadImage(R.mipmap.ic_create_name)
        val itemAnimator = binding.rvRecommend.itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.rvRecommend.setHasFixedSize(true)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.rvRecommend.layoutManager = staggeredGridLayoutManager
        binding.rvRecommend.addItemDecoration(
            StaggeredItemDecoration(
                dp2px(-5.toFloat()),
                dp2px(8.toFloat()),
                dp2px(50.toFloat()), 0
            )
        )
        binding.rvRecommend.adapter = adapter
        adapter.setOnItemClickListener { view, item, position ->
            item as RecommendTravel
            // This local shadows the keyword field. The detail page gets source 8 when the name
            // field is empty and 0 otherwise.
            val keyword = binding.etPlanName.text.toString().trim()
            item.planId?.let {
                RecommendDetailActivity.launch(this, it, source = if (keyword.isEmpty()) 8 else 0, recommendTravel = item)
            }
        }
            .setLoadCallbackClass(RecommendLoadMoreCallBack::class.java)
            .setLoadViewEnabled(true)
            .setLoadMoreListener(object : LoadMoreListener {
                override fun onLoadStart() {
                }

                override fun onLoadMore() {
                    // Requests the next page with the keyword returned by the server and the
                    // pageNumber left by the last result.
                    viewModel.generatePlan(keyword, pageNumber)
                }
            })
        adapter.setShowLoadingWhenNoData(true)

        // With sourceType 0 and prefilled text, the watcher has already requested recommendations,
        // so this empty-keyword load covers the other cases.
        if (sourceType != 0 || (resultInfo == null && planName.isEmpty())) {
            viewModel.generatePlan("", pageNumber)
        }
    }

    override fun setupListeners() {
        viewModel.getLimitResult().observe(this) { state ->
            if (state == true) {
                if (collectLocation.isNotEmpty()) {
                    SelectDateActivity.startWithCollectLocation(this, planName, collectLocation, sourceType)
                } else {
                    SelectDateActivity.startWithName(this, planName, sourceType, sourceType == 2)
                }
            } else {
                VipDialogActivity.start(this, 3)
            }
        }

        // Dismisses the loading shown on confirm. A success with null data shows the toast but
        // neither navigates nor finishes.
        viewModel.getCreateResult().observe(this) { state ->
            dismissLoading()
            if (state.isSuccess) {
                showToast(getString(R.string.journalCreateAiSuccess))
                state.data?.let {
                    TravelPlanDetailActivity.start(this, it.planId)
                    EventBus.getDefault().post(CreateAIPlanSucceed())
                    finish()
                }
            } else {
                showToast(state.msg)
            }
        }

        viewModel.getGenerateResult().observe(this) { result ->
            result?.let {
                it.summary?.keyWord?.let { key ->
                    keyword = key
                }

                // An empty first page hides the title and the list, while later pages are appended
                // even when empty. pageNumber advances on every non-null result.
                if (!it.items.isNullOrEmpty() || pageNumber != 1) {
                    if (pageNumber == 1) {
                        adapter.setData(it.items)
                        binding.rvRecommend.scrollToPosition(0)
                    } else {
                        adapter.addAll(it.items)
                    }
                    binding.tvRecommendTitle.visibility = View.VISIBLE
                    binding.rvRecommend.visibility = View.VISIBLE
                } else {
                    binding.tvRecommendTitle.visibility = View.GONE
                    binding.rvRecommend.visibility = View.GONE
                }
                pageNumber++
            }
            // A null result clears the no-more-data state, so load-more can fire again.
            adapter.setNoMoreData(result?.isEnd == true)
            adapter.setLoadComplete()
        }
    }

    /**
     * Any Finish event posted on the default bus closes this page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(event: Finish) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Shows the input length, reloads recommendations and reverts input longer than [limit]. */
    class TextLimitWatcher(
        private val limit: Int,
        private val view: TextView,
        private val activity: CreatePlanNameActivity
    ) : TextWatcher {
        /**
         * Last accepted text, captured before each edit and restored when an edit exceeds the
         * limit.
         */
        private var beforeContent = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeContent = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Counts graphemes, shows the count in green when non-zero, and may reload
         * recommendations. When the count exceeds the limit, the previous text is restored and the
         * cursor is moved back by the number of characters the edit added. Example: previous 25
         * characters, new 27 with cursor at 27 gives offset 27 - 27 + 25 = 25. The offset is
         * clamped to between 0 and the restored length.
         */
        override fun afterTextChanged(s: Editable) {
            // The limit is checked against EmojiGraphemeSplitter.countGraphemes, not s.length, so the two
            // counts may differ.
            val length = if (s.isNotEmpty()) EmojiGraphemeSplitter.countGraphemes(s) else 0
            activity.binding.tvCount.text = activity.getString(R.string.input_limit, length)
            activity.binding.tvCount.setTextColor(if (length > 0) activity.getColor(R.color.c_2BFE94) else activity.getColor(R.color.white70))
            // The reload runs before the limit check, so an over-limit edit still requests page 1
            // for that text; restoring the text re-enters this method and requests again.
            if (this.activity.sourceType == 0) {
                activity.binding.tvRecommendTitle.text = activity.getString(if (s.isEmpty()) R.string.hot_topic_name else R.string.create_plan_name)
                activity.pageNumber = 1
                activity.viewModel.generatePlan(s.toString(), activity.pageNumber)
            }
            // A limit of 0 disables the check.
            if (limit != 0 && length > limit) {
                var offset = view.selectionStart - s.length + beforeContent.length
                if (offset < 0) offset = 0
                view.text = beforeContent
                if (view is EditText) {
                    view.setSelection(if (offset > beforeContent.length) beforeContent.length else offset)
                }
            } else {
                beforeContent = s.toString()
            }
        }
    }

    companion object
}
