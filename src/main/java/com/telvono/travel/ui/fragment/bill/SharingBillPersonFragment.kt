/*
 * Shows one person's share of a bill as a list and hands that list to the hosting
 * BillShareActivity for capture and sharing. initView stores the NAME argument and registers with
 * EventBus. The sticky SharingBillSharePersonEvent then delivers the entities, which bindList
 * turns into an adapter with a header and a footer. A later String event triggers the capture and
 * keeps the list's scroll position, and onDestroy ends the registration.
 */
package com.telvono.travel.ui.fragment.bill

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.SharingBillWindUpPersonAdapter
import com.telvono.travel.databinding.FragmentSharingBillPersonBinding
import com.telvono.travel.databinding.LayoutFooterSharingBillPersonBinding
import com.telvono.travel.databinding.LayoutHeaderSharingBillPersonBinding
import com.telvono.travel.decoration.SharingWindUpItemDecoration
import com.telvono.travel.entity.bill.sharing.SharingTitleEntity
import com.telvono.travel.entity.event.SharingBillSharePersonEvent
import com.telvono.travel.ui.activity.bill.BillShareActivity
import com.telvono.travel.ui.fragment.share.BaseShareFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SharingBillPersonFragment : BaseShareFragment<FragmentSharingBillPersonBinding>() {
    /**
     * Stays null until the sticky event arrives, and bindList does nothing while it is null.
     */
    var entities: List<Any>? = null
    var personName = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle or key leaves the name empty, so the header's second text is blank.
        personName = arguments?.getString("NAME") ?: ""
        // A sticky event that was already posted is delivered during register, and its handler
        // touches binding, so binding must exist by this point.
        EventBus.getDefault().register(this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The first drag hides the hint for good, and nothing in this class shows it
                // again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.textView.visibility = View.GONE
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun eventShareData(event: SharingBillSharePersonEvent) {
        // Deferred to the view's message queue so the RecyclerView has been measured when bindList
        // passes its measuredHeight to the decoration.
        binding.root.post {
            entities = event.entity
            bindList(binding.recyclerView)
            // A second post waits until the new rows are laid out. If everything then fits on
            // screen, there is nothing to scroll and the hint is hidden.
            binding.recyclerView.post {
                if (isAllContentVisible(binding.recyclerView)) {
                    binding.textView.visibility = View.GONE
                }
            }
        }
    }

    fun bindList(recyclerView: RecyclerView) {
        entities?.let { entities ->
            val adapter = SharingBillWindUpPersonAdapter()
            adapter.setEditable(true)
            adapter.setDisplayType(1)
            adapter.setSelected(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(
                SharingWindUpItemDecoration(
                    recyclerView.context,
                    binding.recyclerView.measuredHeight
                )
            )
            recyclerView.adapter = adapter
            val footerBinding = LayoutFooterSharingBillPersonBinding.inflate(
                layoutInflater, recyclerView, false
            )
            val headerBinding = LayoutHeaderSharingBillPersonBinding.inflate(
                layoutInflater, recyclerView, false
            )
            // The header count covers only SharingTitleEntity items: a list of 3 titles and 8
            // other rows shows 3.
            val titles = entities.filterIsInstance<SharingTitleEntity>()
            headerBinding.thirdText.text = getString(R.string.header_share_person)
            headerBinding.secondText.text = personName
            headerBinding.firstText.text = getString(R.string.header_share_person_count, titles.size)
            adapter.addFooterView(footerBinding.root)
            adapter.addHeaderView(headerBinding.root)
            adapter.setData(entities)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShareOperation(operation: String) {
        // Every String posted on the bus reaches each registered fragment, and this check limits
        // the capture to the one on screen.
        if (isVisible && isResumed) {
            val activity = activity
            if (activity is BillShareActivity) {
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // The state is taken before the capture so the callback can return the list to
                // where the user left it.
                val savedState = layoutManager.onSaveInstanceState()
                // Restore the list's scroll position once the activity is done with it
                activity.captureAndShare(binding.recyclerView, operation) {
                    layoutManager.onRestoreInstanceState(savedState)
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register in initView, so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
