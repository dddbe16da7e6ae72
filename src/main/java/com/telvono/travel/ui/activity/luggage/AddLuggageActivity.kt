/*
 * Lets the user build a plan's luggage list. Typed items live in the adapter's data, and a
 * new-item input row is attached as a footer. The view model supplies the preset groups, shown as
 * tabs of CommonLuggageFragment pages, and the names already present. Every way of committing text
 * (Enter on a row, Enter on the footer, or the keyboard closing) runs the same steps: it rejects
 * names already in the adapter or luggageList with a toast, tags new items through findGroupName,
 * then calls refreshFragments so the pages re-mark added items. The confirm button passes the
 * items to saveLuggage, and the result observer closes the page on success.
 */
package com.telvono.travel.ui.activity.luggage

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvono.travel.R
import com.telvono.travel.adapter.AddLuggageAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityAddLuggageBinding
import com.telvono.travel.databinding.ItemRlvAddLuggageBinding
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.luggage.CommonLuggage
import com.telvono.travel.entity.luggage.CommonLuggageGroup
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.ui.fragment.luggage.CommonLuggageFragment
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.luggage.AddLuggageViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.DensityUtils
import unnamed.ToastUtils2
import unnamed.AppPrefs

@AndroidEntryPoint
class AddLuggageActivity : BaseActivity<ActivityAddLuggageBinding>() {

    /**
     * Loads the groups and existing names for the plan and saves the result; its LiveData is
     * observed in setupListeners.
     */
    val viewModelDelegate: AddLuggageViewModel by viewModels()

    val adapter = AddLuggageAdapter()
    /**
     * Built in setupViews after the row bind listener is set, so it stays null until then; every
     * use goes through ?. for that reason.
     */
    var headerBinding: ItemRlvAddLuggageBinding? = null

    /**
     * Names already in the plan, from getNames; together with the adapter's names it forms the
     * duplicate check.
     */
    var luggageList: List<String> = mutableListOf()
    /**
     * Preset groups from getGroups; until they arrive, findGroupName finds nothing and every item
     * gets the "other" group name.
     */
    var groups: List<CommonLuggageGroup> = mutableListOf()

    /**
     * Taken from the "TYPE" extra (default 0) and passed to both load and save; when it is 1,
     * confirming an empty list closes the page.
     */
    var type: Int = 0
    /**
     * Compared with incoming WebSocket events so that only events for this plan are acted on.
     */
    private var planId = ""


    override fun getPageName(): String {
        return "添加清单项页面"
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The confirm button and the initial load below both capture this local id, not the planId
        // field.
        val id = intent.getStringExtra("ID")
        if (id.isNullOrEmpty()) {
            finish()
            return
        }
        planId = id
        // Registration happens only after a valid id, so an early finish skips the subscription.
        EventBus.getDefault().register(this)
        type = intent.getIntExtra("TYPE", 0)
        trackPageView()
        binding.titleBinding.leftIcon.setOnClickListener(ClickDebounce {
            finish()
        })

        binding.titleBinding.titleText.text = getString(R.string.str_add_more_luggage)

        // Toggles the preset section; the arrow turns to 90 degrees when collapsed and -90 when
        // shown.
        binding.layoutFirst.setOnClickListener(ClickDebounce {
            trackPageClick("常用物品")
            if (binding.layoutSecond.visibility == View.VISIBLE) {
                binding.layoutSecond.visibility = View.GONE
                binding.imageIcon.rotation = 90f
            } else {
                binding.layoutSecond.visibility = View.VISIBLE
                binding.imageIcon.rotation = -90f
            }
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddLuggageActivity)
            adapter = this@AddLuggageActivity.adapter
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(10f))
        }

        // Posted so it runs after layout, when viewF has a measured height instead of 0.
        binding.root.post {
            adjustRecyclerHeight()
        }

