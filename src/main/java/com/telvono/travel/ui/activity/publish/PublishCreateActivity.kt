/*
 * Lets the user pick one of their travel plans, a single cover image, places from that plan and up
 * to three topics, then publish them through PublishCreateViewmodel. setupViews reads the ID,
 * ENTITY and SOURCE extras, sets up the title bar and builds a ConcatAdapter that starts as
 * planAdapter plus footerAdapter. When the ENTITY extra parses, it pre-fills an edit session;
 * otherwise it loads the plans. setupListeners observes the view model and inserts or removes the
 * place and topic sections at fixed indices. Launching plan creation sets awaitingSmartCreate, and
 * onResume uses that flag to reload plans once the user returns.
 */
package com.telvono.travel.ui.activity.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.adapter.CollectPlanAdapter
import com.telvono.travel.adapter.PublishCreateFooterAdapter
import com.telvono.travel.adapter.PublishCreatePlaceHeaderAdapter
import com.telvono.travel.adapter.PublishCreatePlanFooterAdapter
import com.telvono.travel.adapter.PublishCreateTopicAdapter
import com.telvono.travel.adapter.PublishCreateTopicHeaderAdapter
import com.telvono.travel.adapter.PublishLocationAdapter
import com.telvono.travel.databinding.ActivityPublishCreateBinding
import com.telvono.travel.databinding.LayoutHeaderPublishCreateTravelBinding
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.CheckEntity
import com.telvono.travel.entity.publish.PublishEntity
import com.telvono.travel.entity.recommend.TopicEntity
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity
import com.telvono.travel.viewmodel.activity.publish.PublishCreateViewmodel
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ImageLoader
import unnamed.ImagePicker
import unnamed.JsonHelper
import unnamed.ResourceUtils
import unnamed.ToastUtils

