/*
 * Mirrors the domestic tab for foreign cities: it calls loadFeatured(false), tags analytics with
 * the foreign source, and passes 1 instead of 0 when opening the recommendation screen. The same
 * flow holds here. initView may show a loading dialog and request data, builds a two-column grid
 * whose spacing is bounded by the adapter's live size, and sets the click handler. onViewReady
 * then observes the view model's featured list to close the dialog and fill the adapter.
 */
package com.telvono.travel.ui.fragment.find

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.travel.adapter.FindCityAdapter
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.FragmentForeignBinding
import com.telvono.travel.entity.find.FindCityResp
import com.telvono.travel.ui.activity.find.FindCityRecommendActivity
import com.telvono.travel.viewmodel.fragment.find.FindViewModel
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.ItemRange
import unnamed.ToastUtils2

@AndroidEntryPoint
class ForeignFragment : BaseFragment<FragmentForeignBinding>() {

    private val viewModel: FindViewModel by viewModels()
    private var adapter = FindCityAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Both conditions must hold to fetch; if the SDK flag is set or the user id matches this
        // fixed value, the grid is left empty and no dialog is shown.
        if (!TravelApplication.isSdkInitialized && AppPrefs.getUserId() != "23b942b117614b929b7c052f4c38c374") {
            DialogUtils.showLoading(this)
            viewModel.loadFeatured(false)
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridItemDecoration(context)
                    .setHorizontalSpacingDp(5F)
                    .setVerticalSpacingDp(5F)
                    .setEdgeSizesDp(24F, 120F)
                    .setRange(object : ItemRange {
                        override fun getStart(): Int {
                            return 0
                        }

                        override fun getEnd(): Int {
                            // Evaluated on demand, so after setData loads, say, six cities, items
                            // 0 through 6 of the range get the 5dp gaps and the 24dp and 120dp
                            // edge sizes.
                            return this@ForeignFragment.adapter.dataSize
                        }
                    })
            )
            // The label this@ForeignFragment is needed because the unqualified adapter inside
            // apply resolves to the RecyclerView's own property.
            adapter = this@ForeignFragment.adapter
        }

        // Clicks on a null item are ignored, so no analytics event is sent and no screen is
        // opened.
        adapter.setOnItemClickListener { view: View, item: FindCityResp?, position: Int ->
            if (item != null) {
                Analytics2.onEvent(
                    "发现地点", item.name,
                    mapOf("source" to "国外")
                )
                FindCityRecommendActivity.start(
                    context,
                    JsonHelper.toJson(item),
                    1,
                    1
                )
            }
        }
    }

    override fun getPageName(): String {
        return "发现地点"
    }

    override fun onViewReady() {
        viewModel.getFeatured().observe(this) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess) {
                // Success without data ends the observer early and keeps the current list.
                val list = it.data ?: return@observe
                adapter.setData(list)
            } else {
                // On failure the dialog is already dismissed and only the message is shown; the
                // adapter keeps its previous data.
                ToastUtils2.showToast(this.activity, it.msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        agentPageView(mapOf("source" to "国外"))
    }
}
