/*
 * Shows a two-column grid of featured cities for the domestic tab and opens a recommendation
 * screen when a city is tapped. initView may start a load through FindViewModel.loadFeatured(true)
 * behind a loading dialog, then wires the grid and the click handler. onViewReady observes
 * getFeatured, closes the dialog, and either fills the shared adapter field or shows the error
 * message.
 */
package com.telvono.travel.ui.fragment.find

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.travel.adapter.FindCityAdapter
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.FragmentDomesticBinding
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
class DomesticFragment : BaseFragment<FragmentDomesticBinding>() {

    private val viewModel: FindViewModel by viewModels()
    private var adapter = FindCityAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // The load runs only when the SDK flag is false and the stored user id differs from this
        // fixed id; otherwise no request is made here and no loading dialog appears.
        if (!TravelApplication.isSdkInitialized && AppPrefs.getUserId() != "23b942b117614b929b7c052f4c38c374") {
            DialogUtils.showLoading(this)
            viewModel.loadFeatured(true)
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

                        // Reads the adapter's dataSize each time the decoration asks, so the
                        // spaced range follows the list after setData instead of a size captured
                        // at setup.
                        override fun getEnd(): Int {
                            return this@DomesticFragment.adapter.dataSize
                        }
                    })
            )
            // Qualified with this@DomesticFragment because inside apply the bare name adapter
            // means RecyclerView.adapter, which this line assigns.
            adapter = this@DomesticFragment.adapter
        }

        adapter.setOnItemClickListener { view: View, item: FindCityResp?, position: Int ->
            if (item != null) {
                Analytics2.onEvent(
                    "发现地点", item.name,
                    mapOf("source" to "国内")
                )
                // The city goes to the next screen as JSON, with 0 as the third argument, where
                // the foreign tab passes 1.
                FindCityRecommendActivity.start(context, JsonHelper.toJson(item), 0, 1)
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
                // A successful result with null data returns early and leaves the grid as it was.
                val list = it.data ?: return@observe
                adapter.setData(list)
            } else {
                ToastUtils2.showToast(this.activity, it.msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view tagged with the domestic source on every resume, not only the first
        // display.
        agentPageView(mapOf("source" to "国内"))
    }
}