@AndroidEntryPoint
class PublishCreateActivity :
    BaseActivity<ActivityPublishCreateBinding>() {
    private val viewModel: PublishCreateViewmodel by viewModels()
    /**
     * Integer from the SOURCE extra; getSourceName turns it into the analytics label, and values 0
     * and 1 also open PublishManageActivity after a successful publish.
     */
    private var source = 0
    /**
     * Becomes true when ENTITY parses to an entity or when publishEntity emits a non-null value;
     * it is passed unchanged to viewModel.publish.
     */
    private var isEditing = false
    /**
     * Set just before SmartCreatePlanActivity is launched and read in onResume, so the plan list
     * is refreshed only after a creation round trip.
     */
    private var awaitingSmartCreate = false
    /**
     * Empty when the ID extra is absent. An empty value adds planFooterAdapter at index 1, and the
     * place section insert indices count that extra child.
     */
    private var planId: String = ""

    /**
     * Cover header shown as planAdapter's header; it stays null until setupViews runs, which is
     * why the coverImage observer checks it first.
     */
    private var headerBinding: LayoutHeaderPublishCreateTravelBinding? = null
    /**
     * Null until setupViews builds it; the cities and topics observers return early while it is
     * null and only update their adapters' data.
     */
    private var concatAdapter: ConcatAdapter? = null
    private val planAdapter = CollectPlanAdapter()
    private val locationAdapter = PublishLocationAdapter()
    private val topicAdapter = PublishCreateTopicAdapter()
    private val placeHeaderAdapter = PublishCreatePlaceHeaderAdapter()
    private val planFooterAdapter = PublishCreatePlanFooterAdapter()
    private val topicHeaderAdapter = PublishCreateTopicHeaderAdapter()
    private val footerAdapter = PublishCreateFooterAdapter()

    override fun getPageName(): String = "发布行程"

    /**
     * The flag is cleared before reloading, so later resumes without a new creation do not fetch
     * the plans again.
     */
    override fun onResume() {
        super.onResume()
        if (awaitingSmartCreate) {
            awaitingSmartCreate = false
            viewModel.loadPlans(planId)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        planId = intent.getStringExtra(ID) ?: ""
        val entityText = intent.getStringExtra(ENTITY)
        source = intent.getIntExtra(SOURCE, 0)
        // When this yields a non-null PublishEntity, the page runs in edit mode further below
        // instead of loading the plan list.
        val entity = JsonHelper.fromJson(entityText, PublishEntity::class.java)
        binding.titleBinding.titleText.text = getString(R.string.publish_create_title)
        binding.titleBinding.subtitleText.text = getString(R.string.how_to_publish)
        // Add drawable
        val drawable = ContextCompat.getDrawable(
            this,
            R.drawable.ic_question_mark
        )
        // setCompoundDrawables draws the drawable inside its current bounds, so without this call
        // the icon would have no size and would not show.
        drawable?.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        binding.titleBinding.subtitleText.setCompoundDrawables(
            drawable,
            null,
            null,
            null
        )
        // Four dp converted to pixels for the gap between the question-mark icon and the subtitle
        // text.
        binding.titleBinding.subtitleText.compoundDrawablePadding =
            DensityUtils.dpToPx(
                this@PublishCreateActivity,
                4f
            )
        binding.titleBinding.subtitleText.textSize = 12f
        binding.titleBinding.subtitleText.setTextColor(
            ContextCompat.getColor(
                this@PublishCreateActivity,
                R.color.gray_828282
            )
        )

        binding.titleBinding.leftIcon.setOnClickListener(ClickDebounce.wrap {
            finish()
        })

        binding.titleBinding.subtitleText.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("小贴士", mapOf("source" to getSourceName()))
            WebViewActivity.launch(
                this@PublishCreateActivity,
                "https://app.example/goohpage/publish.html",
            )
        })

        // One flexbox layout manager serves every child adapter; rows wrap so small items such as
        // topic and place chips flow onto new lines.
        val flexboxLayoutManager = FlexboxLayoutManager(this@PublishCreateActivity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        // The next statement turns off change animations, so the notifyItemChanged calls that
        // toggle topics redraw in place without a cross-fade.
        binding.publishRecyclerView.layoutManager = flexboxLayoutManager
        (binding.publishRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false

        // Inflated against the RecyclerView for its layout params but not attached, because
        // planAdapter adds it as a header row.
        headerBinding = LayoutHeaderPublishCreateTravelBinding.inflate(
            layoutInflater,
            binding.publishRecyclerView,
            false
        )
        // The image opens the picker while no cover is set; the coverImage observer hides it and
        // shows textView1 once a cover exists, so both routes share the same action.
        headerBinding?.imageView?.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("封面", mapOf("source" to getSourceName()))
            pickCoverImage()
        })
        headerBinding?.textView1?.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("封面", mapOf("source" to getSourceName()))
            pickCoverImage()
        })
        headerBinding?.textView2?.text =
            ResourceUtils.getString(this@PublishCreateActivity, R.string.cover_image)
        // Makes the cover picker the first row of the list, above the plans.
        planAdapter.addHeaderView(headerBinding?.root)
        // The plan footer and the empty-state button below run the same steps: an add_travel_start
        // event, SmartCreatePlanActivity with argument 6, and the awaitingSmartCreate flag.
        planFooterAdapter.setOnItemClickListener { view: View?, _: Any?, _: Int ->
            startSmartCreate(
                this
            )
        }
        // The empty-state button starts smart plan creation as well.
        binding.emptyBinding.actionText.setOnClickListener(ClickDebounce.wrap {
            Analytics.track(
                "add_travel_start",
                mapOf("source" to "发布行程_创建计划")
            )
            SmartCreatePlanActivity.start(
                this,
                6
            )
            awaitingSmartCreate = true
        })
        // Cities for the tapped plan are requested only when selectExclusive returns true, using
        // the id of the item's value.
        planAdapter.setOnItemClickListener { v, item, position ->
            trackPageClick("旅行计划", mapOf("source" to getSourceName()))
            if (planAdapter.selectExclusive(position)) {
                viewModel.searchCities(item?.value?.id)
            }
        }
        topicAdapter.setOnItemClickListener { v, item, position ->
            trackPageClick("话题选择", mapOf("source" to getSourceName()))
            // Unchecking is always allowed; checking is refused at three selected. Example: with
            // three topics checked, tapping a fourth shows a toast and changes nothing, while
            // tapping one of the three unchecks it and leaves two.
            if (!item!!.isChecked && topicAdapter.getSelectedTopics().size >= 3) {
                ToastUtils.show(
                    this@PublishCreateActivity,
                    getString(R.string.only_choose_three_topics)
                )
                return@setOnItemClickListener
            }
            item.isChecked = !item.isChecked
            topicAdapter.notifyItemChanged(position)
        }
        // Isolated view types keep each child adapter's item types apart, so adapters that reuse
        // the same type numbers do not share view holders. Place and topic sections are inserted
        // later by observers.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .build(),
            planAdapter,
            footerAdapter
        )
        binding.publishRecyclerView.adapter = concatAdapter
        binding.submitText.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("发布", mapOf("source" to getSourceName()))
            // Checks run in order, cover then plan, and each failure toasts and returns before the
            // loading dialog is shown; on success the dialog stays up until the publishResult
            // observer dismisses it.
            val coverImg = viewModel.coverImage.value
            if (coverImg.isNullOrEmpty()) {
                ToastUtils.show(
                    this@PublishCreateActivity,
                    getString(R.string.publish_create_tooltip1)
                )
                return@wrap
            }
            val plan = planAdapter.getSelectedPlan()
            if (plan == null) {
                ToastUtils.show(
                    this@PublishCreateActivity,
                    getString(R.string.select_plan_error)
                )
                return@wrap
            }
            val selectedPlaces = locationAdapter.getSelectedValues()
            val topics = topicAdapter.getSelectedIds()
            DialogUtils.show(this@PublishCreateActivity)
            // Empty place or tag lists are logged as a one-element list holding the placeholder
            // label. is_copy is true when the plan has a non-empty originalPlanId. The same map is
            // also passed to publish.
            val trackerParams = mutableMapOf(
                "action" to "发起确定",
                "plan_id" to plan.id,
                "source" to getSourceName(),
                "travel_place" to selectedPlaces.ifEmpty {
                    listOf("空")
                },
                "travel_tag" to topicAdapter.getSelectedNames().ifEmpty {
                    listOf("空")
                },
                "is_copy" to plan.originalPlanId.isNotEmpty()
            )
            Analytics.track("travel_release", trackerParams)
            viewModel.publish(
                plan.id,
                topics as List<String>,
                selectedPlaces as List<String>,
                coverImg,
                topicAdapter.getSelectedTopics() as List<TopicEntity>,
                isEditing,
                trackerParams
            )
        })
        // Edit mode builds one checked plan from the entity's id and name, then loads that plan's
        // cities with the saved places, the cover and the saved topics. It neither calls loadPlans
        // nor shows the loading dialog.
        if (entity != null) {
            isEditing = true
            val plan = PlanDetailEntity()
            plan.id = entity.planId ?: ""
            plan.name = entity.planName
            planAdapter.setData(listOf(CheckEntity(plan, true)))
            viewModel.loadPlanCities(entity.planId ?: "", entity.places)
            viewModel.setCoverImage(entity.img)
            viewModel.loadTopics(entity.topics)
        } else {
            // The dialog shown here is dismissed by the plans observer on every emission, empty or
            // not.
            DialogUtils.show(this@PublishCreateActivity)
            viewModel.loadPlans(planId)
        }
    }

    override fun setupListeners() {
        // Each emission logs a release event with action 发起 and the current planId, then a page
        // view; a null entity still triggers both events but leaves isEditing unchanged.
        viewModel.publishEntity.observe(this) { entity ->
            if (entity != null) {
                isEditing = true
            }
            Analytics.track(
                "travel_release",
                mapOf(
                    "action" to "发起",
                    "plan_id" to planId,
                    "source" to getSourceName()
                )
            )
            trackPageView(mapOf("source" to getSourceName()))
        }
        // An empty or null list shows contentLayout with the no-plan texts and skips the adapter
        // update. A non-empty list hides it, replaces the plans and, when planId is empty, puts
        // the create-plan footer directly after the plan list.
        viewModel.plans.observe(this) { items ->
            DialogUtils.dismiss(this@PublishCreateActivity)
            if (items.isNullOrEmpty()) {
                setHintTexts()
                binding.contentLayout.visibility = View.VISIBLE
                return@observe
            }
            binding.contentLayout.visibility = View.GONE
            planAdapter.setData(items)
            if (planId.isEmpty()) {
                // Append a reusable footer action for users without a current plan.
                concatAdapter?.addAdapter(1, planFooterAdapter)
            }
        }
        // An empty cover shows only the picker image; a set cover shows textView1, the divider and
        // textView2 instead. ImageLoader receives the value either way.
        viewModel.coverImage.observe(this) { img ->
            if (headerBinding == null) {
                return@observe
            }
            ImageLoader.load(headerBinding!!.imageFilterView, img)
            if (img.isNullOrEmpty()) {
                headerBinding!!.imageView.visibility = View.VISIBLE
                headerBinding!!.textView1.visibility = View.GONE
                headerBinding!!.divider.visibility = View.GONE
                headerBinding!!.textView2.visibility = View.GONE
            } else {
                headerBinding!!.imageView.visibility = View.GONE
                headerBinding!!.textView1.visibility = View.VISIBLE
                headerBinding!!.divider.visibility = View.VISIBLE
                headerBinding!!.textView2.visibility = View.VISIBLE
            }
        }
        // When the list has items but none is checked, the first city becomes the default
        // selection before the adapter gets the data.
        viewModel.cities.observe(this) { items ->
            if (!items.isNullOrEmpty() && items.none { it.isChecked }) {
                items[0].isChecked = true
            }
            locationAdapter.setData(items)
            if (concatAdapter == null) {
                return@observe
            }
            // The place header and the location list are added or removed as a pair, and each step
            // checks membership first, so repeated emissions do not add them twice.
            if (items.isNullOrEmpty()) {
                if (concatAdapter!!.adapters.contains(placeHeaderAdapter)) {
                    concatAdapter!!.removeAdapter(placeHeaderAdapter)
                }
                if (concatAdapter!!.adapters.contains(locationAdapter)) {
                    concatAdapter!!.removeAdapter(locationAdapter)
                }
            } else {
                // Indices put the section right after the plan list. Example: with planId empty
                // the children are plan and footer at 0 and 1, so the header goes to 2 and the
                // locations to 3; with a planId the header goes to 1 and the locations to 2.
                if (!concatAdapter!!.adapters.contains(placeHeaderAdapter)) {
                    concatAdapter!!.addAdapter(
                        if (planId.isEmpty()) 2 else 1,
                        placeHeaderAdapter
                    )
                }
                if (!concatAdapter!!.adapters.contains(locationAdapter)) {
                    concatAdapter!!.addAdapter(
                        if (planId.isEmpty()) 3 else 2,
                        locationAdapter
                    )
                }
            }
        }
        viewModel.topics.observe(this) { items ->
            topicAdapter.setData(items)
            if (concatAdapter == null) {
                return@observe
            }
            if (items.isNullOrEmpty()) {
                if (concatAdapter!!.adapters.contains(topicHeaderAdapter)) {
                    concatAdapter!!.removeAdapter(topicHeaderAdapter)
                }
                if (concatAdapter!!.adapters.contains(topicAdapter)) {
                    concatAdapter!!.removeAdapter(topicAdapter)
                }
            } else {
                // Both inserts use size minus one, which keeps footerAdapter last. Example: plan
                // then footer gives size 2, so the header goes to 1; the size becomes 3, and the
                // topic list goes to 2, still ahead of the footer.
                if (!concatAdapter!!.adapters.contains(topicHeaderAdapter)) {
                    concatAdapter!!.addAdapter(concatAdapter!!.adapters.size - 1, topicHeaderAdapter)
                }
                if (!concatAdapter!!.adapters.contains(topicAdapter)) {
                    concatAdapter!!.addAdapter(concatAdapter!!.adapters.size - 1, topicAdapter)
                }
            }
        }
        viewModel.publishResult.observe(this) { result: ApiResult<PublishEntity> ->
            DialogUtils.dismiss(this@PublishCreateActivity)
            // Success leaves the page, first opening the manage screen with arguments 3 and 2 when
            // the page came from source 0 or 1. Failure keeps the page open and toasts the message
            // from the result.
            if (result.isSuccess) {
                if (listOf(0, 1).contains(source)) {
                    PublishManageActivity.start(
                        this,
                        3,
                        2
                    )
                }
                finish()
            } else ToastUtils.show(
                this@PublishCreateActivity,
                result.msg
            )
        }
    }

    /**
     * Sources 0, 1 and 3 have their own labels; every other value, including 2, falls through to
     * the generic manage-page label.
     */
    private fun getSourceName(): String {
        return when (source) {
            0 -> "计划详情页_发布"
            1 -> "分享_行程弹窗"
            3 -> {
                "发布管理页_编辑"
            }

            else -> {
                "发布管理页"
            }
        }
    }

    /**
     * Fills the empty-state views shown by the plans observer when the user has no plans.
     */
    private fun setHintTexts() {
        binding.emptyBinding.actionText.text = getString(R.string.create_plan)
        binding.emptyBinding.titleText.text = getString(R.string.has_not_plan_title)
        binding.emptyBinding.messageText.text = getString(R.string.has_not_plan_hint)
    }

    /**
     * 封面选择只做单张图片。
     */
    private fun pickCoverImage() {
        ImagePicker.pick(
            this,
            1,
            true,
            true,
            false,
            false,
            object : OnResultCallbackListener<ImageEntity> {
                override fun onCancel() {
                }

                // Only the first picked image is used, and its url becomes the cover through the
                // view model, which in turn drives the coverImage observer. An empty or null
                // result and a cancel both leave the current cover as it is.
                override fun onResult(result: ArrayList<ImageEntity?>?) {
                    if (!result.isNullOrEmpty()) {
                        viewModel.setCoverImage(result[0]!!.url)
                    }
                }
            })
    }

    companion object {
        private const val ID = "ID"
        private const val ENTITY = "ENTITY"
        private const val SOURCE = "SOURCE"
        /**
         * A null context is ignored. A null id is stored as a null extra, and setupViews then
         * reads it back as an empty planId.
         */
        fun start(context: Context?, id: String? = null, source: Int = 0) {
            if (context == null) {
                return
            }
            val intent = Intent(context, PublishCreateActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(SOURCE, source)
            context.startActivity(intent)
        }


        /**
         * Lives in the companion but can still set the activity's private awaitingSmartCreate
         * flag, because a companion object has access to the private members of its class.
         */
        private fun startSmartCreate(activity: PublishCreateActivity) {
            Analytics.track(
                "add_travel_start",
                mapOf("source" to "发布行程_创建计划")
            )
            SmartCreatePlanActivity.start(
                activity,
                6
            )
            activity.awaitingSmartCreate = true
        }
    }
}
