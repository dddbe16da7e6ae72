/*
 * Shows the user's medals grouped by region in a three-column grid, with two tabs that switch
 * between every medal and only the earned ones. Loading starts in setupViews, and the observer in
 * setupListeners stores both grouped lists, fills in the earned count and shows either the grid or
 * the empty view. The adapter's showCount flag doubles as the tab state: updateTabState,
 * onMedalItemClick and the tab listeners all read it to choose between allMedals and gotMedals.
 * The activity stays registered on EventBus from setupViews until onDestroy so a Finish event can
 * close it, and the app bar offset drives the header fade and the divider shift.
 */
package com.telvono.travel.ui.activity.light

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.telvono.travel.R
import com.telvono.travel.adapter.ProvinceReginAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityProvinceMedalBinding
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.light.MedalResp
import com.telvono.travel.entity.light.RegionMedalEntity
import com.telvono.travel.viewmodel.activity.light.CityMedalViewModel
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.CircleCropTransform
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.debounceClick
import unnamed.dismissLoading
import unnamed.DensityUtils
import unnamed.ResourceUtils.getFormattedString
import unnamed.loadImage
import unnamed.showLoading
import unnamed.showToast
import unnamed.trackEvent
import kotlin.math.abs

@AndroidEntryPoint
class ProvinceMedalActivity : BaseActivity<ActivityProvinceMedalBinding>() {