        // Enter on an existing row replaces that item if the text is new, or deletes the row if
        // the text is empty. After either change, the footer input is re-added if it was removed,
        // and it takes focus.
        adapter.setBindListener { holder, item, position ->
            (holder.getView(R.id.luggageInput) as EditText)
                .setOnEditorActionListener { view, i, keyEvent ->
                    if (i == EditorInfo.IME_NULL && keyEvent.action == KeyEvent.ACTION_DOWN) {
                        val text = view.text.toString().trim()
                        if (text.isNotEmpty()) {
                            val datas = adapter.data
                            val removed = if (position < datas.size) {
                                // The row's old entry is removed first so its own old name does
                                // not count as a duplicate. If the new text is a duplicate, the
                                // row is put back, and the early return skips
                                // refreshFragments.
                                datas.removeAt(position)
                            } else null
                            // Example: with rows [A, B], editing B at position 1 to "A" removes B,
                            // names become [A], "A" is found, B is restored at 1, and a toast is
                            // shown.
                            val names = adapter.getLuggageNames()
                            if (!names.contains(text) && !luggageList.contains(text)) {
                                datas.add(position, CommonLuggage(text, findGroupName(text), false))
                                adapter.notifyDataSetChanged()

                                // 用户换行，添加新行后马上聚焦新行
                                val footerCount = adapter.getFooterCount()
                                if (footerCount == 0) {
                                    adapter.addFooterView(headerBinding?.root)
                                }
                                // Posted so the scroll and focus happen after the data change has
                                // been laid out.
                                binding.recyclerView.post {
                                    scrollToBottom()
                                    headerBinding?.input?.requestFocus()
                                }


                            } else {
                                if (removed != null) {
                                    datas.add(position, removed)
                                }
                                ToastUtils2.showToast(
                                    this,
                                    getString(R.string.str_diff_luggage_content, text)
                                )
                                return@setOnEditorActionListener true
                            }

                        } else {
                            // Empty text deletes the row instead of keeping a blank item.
                            adapter.removeItemAt(position)
                            adapter.notifyDataSetChanged()

                            val footerCount = adapter.getFooterCount()
                            if (footerCount == 0) {
                                adapter.addFooterView(headerBinding?.root)
                            }
                            binding.recyclerView.post {
                                scrollToBottom()
                                headerBinding?.input?.requestFocus()
                            }
                        }
                        refreshFragments()

                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
        }

        // Enter on the footer row appends new non-empty text to the end of the list; a duplicate
        // shows a toast and leaves the text in the field.
        headerBinding =
            ItemRlvAddLuggageBinding.inflate(layoutInflater, binding.recyclerView, false).apply {
                input.setOnEditorActionListener { view, actionId, event ->
                    if (actionId == EditorInfo.IME_NULL && event.action == KeyEvent.ACTION_DOWN) {

                        val text = view.text.toString().trim()
                        if (text.isNotEmpty()) {
                            val datas = adapter.data
                            val names = adapter.getLuggageNames()
                            if (!names.contains(text) && !luggageList.contains(text)) {
                                datas.add(CommonLuggage(text, findGroupName(text), false))
                                // The field is cleared only on success, so a rejected duplicate
                                // stays editable.
                                view.text = null
                                adapter.notifyDataSetChanged()
                                binding.recyclerView.post {
                                    scrollToBottom()
                                    headerBinding?.input?.requestFocus()
                                }
                                refreshFragments()
                                return@setOnEditorActionListener true
                            }
                            ToastUtils2.showToast(
                                this@AddLuggageActivity,
                                getString(R.string.str_diff_luggage_content, text)
                            )

                        }

                        // Enter is consumed even for empty or duplicate text, so the default
                        // editor action does not run.
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }
        adapter.addFooterView(headerBinding?.root)

        // A keyboard height of 10 or less counts as closed; whatever is being edited is then
        // committed, much like Enter.
        KeyboardUtils.setOnKeyboardVisibilityListener(this) {
            // 键盘关闭
            if (it <= 10) {
                // In the footer input, the field is cleared whether or not the text is accepted.
                // On success the footer is removed; the next Enter on an existing row adds it
                // back.
                if (headerBinding?.input?.isFocused == true) {
                    val text = headerBinding?.input?.text.toString().trim()
                    if (text.isNotEmpty()) {
                        headerBinding?.input?.clearFocus()
                        val datas = adapter.data
                        headerBinding?.input?.setText(null)
                        val names = adapter.getLuggageNames()
                        if (!names.contains(text) && !luggageList.contains(text)) {
                            datas.add(CommonLuggage(text, findGroupName(text), false))
                            // With no footers, showHintBubble counts the input height as 0, and
                            // scroll positions no longer include the input row.
                            adapter.clearFooters()
                            adapter.notifyDataSetChanged()
                            refreshFragments()
                        } else {
                            ToastUtils2.showToast(
                                this@AddLuggageActivity,
                                getString(R.string.str_diff_luggage_content, text)
                            )
                        }
                    }

                    return@setOnKeyboardVisibilityListener
                }

                // Otherwise the focused row is searched among the RecyclerView's children, and
                // each child's index is used as its data position.
                binding.recyclerView.children.forEachIndexed { index, view ->
                    val editText = view as EditText
                    if (editText.isFocused) {
                        editText.clearFocus()
                        val text = editText.text.toString().trim()
                        if (text.isNotEmpty()) {
                            val datas = adapter.data
                            // Removing the item first keeps the row's own old name out of the
                            // duplicate check; on a duplicate, the item is put back at the same
                            // index.
                            val removed = datas.removeAt(index)
                            val names = adapter.getLuggageNames()
                            if (!names.contains(text) && !luggageList.contains(text)) {
                                datas.add(index, CommonLuggage(text, findGroupName(text), false))
                            } else {
                                datas.add(index, removed)
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            // Empty text deletes the row; refreshFragments follows in both
                            // branches.
                            adapter.removeItemAt(index)
                        }
                        refreshFragments()
                    }
                }
            }
        }

        // With no items, type 1 closes the page and any other type does nothing. Otherwise a
        // loading dialog stays up until the result observer hides it.
        binding.txThird.setOnClickListener(ClickDebounce {
            trackPageClick("确认")
            if (adapter.data.isNullOrEmpty()) {
                if (type == 1) {
                    finish()
                }
                return@ClickDebounce
            }
            DialogUtils.showLoading(this)
            // filterIsInstance keeps only the CommonLuggage entries of the adapter data.
            viewModelDelegate.saveLuggage(adapter.data.filterIsInstance<CommonLuggage>(), id, type)
        })

        // Starts the loads whose results reach the groups and names observers registered in
        // setupListeners.
        viewModelDelegate.loadLuggageGroups(id, type)
    }

    override fun setupListeners() {

        viewModelDelegate.apply {

            // Each emission replaces the pager adapter and attaches a new mediator, so the tabs
            // follow the latest group list.
            getGroups().observe(this@AddLuggageActivity) {
                this@AddLuggageActivity.groups = it
                binding.viewPager.apply {
                    offscreenPageLimit = 1
                    adapter = object : FragmentStateAdapter(this@AddLuggageActivity) {
                        override fun createFragment(position: Int): Fragment {
                            val fragment = CommonLuggageFragment()
                            val bundle = Bundle()
                            bundle.putParcelableArrayList(
                                "LIST",
                                it[position].list as ArrayList<CommonLuggage>
                            )
                            fragment.arguments = bundle
                            return fragment
                        }

                        override fun getItemCount(): Int {
                            return it.size
                        }

                    }
                }

                // autoRefresh is true, so the tabs are rebuilt when the pager adapter's data
                // changes.
                TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
                    bindTab(it, tab, position)
                }.attach()
            }

            getNames().observe(this@AddLuggageActivity) {
                luggageList = it
            }

            // The loading dialog is hidden on every result; success closes the page and failure
            // shows the returned message.
            getResult().observe(this@AddLuggageActivity) {
                DialogUtils.hideLoading(this@AddLuggageActivity)
                if (it.isSuccess) {
                    finish()
                } else {
                    ToastUtils2.showToast(this@AddLuggageActivity, it.msg)
                }
            }
        }
    }

    /**
     * Builds a custom tab view showing the group name; only the first tab gets a 20dp left margin.
     */
    private fun bindTab(list: List<CommonLuggageGroup>, tab: TabLayout.Tab, position: Int) {
        val v = LayoutInflater.from(this).inflate(R.layout.item_rlv_luggage_tab, null)
        val tabName = v.requireViewById<TextView>(R.id.tabName)
        tabName.text = list[position].group
        if (position == 0) {
            val layoutParams = tabName.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).setMargins(
                DensityUtils.dp(
                    this@AddLuggageActivity, 20f
                ), 0, 0, 0
            )
            tabName.layoutParams = layoutParams
        }
        tab.customView = v
    }


    private fun adjustRecyclerHeight() {
        // The list can grow to at most half of viewF's height, which leaves room for the preset
        // section below it.
        binding.recyclerView.setMaxHeight(binding.viewF.height / 2)
    }

    /**
     * Places the txFirst label at the tapped preset's offset and slides it up to the top of the
     * footer input over 300ms. It then appends the item, scrolls to it, and fades the label out
     * over 50ms.
     */
    fun showHintBubble(offset: Int, text: String) {

        trackPageClick("[${text}]")

        binding.txFirst.text = text

        val layoutParams = binding.txFirst.layoutParams as RelativeLayout.LayoutParams
        // Uses the label's last measured height. Example: offset 800, height 40, 5dp = 15px gives
        // topMargin 745.
        layoutParams.topMargin =
            (offset - binding.txFirst.measuredHeight - DensityUtils.dp(this, 5f))
        binding.txFirst.layoutParams = layoutParams

        binding.txFirst.visibility = View.VISIBLE

        val recyclerHeight = binding.recyclerView.height
        val listLocationTop = binding.recyclerView.top
        val inputHeight = if (adapter.getFooterCount() > 0) {
            headerBinding?.root?.height ?: 0
        } else {
            0
        }
        // 分割线上边缘位置 = RecyclerView 的 top + 自身高度 - 底部输入框的高度 - 间隔
        val dividerDraw =
            listLocationTop + recyclerHeight - inputHeight - DensityUtils.dp(this, 5f)

        val anim1 = AlphaAnimation(1f, 0f).apply {
            duration = 50
        }

        // With offset 800 and divider 565, bottom is 235, so the label moves 235px upward.
        val bottom = offset.toFloat() - dividerDraw
        val anim2 = ObjectAnimator.ofFloat(
            binding.txFirst, "translationY", 0f, -bottom
        ).apply {
            duration = 300
        }

        anim2.start()

        anim1.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.txFirst.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })


        anim2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The item is added only when the slide ends, and this path does no duplicate
                // check.
                adapter.addItem(CommonLuggage(text, findGroupName(text), false))
                // The last position includes the footer, so the input row ends up in view.
                binding.recyclerView.scrollToPosition(adapter.getDataSize() + adapter.getFooterCount() - 1)
                binding.txFirst.startAnimation(anim1)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    /**
     * Scans the groups in order and returns the first group holding an item with exactly this
     * name; unmatched names get the "other" string.
     */
    fun findGroupName(text: String): String {
        for (group in groups) {
            for (luggage in group.list) {
                if (luggage.name == text) {
                    return group.group
                }
            }
        }
        return getString(R.string.str_other_name)
    }

    /**
     * Concatenates the existing names and the entered names; nothing is deduplicated here.
     */
    fun getAllLuggage(): MutableList<String> {
        val list = mutableListOf<String>()
        list.addAll(luggageList)
        list.addAll(adapter.getLuggageNames())
        return list
    }


    fun scrollToBottom() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val itemCount = adapter.getDataSize()
        // Counting the footer makes the last position the input row when it is attached.
        layoutManager.scrollToPosition(itemCount - 1 + adapter.getFooterCount())
    }

    // 刷新所有Fragment的数据，重新标记是否已经添加了
    fun refreshFragments() {
        // Built the same way as getAllLuggage and sent to every CommonLuggageFragment the fragment
        // manager currently holds.
        val list = mutableListOf<String>()
        list.addAll(luggageList)
        list.addAll(adapter.getLuggageNames())
        supportFragmentManager.fragments.forEach {
            if (it is CommonLuggageFragment) {
                it.markAddedLuggage(list)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(e: PlanRemoved) {
        // The plan no longer exists, so the page closes.
        finish()
    }

    /**
     * Priority 10 puts this ahead of lower-priority WebSocketEvent subscribers on the same thread
     * mode.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(e: WebSocketEvent) {
        if (!isFinishing) {
            val entityName = e.entity
            val data = entityName.data
            // Only a RemoveFromTeam for this plan and the current user shows the dialog; the page
            // itself stays open here.
            if (data != null && data.planId == planId) {
                if (entityName.businessName == "RemoveFromTeam") {
                    if (data.userId == AppPrefs.getUserId()) {
                        TravelRemovedDialog.newInstance().show(supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in setupViews.
        EventBus.getDefault().unregister(this)
    }

    companion object
}
