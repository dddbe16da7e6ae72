/*
 * Shows a bottom sheet that lists bill-category entries with a formatted grand total, and reports
 * which entry the user picked. Data arrives by one of two paths chosen by `keyword`. `newInstance`
 * hands over the total and list directly and they are shown in `initView`.
 * `newInstanceWithKeyword` leaves them empty, asks the view model to load by keyword, and the
 * `moneyData` observer in `afterViewCreated` rebuilds the list and sums its money. Both paths give
 * the adapter the same ownership check before `setData`, and both item taps and header taps go to
 * the optional listener before dismissing.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.DetailBillAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogTrafficTotalMoneyBinding
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.viewmodel.dialog.traffic.TrafficTotalMoneyViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.OnTotalMoneyListener
import unnamed.MoneyFormatter

@AndroidEntryPoint
class TrafficTotalMoneyDialog :
    BaseDialog<DialogTrafficTotalMoneyBinding>() {

    private val adapter = DetailBillAdapter(3)

    private val viewModelLazy by viewModels<TrafficTotalMoneyViewModel>()
    private val viewModel: TrafficTotalMoneyViewModel
        get() = viewModelLazy

    /**
     * An empty keyword selects the direct-data path in `initView`. Any other value defers to the
     * view model load.
     */
    private var keyword = ""
    private var title = ""
    private var totalMoney = 0.0
    /**
     * Every element is cast to `BillCateEntity` when checked, so only such entries can be placed
     * here.
     */
    private var bills = mutableListOf<Any>()
    private var listener: OnTotalMoneyListener? = null

    companion object {
        fun newInstance(
            totalMoney: Double,
            billCateList: MutableList<Any>,
            title: String
        ) = TrafficTotalMoneyDialog().apply {
            this.totalMoney = totalMoney
            this.bills = billCateList
            this.title = title
        }

        fun newInstanceWithKeyword(
            title: String,
            keyword: String
        ) = TrafficTotalMoneyDialog().apply {
            this.keyword = keyword
            this.title = title
        }
    }

    /**
     * Returns the dialog itself, so it can be chained straight after either factory method.
     */
    fun setListener(listener: OnTotalMoneyListener?): TrafficTotalMoneyDialog {
        this.listener = listener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.summaryTips.text = title
        // The header label depends only on the title prefix. A title beginning with the hotel
        // string gets the hotels label, and any other title gets the transportation label.
        if (title.startsWith(getString(R.string.hotel))) {
            binding.headerTips.text = getString(R.string.total_amount_of_hotels)
        } else {
            binding.headerTips.text = getString(R.string.total_amount_of_transportation)
        }
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        if (keyword.isEmpty()) {
            binding.summaryText.text = getString(R.string.total, MoneyFormatter.formatGrouped(totalMoney))
            val newList = mutableListOf<BillCateEntity>()
            bills.forEach {
                // The adapter is told to hide only when every entry belongs to the stored user.
                // Three of three matching gives true, two of three gives false, and an empty list
                // gives 0 == 0, which is true.
                if ((it as BillCateEntity).userId == AppPrefs.getUserId()) newList.add(it)
            }
            adapter.setHideStatus(newList.size == bills.size)
            adapter.setData(bills)
        } else {
            viewModel.loadTotalMoney(keyword)
        }
        // The adapter position is passed through unchanged, so it indexes into `bills` as last
        // set.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onItemSelected(position)
            dismissAllowingStateLoss()
        }
        // A tap on the header counts as a cancel rather than a selection.
        binding.headerTips.setOnClickListener(ClickDebounce {
            listener?.onCancel()
            dismissAllowingStateLoss()
        })
    }

    override fun afterViewCreated() {
        // The observer is bound to the dialog's lifecycle, and null values are ignored.
        viewModel.moneyData.observe(this) { totalMoney ->
            totalMoney?.also { map ->
                var money = 0.0
                // `bills` is replaced rather than appended to, so each emission shows exactly the
                // map's values.
                bills = mutableListOf()
                map.forEach { (_, u) ->
                    bills.add(u)
                    // The total is summed from the loaded entries, not taken from the `totalMoney`
                    // field. For example, values of 120.5 and 79.5 display a total of 200.0.
                    money += u.money
                }
                binding.summaryText.text = getString(R.string.total, MoneyFormatter.formatGrouped(money))
                val newList = mutableListOf<BillCateEntity>()
                bills.forEach {
                    if ((it as BillCateEntity).userId == AppPrefs.getUserId()) newList.add(it)
                }
                adapter.setHideStatus(newList.size == bills.size)
                adapter.setData(bills)
            }
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogAnimations(): Int {
        return R.style.fab_transition_from_bottom_right
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }
}
