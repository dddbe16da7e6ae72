/*
 * Shows the whole bill's sharing summary as a list and hands it to the hosting BillShareActivity
 * for capture. It follows the same sequence as SharingBillPersonFragment. The NAME argument
 * becomes the header value, the sticky SharingBillShareTotalEvent supplies the entities, bindList
 * builds the adapter, a String event triggers the capture, and onDestroy ends the registration. It
 * differs in using display type 0, unselected rows, its own item decoration and a two-text header.
 */
package com.telvono.travel.ui.fragment.bill

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.SharingBillWindUpPersonAdapter
import com.telvono.travel.databinding.FragmentSharingBillTotalBinding
import com.telvono.travel.databinding.LayoutFooterSharingBillTotalBinding
import com.telvono.travel.databinding.LayoutHeaderSharingBillTotalBinding
import com.telvono.travel.decoration.SharingWindUpTotalItemDecoration
import com.telvono.travel.entity.bill.sharing.SharingTitleEntity
import com.telvono.travel.entity.event.SharingBillShareTotalEvent
import com.telvono.travel.ui.activity.bill.BillShareActivity
import com.telvono.travel.ui.fragment.share.BaseShareFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SharingBillTotalFragment : BaseShareFragment<FragmentSharingBillTotalBinding>() {
    var entities: List<Any>? = null
    /**
     * Filled from the NAME argument in initView, and empty if that argument is absent.
     */
    var title = ""

    override fun initView(savedInstanceState: Bundle?) {
        title = arguments?.getString("NAME") ?: ""
        // Registering delivers any sticky total event that was already posted straight away, so
        // this call must come after binding is available.
        EventBus.getDefault().register(this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the user starts dragging, the hint is hidden, and this class never shows it
                // again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.textView.visibility = View.GONE
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun eventShareData(event: SharingBillShareTotalEvent) {
        // Binding waits one message-queue turn so the RecyclerView's measuredHeight, which is
        // handed to the decoration, has been computed.
        binding.root.post {
            entities = event.entity
            bindList(binding.recyclerView)
            // Checked after the new rows are laid out. When the whole list fits on screen there is
            // nothing to scroll, so the hint is hidden.
            binding.recyclerView.post {
                if (isAllContentVisible(binding.recyclerView)) {
                    binding.textView.visibility = View.GONE
                }
            }
        }
    }

    private fun bindList(recyclerView: RecyclerView) {
        // Without entities nothing is built, and the list keeps whatever adapter it already had.
        entities?.let { entities ->
            val adapter = SharingBillWindUpPersonAdapter()
            adapter.setEditable(true)
            adapter.setDisplayType(0)
            adapter.setSelected(false)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(
                SharingWindUpTotalItemDecoration(
                    recyclerView.context,
                    binding.recyclerView.measuredHeight
                )
            )
            recyclerView.adapter = adapter
            val footerBinding = LayoutFooterSharingBillTotalBinding.inflate(
                layoutInflater, recyclerView, false
            )
            val headerBinding = LayoutHeaderSharingBillTotalBinding.inflate(
                layoutInflater, recyclerView, false
            )
            val titles = entities.filterIsInstance<SharingTitleEntity>()
            headerBinding.valueText.text = title
            // Counts only SharingTitleEntity items: with 4 titles among 12 entries, the
            // header_share_person_count string is formatted with 4.
            headerBinding.labelText.text = getString(R.string.header_share_person_count, titles.size)
            adapter.addFooterView(footerBinding.root)
            adapter.addHeaderView(headerBinding.root)
            adapter.setData(entities)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShareOperation(operation: String) {
        // Any String on the bus is treated as an operation, and only the visible, resumed fragment
        // acts on it.
        if (isVisible && isResumed) {
            val activity = activity
            if (activity is BillShareActivity) {
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // The scroll state is saved before the capture and put back in the activity's
                // completion callback.
                val savedState = layoutManager.onSaveInstanceState()
                // Restore the list's scroll position once the activity is done with it
                activity.captureAndShare(binding.recyclerView, operation) {
                    layoutManager.onRestoreInstanceState(savedState)
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the register in initView. Without it, the bus would keep the fragment and keep
        // delivering events to a view that has been destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
