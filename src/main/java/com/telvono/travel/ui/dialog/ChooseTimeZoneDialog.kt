/*
 * Bottom sheet that lists time zones from TimeZoneViewModel, puts the caller's current zone first,
 * filters the list by search text and hands the tapped TimeZoneInfo back through a Callback2.
 * newInstance stores currentZone and the listener, and initView then starts the load, configures
 * the adapter and wires the search box. The LiveData observer registered in afterViewCreated sorts
 * each delivered list and keeps it in zones. The search watcher always filters from zones, so
 * clearing the text brings back the full sorted list, and picking an item reports it and dismisses
 * the dialog.
 */
package com.telvono.travel.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.ChooseTimeZoneAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.databinding.DialogTimeZoneChooseBinding
import com.telvono.travel.entity.TimeZoneInfo
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.viewmodel.dialog.zone.TimeZoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.EmojiGraphemeSplitter
import unnamed.debounceClickListener

@AndroidEntryPoint
class ChooseTimeZoneDialog : BaseDialog<DialogTimeZoneChooseBinding>() {

    /**
     * Compared with TimeZoneInfo.iana both for sorting and for the adapter's selected row; it
     * stays empty unless newInstance sets it.
     */
    private var currentZone: String = ""
    private var selectionListener: Callback2<TimeZoneInfo>? = null

    /**
     * Loads the time zones when the dialog opens; the search input filters them locally.
     */
    private val viewModel: TimeZoneViewModel by viewModels()
    /**
     * Holds the last list the ViewModel delivered, already sorted; every search filters from it
     * rather than from what is currently shown.
     */
    private var zones: MutableList<TimeZoneInfo> = mutableListOf()

    /** Puts the currently selected zone first. */
    private class IanaComparator(private val dialog: ChooseTimeZoneDialog) : Comparator<TimeZoneInfo> {
        // Swapping the arguments to compareValues, which orders false before true, puts matches
        // first: when only o1 matches, compareValues(false, true) gives -1, so o1 sorts ahead. Two
        // matches or two non-matches give 0, and because the list sort is stable, the other zones
        // keep the order they arrived in.
        override fun compare(o1: TimeZoneInfo, o2: TimeZoneInfo): Int {
            val o1EqualsIana = o1.iana == dialog.currentZone
            val o2EqualsIana = o2.iana == dialog.currentZone
            return compareValues(o2EqualsIana, o1EqualsIana)
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        viewModel.timeZonesLiveData.observe(this) { list ->
            if (list.size > 1) {
                // Sorts the delivered list in place, so the list object held as the LiveData value
                // is reordered as well.
                list.sortWith(IanaComparator(this))
            }
            zones = list
            // Empty-view data and a full refresh are applied only when setData returns true; no
            // search is involved here, so the time-zone empty message is used.
            if (adapter.setData(zones)) {
                adapter.setEmptyViewData(
                    EmptyCallback::class.java,
                    NormalData(getString(R.string.picker_time_zone_empty_desc), null, false, null, 0, null, null, true)
                )
                adapter.notifyDataSetChanged()
            }
        }
    }

    private val adapter = ChooseTimeZoneAdapter()

    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.container, event)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts the load; its results come back through the observer on timeZonesLiveData, not
        // from this call.
        viewModel.loadTimeZones()
        adapter.setSelectedIana(currentZone)
        adapter.setLoadWhenEmpty(true)
        // Reports the tapped zone before dismissing; the cast assumes the adapter holds only
        // TimeZoneInfo items.
        adapter.setOnItemClickListener { view, item, position ->
            val info = item as TimeZoneInfo
            selectionListener?.onResult(info)
            dismissAllowingStateLoss()
        }
        binding.zoneRecyclerView.layoutManager = LinearLayoutManager(binding.zoneRecyclerView.context)
        binding.zoneRecyclerView.adapter = adapter

        val editText = binding.searchEdit
        editText.addTextChangedListener(object : TextWatcher {

            // Text as it was before the current edit, kept so that an input over the limit can be
            // put back.
            internal var previousText: String? = ""
            internal var limit = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                var editStart = 0
                var len = 0
                // Graphemes are counted on the raw, untrimmed text, while the filtering below uses
                // the trimmed text.
                val countGraphemes: Int = if (s.isNotEmpty()) EmojiGraphemeSplitter.countGraphemes(s) else 0
                var text = s.toString().trim()
                len = text.length
                // Input made only of whitespace trims to empty, so "  " hides the clear icon and
                // shows every zone, just like an empty box.
                if (len == 0) {
                    binding.clearIcon.visibility = View.GONE
                    adapter.setSearchKeyword("")
                    if (adapter.setData(zones)) {
                        adapter.setEmptyViewData(
                            EmptyCallback::class.java,
                            NormalData(getString(R.string.picker_time_zone_empty_desc), null, false, null, 0, null, null, true)
                        )
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    binding.clearIcon.visibility = View.VISIBLE
                    adapter.setSearchKeyword(text)
                    // Matching is a case-sensitive contains on displayName, so "Tok" matches
                    // "Tokyo" but "tok" does not, and zones with no displayName never match.
                    val filteredList = zones.filter {
                        it.displayName?.let { name ->
                            name.contains(text)
                        } ?: false
                    }
                    // When nothing matches, the generic empty message with a back label is used
                    // instead of the time-zone one.
                    if (adapter.setData(filteredList)) {
                        adapter.setEmptyViewData(
                            EmptyCallback::class.java,
                            NormalData(getString(R.string.common_empty_desc), getString(R.string.common_empty_back), false, null, 0, null, null, true)
                        )
                        adapter.notifyDataSetChanged()
                    }
                }
                // Reverts the input once it exceeds the limit in graphemes; 0 means no limit.
                if (limit != 0 && countGraphemes > limit) {
                    val tempStart: Int = editText.selectionStart
                    val oldString = previousText
                    // Moves the cursor back by the number of characters the edit added: with old
                    // "abc", new "abxyc" and the cursor at 4, the result is 4 - 5 + 3 = 2, just
                    // after "ab". It is clamped to 0 here and to the old length below.
                    editStart = tempStart - s.length + oldString!!.length
                    if (editStart <= 0) {
                        editStart = 0
                    }
                    // setText runs this watcher again with the restored text.
                    editText.setText(oldString)
                    if (editText is EditText) {
                        editText.setSelection(if (editStart > oldString.length) oldString.length else editStart)
                    }
                } else {
                    previousText = s.toString()
                }
            }

        })
        binding.clearIcon.setOnClickListener(debounceClickListener {
            // Clearing goes through the watcher, which hides the icon and restores the full list.
            editText.setText(null)
        })
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getDialogAnimations(): Int {
        return R.style.DialogSlideAnimFade
    }

    companion object Factory {
        fun newInstance(currentZone: String, listener: Callback2<TimeZoneInfo>): ChooseTimeZoneDialog {
            return ChooseTimeZoneDialog().apply {
                this.currentZone = currentZone
                this.selectionListener = listener
            }
        }
    }


}