    companion object {
        fun start(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, ProvinceMedalActivity::class.java))
        }
    }

    private val viewModel: CityMedalViewModel by viewModels()

    /**
     * Region-grouped lists for the earned tab and the full tab; both stay null until the first
     * successful load, and every reader treats null as empty.
     */
    private var gotMedals: List<RegionMedalEntity>? = null
    private var allMedals: List<RegionMedalEntity>? = null

    /**
     * Last absolute app bar offset, kept so repeated callbacks at the same position can be
     * skipped.
     */
    private var scrollOffset = 0
    /**
     * One adapter serves both tabs; its showCount flag is true on the all-medals tab and false on
     * the earned tab.
     */
    private val adapter = ProvinceReginAdapter()

    override fun getPageName() = "足迹-勋章列表"

    override fun getInsetsTargetView() = binding.spacer

    override fun setupViews(savedInstanceState: Bundle?) {
        trackPageView()
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // this activity after it is destroyed.
        EventBus.getDefault().register(this)
        showLoading()
        viewModel.loadMedals()

        binding.textViewFive.text = AppPrefs.getUser().nickName
        binding.textViewFour.text = AppPrefs.getUser().nickName
        binding.filterImageThree.loadImage(
            AppPrefs.getUser().avatar,
            R.drawable.ic_default_header,
            R.drawable.ic_default_header,
            transformation = CircleCropTransform(binding.filterImageThree),
        )

        binding.imageView.setOnClickListener(debounceClick { finish() })

        binding.medalRecyclerView.apply {
            val layoutManager = GridLayoutManager(context, 3)
            // Region headers take the whole row, medals one column each
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Every adapter item is cast to RegionMedalEntity, so the grid expects only
                    // that type; for example, a header followed by four medals fills rows of 3,
                    // then 1+1+1, then 1 span.
                    val item = this@ProvinceMedalActivity.adapter.getItem(position) as RegionMedalEntity
                    return if (item.region.isNotEmpty()) 3 else 1
                }
            }
            setLayoutManager(layoutManager)
            addItemDecoration(
                GridItemDecoration(context)
                    .setHorizontalSpacing(DensityUtils.dp2px(this@ProvinceMedalActivity, 0F))
                    .setVerticalSpacing(DensityUtils.dp2px(this@ProvinceMedalActivity, 10F))
            )
            adapter = this@ProvinceMedalActivity.adapter
            this@ProvinceMedalActivity.adapter.setOnItemClickListener { view, item, position -> onMedalItemClick(view, item as RegionMedalEntity, position) }
        }

        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffsetChanged(appBarLayout, verticalOffset) }
        binding.linearLayoutOne.setOnClickListener(debounceClick {
            trackPageClick("全部")
            // showCount must be set before updateTabState, which reads it to pick colours,
            // visibility and the list to show.
            adapter.showCount = true
            updateTabState()
        })
        binding.linearLayoutThree.setOnClickListener(debounceClick {
            trackPageClick("获得")
            adapter.showCount = false
            updateTabState()
        })
    }

    override fun setupListeners() {
        viewModel.getMedals().observe(this) { result ->
            dismissLoading()

            if (result.isSuccess) {
                // Both tabs come from the same response: the full list and the subset with isGet
                // set are each passed through groupMedalsByRegion.
                this.allMedals = viewModel.groupMedalsByRegion(result.data)
                val gotList = result.data?.filter { it.isGet }
                gotMedals = viewModel.groupMedalsByRegion(gotList)
                // The count uses the ungrouped earned list, so it counts medals from the response
                // rather than grouped rows.
                binding.textViewTwo.text = getFormattedString(this, R.string.added_medal, gotList?.size)
                // A null or empty full list shows the empty view and leaves the adapter untouched;
                // otherwise the grid starts on the full list.
                if ((allMedals?.size ?: 0) <= 0) {
                    binding.linearLayoutTwo.visibility = View.VISIBLE
                    binding.medalRecyclerView.visibility = View.GONE
                } else adapter.setData(allMedals)
            } else showToast(result.msg)
        }
    }

    private fun onMedalItemClick(view: View, entity: RegionMedalEntity, position: Int) {
        // Only medal rows react, and header rows with a non-empty region are ignored. The detail
        // screen gets every medal of the current tab in list order, with rows that have no medal
        // skipped, plus the tapped name and 0 for the all tab or 1 for the earned tab.
        if (entity.region.isEmpty()) {
            trackEvent("足迹-勋章列表", entity.medal?.name.toString())
            val medals: MutableList<MedalResp> = mutableListOf()
            if (adapter.showCount) allMedals?.forEach { it.medal?.let { m -> medals.add(m) } }
            else gotMedals?.forEach { it.medal?.let { m -> medals.add(m) } }
            MedalDetailActivity.start(this, entity.medal?.name, medals, if (adapter.showCount) 0 else 1)
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is zero when the bar is expanded and grows negative as it collapses, so
        // its absolute value is the scrolled distance; unchanged values return early.
        if (scrollOffset == abs(verticalOffset)) return

        scrollOffset = abs(verticalOffset)
        val height = binding.relativeLayoutTwo.height
        // The nickname fades in across the height of relativeLayoutTwo: with a height of 200 and
        // an offset of 50 the alpha is 0.25, and past 200 it stays at 1.
        if (scrollOffset <= height) binding.textViewFour.alpha = (scrollOffset.toFloat() / height)
        else if (binding.textViewFour.alpha != 1F) binding.textViewFour.alpha = 1F

        (binding.dividerView.layoutParams as RelativeLayout.LayoutParams).apply {
            // A negative top margin equal to the scroll distance moves the divider up with the
            // bar; reassigning layoutParams makes the view apply the new margin.
            setMargins(0, -scrollOffset, 0, 0)
            binding.dividerView.layoutParams = this
        }
    }

    private fun updateTabState() {
        binding.filterImageOne.visibility = if (adapter.showCount) View.VISIBLE else View.GONE
        binding.filterImageTwo.visibility = if (adapter.showCount) View.GONE else View.VISIBLE
        binding.textViewOne.setTextColor(ContextCompat.getColor(this, if (adapter.showCount) R.color.tab_selected_color else R.color.common_text_hint))
        binding.textViewThree.setTextColor(ContextCompat.getColor(this, if (adapter.showCount) R.color.common_text_hint else R.color.tab_selected_color))
        // For either tab, a null or empty list shows the empty view instead of the grid, and the
        // adapter keeps its previous data because setData only runs for a non-empty list.
        if (adapter.showCount) {
            binding.linearLayoutTwo.visibility = if ((allMedals?.size ?: 0) > 0) View.GONE else View.VISIBLE
            binding.medalRecyclerView.visibility = if ((allMedals?.size ?: 0) > 0) View.VISIBLE else View.GONE
            if ((allMedals?.size ?: 0) > 0) adapter.setData(allMedals)
        } else {
            binding.linearLayoutTwo.visibility = if ((gotMedals?.size ?: 0) > 0) View.GONE else View.VISIBLE
            binding.medalRecyclerView.visibility = if ((gotMedals?.size ?: 0) > 0) View.VISIBLE else View.GONE
            if ((gotMedals?.size ?: 0) > 0) adapter.setData(gotMedals)
        }
    }

    /**
     * Runs on the main thread whenever a Finish event is posted while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(finish: Finish) {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
