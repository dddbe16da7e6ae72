/*
 * Lets the user tick items from a luggage library and saves what was added and removed for the
 * list named by the required ID extra. setupViews reads the launch extras, wires the list, row
 * taps and confirm button, then asks the view model to load items. setupListeners reacts to the
 * loaded titles, the save result and the template flag. On confirm, the adapter's checked items
 * are compared with the view model's current items to split them into new and removed sets. Page
 * views and clicks are tracked with a location label taken from the source extra.
 */
package com.telvono.travel.ui.activity.luggage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.AddLuggageLibraryAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityAddLuggageLibraryBinding
import com.telvono.travel.decoration.AddLuggageItemDecoration
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.ui.dialog.luggage.LuggageLibrarySaveDialog
import com.telvono.travel.viewmodel.activity.luggage.AddLuggageLibraryViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.ToastUtils2

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class AddLuggageLibraryActivity :
    BaseActivity<ActivityAddLuggageLibraryBinding>() {

    /**
     * Read from the TYPE extra. A value of 0 loads the template flag and allows the share dialog,
     * and the value is also passed to the adapter and to every view model call.
     */
    private var type: Int = 0
    private var source: Int = 0
    /**
     * Set only by the templateJson observer, so it stays false until that emits and a confirm made
     * before then saves without the dialog.
     */
    private var shareEnabled = false

    private val adapter: AddLuggageLibraryAdapter = AddLuggageLibraryAdapter()

    private var initialList: ArrayList<String> = arrayListOf()
    private var id: String = ""

    /**
     * Any source outside 0 to 3 gets the same label as 0.
     */
    private fun getPageLocation(): String {
        return when (source) {
            0 -> "行李清单tab"
            1 -> "模板清单页面"
            2 -> "天气预报"
            3 -> "行李推荐"
            else -> "行李清单tab"
        }
    }


    override fun setupViews(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, which closes the page, and the return skips all of
        // the setup below.
        id = intent.getStringExtra("ID") ?: ""
        if (id.isEmpty()) {
            finish()
            return
        }

        initialList = intent.getStringArrayListExtra("LIST") ?: arrayListOf()
        type = intent.getIntExtra("TYPE", 0)
        source = intent.getIntExtra("SOURCE", 0)
        if (type == 0) {
            // The result of this load reaches shareEnabled through the templateJson observer.
            viewModel.loadTemplateJson(id)
        }


        binding.titleBinding.leftIcon.setOnClickListener(
            ClickDebounce.debounceClick {
                finish()
            },
        )

        binding.titleBinding.titleText.text = getString(R.string.title_add_luggage_library)

        trackPageView(mapOf("page_location" to getPageLocation()))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddLuggageLibraryActivity)
            adapter = this@AddLuggageLibraryActivity.adapter
            addItemDecoration(AddLuggageItemDecoration())
        }
        adapter.setTabPosition(type)
        adapter.setOnItemClickListener { view: View, item: Any?, position: Int ->
            if (item is TravelLuggageEntity) {

                // A status of 1 becomes 0, and any other value becomes 1, so 0 or 2 both end up
                // checked.
                val status = if (item.status == 1) 0 else 1
                item.status = status
                if (status == 0) {
                    trackPageClick(
                        "取消_勾选[${item.name}]",
                        mapOf(
                            "page_location" to getPageLocation(),
                        )
                    )

                } else {
                    trackPageClick(
                        "勾选[${item.name}]",
                        mapOf(
                            "page_location" to getPageLocation(),
                        )
                    )

                }
                // The item has already been toggled in place, so the adapter gets its new state
                // before the count is recomputed.
                adapter.updateGroupCheckState(item, position)
                // 更新已选数量
                updateCountTitle()

            }
        }

        // 设置确认按钮点击事件
        binding.txFirst.setOnClickListener(
            ClickDebounce.debounceClick {
                trackPageClick(
                    "确认", mapOf("page_location" to getPageLocation())
                )

                // 获取所有选中的物品
                val selectedLuggage = adapter.getSelectedLuggage()

                // 获取 ViewModel 返回的原有选中信息
                val originalSelectedData = viewModel.items.value?.toMutableList()
                // Example: the view model holds [A, B] and the checked items are [B, C]. B is
                // removed from the copy, C becomes new, and A is left to be removed.
                val newSelectedItems = mutableListOf<TravelLuggageEntity>() // 新增的物品
                val removeSelectedItems = mutableListOf<TravelLuggageEntity>() // 取消选中的物品

                // 遍历所有选中的物品
                selectedLuggage.forEach { item ->
                    if (originalSelectedData?.contains(item) == true) {
                        // This removes matches from a copy of the ViewModel's current list, so after
                        // the loop only items that were unchecked are left in it.
                        originalSelectedData.remove(item)
                    } else {
                        newSelectedItems.add(item)
                    }
                }

                // 剩余的 originalSelectedData 就是需要取消选中的物品
                originalSelectedData?.forEach {
                    removeSelectedItems.add(it)
                }

                // 未选中任何物品且无需取消时直接关闭
                if (selectedLuggage.isEmpty() && removeSelectedItems.isEmpty()) {
                    finish()
                    return@debounceClick
                }


                if (type == 0 && shareEnabled) {
                    LuggageLibrarySaveDialog.create(object : Callback2<Any?> {
                        override fun onResult(t: Any?) {
                            // Only a result of exactly true marks the new items as shared. Any
                            // other result still saves the same lists, without marking them.
                            if (t == true) {
                                newSelectedItems.forEach {
                                    it.share = true
                                }
                            }
                            viewModel.addLuggageItems(
                                newSelectedItems, removeSelectedItems, id, type
                            )
                        }
                    }).show(supportFragmentManager)
                } else {
                    viewModel.addLuggageItems(
                        newSelectedItems, removeSelectedItems, id, type
                    )
                }
            },
        )

        // The load request is issued only after the adapter and its handlers are in place.
        viewModel.loadLuggageItems(id, type, initialList)
    }

    override fun setupListeners() {
        // A null or empty result shows a toast and closes the page, because there is nothing to
        // choose from.
        viewModel.titles.observe(this) { titles ->
            if (titles.isNullOrEmpty()) {
                ToastUtils2.showToast(
                    this,
                    "暂无物品库数据，请稍后再试",
                )
                finish()
            } else {
                adapter.setData(titles)
                updateCountTitle()
            }
        }

        viewModel.addResult.observe(this) { result ->
            DialogUtils.dismiss(this)
            if (result.isSuccess) {
                finish()
            } else {
                ToastUtils2.showToast(
                    this,
                    result.msg,
                )
            }
        }
        viewModel.templateJson.observe(this) {
            shareEnabled = it
        }
    }

    /**
     * Called after each row toggle and after data loads, so the label follows the adapter's
     * current selection.
     */
    private fun updateCountTitle() {
        val selectedCount = adapter.getSelectedLuggage().size
        binding.txSecond.text = getString(
            R.string.selected_count, selectedCount
        )
    }

    /**
     * viewModels() is lazy, so setupViews can use this property even though it is declared further
     * down.
     */
    private val viewModel: AddLuggageLibraryViewModel by viewModels()

    companion object {
        // A null context returns silently. The extra keys written here must match the ones read in
        // setupViews.
        fun start(
            context: Context?,
            id: String,
            type: Int = 0,
            list: ArrayList<String> = arrayListOf(),
            source: Int = 0,
        ) {
            if (context == null) return
            Intent(context, AddLuggageLibraryActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("TYPE", type)
                putStringArrayListExtra("LIST", list)
                putExtra("SOURCE", source)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * The page name handed to the base class.
     */
    override fun getPageName(): String {
        return "常用物品库页面"
    }

}
