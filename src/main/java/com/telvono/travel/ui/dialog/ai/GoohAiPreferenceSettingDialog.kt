/*
 * Shows a full-screen bottom dialog where the user picks travel preference tags by category, adds
 * up to three short custom tags, and saves the selection through the view model. newInstance fills
 * the category list, the starting selection and the start category, and initView builds three
 * lists from them: a horizontal tab strip, the chosen-tag chips and the current category's
 * selectable tags. selectedEntities holds the choices for every category and is kept in step with
 * the chip adapter, which shows one placeholder chip only while nothing is chosen. Tapping a tag
 * toggles it, and a long press shows its intro in a popup below the tag. A successful save passes
 * the selection to the result listener and closes the dialog.
 */
package com.telvono.travel.ui.dialog.ai

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.AiPreferenceSelectedTagAdapter
import com.telvono.travel.adapter.AiPreferenceTabAdapter
import com.telvono.travel.adapter.AiPreferenceTagAdapter
import com.telvono.travel.databinding.DialogAiPreferenceSettingBinding
import com.telvono.travel.entity.ai.preference.AIPreferenceEntity
import com.telvono.travel.entity.ai.preference.AiPreferenceCategory
import com.telvono.travel.entity.ai.preference.GoohAiPreferenceEntity
import com.telvono.travel.entity.ai.preference.GoohAiPreferenceTagEntity
import com.telvono.travel.entity.ai.preference.GoohAiSelectedPreferenceEntity
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.ai.UserPreferenceSettingViewModel

import dagger.hilt.android.AndroidEntryPoint

import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.toast

/**
 * All dialog state lives in fields that newInstance sets before the dialog is shown, and none of
 * it is written to a Bundle, so a recreated instance has nothing to show.
 */
@AndroidEntryPoint
class GoohAiPreferenceSettingDialog : Hilt_GoohAiPreferenceSettingDialog<DialogAiPreferenceSettingBinding>() {

    // ========== Properties ==========
    private val viewModel by viewModels<UserPreferenceSettingViewModel>()

    /**
     * These three adapters feed recyclerView2 (category tabs), recyclerView3 (selectable tags of
     * the current category) and recyclerView1 (chosen chips).
     */
    private val tabAdapter = AiPreferenceTabAdapter()
    private val tagAdapter = AiPreferenceTagAdapter()
    private val selectedTagAdapter = AiPreferenceSelectedTagAdapter()

    /**
     * Categories with their tags, set only by newInstance; it is read to build the tabs, to find
     * the shown category's tags and to size the tag area.
     */
    private var preferenceList: List<GoohAiPreferenceEntity> = ArrayList()
    /**
     * Chosen tags across all categories, each identified by its category title plus tag title;
     * whenever the list is non-empty, its positions match the items of selectedTagAdapter one to
     * one.
     */
    private var selectedEntities: MutableList<GoohAiSelectedPreferenceEntity> = ArrayList()
    /**
     * getCurrentSelectedTitles and findCurrentPreferenceEntity both filter by this value, so it
     * must be updated before the tag list is refreshed.
     */
    private var currentCategory: String = ""

    /**
     * The intro popup that is shown or about to be shown; it is compared by identity so that a
     * replaced popup's dismiss listener or delayed show does nothing.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Tag view whose bottom margin was enlarged for the popup; it is held together with the
     * earlier margin so restoreAnchorMargin can undo the change exactly once.
     */
    private var anchorView: View? = null
    private var originalBottomMargin = 0

    /**
     * Receives selectedEntities after a successful save; with no listener set, the save still
     * closes the dialog.
     */
    private var resultListener: Callback2<Any?>? = null

    // ========== Overrides ==========
    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its preference list, selection, start category and result listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        trackPageView()
        initRecyclerViews()
        setupListeners()
        setupInputAndButtons()
        // buildCategoryTabs always appends the custom tab when it is missing, so this list is
        // never empty.
        val categories = buildCategoryTabs()
        // An unknown start title falls back to the first tab; because the list is never empty, the
        // empty-string fallback is not reached.
        if (!categories.contains(currentCategory)) {
            currentCategory = categories.firstOrNull() ?: ""
        }
        // The highlighted tab is set before the tabs are added, so their first bind already draws
        // the highlight.
        tabAdapter.setSelectedTab(currentCategory)
        refreshCategoryTabs(categories)
        refreshSelectedTags()
        // The tag adapter is still empty here, so updateTagList simply appends every tag of the
        // start category.
        refreshTagsForCategory(currentCategory)
        // Posted because linearLayout2 has no width until layout; updateTagListHeight returns
        // early on width 0.
        scheduleTagHeightUpdate()
        // Brings a start category that lies past the visible tabs into view.
        val index = categories.indexOf(currentCategory)
        if (index >= 0) {
            binding.recyclerView2.scrollToPosition(index)
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogAnimations(): Int = R.style.Theme_Travel_PopupSlideAnimation

    override fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * Only linearLayout1 counts as dialog content, so a touch anywhere else is treated as outside.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.linearLayout1, event)
    }

    override fun onDestroyView() {
        // The popup is closed and the anchor margin restored while the views still exist, so the
        // popup does not outlive the dialog.
        dismissTipPopup()
        super.onDestroyView()
    }

    override fun getTagName(): String = "偏好编辑弹窗"

    // ========== RecyclerView Setup ==========
    private fun initRecyclerViews() {
        // The category tabs form one horizontally scrolling row.
        binding.recyclerView2.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.recyclerView2.adapter = tabAdapter
        binding.recyclerView1.layoutManager = createFlexLayoutManager()
        binding.recyclerView1.adapter = selectedTagAdapter
        binding.recyclerView3.layoutManager = createFlexLayoutManager()
        binding.recyclerView3.adapter = tagAdapter
    }

    /**
     * In FlexboxLayoutManager, flexDirection 0 is row, flexWrap 1 is wrap and justifyContent 0 is
     * flex-start, so tags fill rows left to right and wrap. Each call returns a new manager
     * because one manager cannot serve two RecyclerViews.
     */
    private fun createFlexLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(requireContext()).apply {
            flexDirection = 0
            flexWrap = 1
            justifyContent = 0
        }
    }

    // ========== Event Setup ==========
    private fun setupListeners() {
        tabAdapter.setOnItemClickListener { _, category, position -> onTabClick(category, position) }
        selectedTagAdapter.setOnItemClickListener { _, entity, position -> onSelectedTagClick(entity, position) }
        tagAdapter.setOnItemClickListener { _, entity, position -> onTagClick(entity, position) }
        tagAdapter.setOnItemLongClickListener { view, entity, position -> onTagLongClick(view, entity, position) }
        // Clear empties the selection of every category, not just the shown one; the shown
        // category's titles are captured first so that only the tags that were lit get redrawn.
        binding.textView2.setOnClickListener(ClickDebounce.throttleClick {
            trackPageClick("清除")
            dismissTipPopup()
            val selectedTitles = getCurrentSelectedTitles()
            clearSelectedEntities()
            reapplyTagSelection(selectedTitles)
        })
        // The loading indicator is hidden by the status observer in afterViewCreated. The saved
        // entity covers all categories.
        binding.textView3.setOnClickListener(ClickDebounce.throttleClick {
            trackPageClick("保存")
            dismissTipPopup()
            DialogUtils.showLoading(this)
            viewModel.savePreference(buildPreferenceEntity(selectedEntities))
        })
    }

    private fun setupInputAndButtons() {
        // A custom tag is at most 6 characters long.
        binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every edit re-evaluates whether the add button may be pressed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSaveButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The keyboard's Done action submits the same way the add button does.
        binding.editText.setOnEditorActionListener { textView, actionId, event -> onEditorAction(textView, actionId, event) }
        binding.textView1.setOnClickListener(ClickDebounce.throttleClick {
            trackPageClick("添加")
            submitCustomTag()
        })
        // The field starts empty, so the add button starts disabled.
        updateSaveButton()
    }

    override fun afterViewCreated() {
        // On success the listener receives the selectedEntities list itself and the dialog closes.
        // On failure the server message is shown, or a default text when it is empty, and the
        // dialog stays open so the user can save again.
        viewModel.status.observe(this@GoohAiPreferenceSettingDialog) { result ->
            DialogUtils.hideLoading(this@GoohAiPreferenceSettingDialog)
            if (result.isSuccess) {
                activity.toast("旅行偏好已保存成功")
                resultListener?.onResult(selectedEntities)
                this@GoohAiPreferenceSettingDialog.dismissAllowingStateLoss()
            } else {
                activity.toast(result.msg.ifEmpty { "偏好保存失败，请稍后再试" })
            }
        }
    }

    // ========== Init View Data ==========
    private fun refreshCategoryTabs(categories: List<String>) {
        // Replaces every tab with the given categories.
        if (tabAdapter.getDataSize() > 0) {
            tabAdapter.clearData()
        }
        tabAdapter.addAll(categories)
    }

    private fun refreshSelectedTags() {
        // An empty selection shows one placeholder chip from createEmpty; this is the only chip
        // that has no entry in selectedEntities.
        val items = selectedEntities.toMutableList()
            .ifEmpty { mutableListOf(AiPreferenceSelectedTagAdapter.Companion().createEmpty()) }
        if (selectedTagAdapter.getDataSize() > 0) {
            selectedTagAdapter.clearData()
        }
        selectedTagAdapter.addAll(items)
        updateClearButtonVisibility()
    }

    // ========== Category & Tag Selection ==========
    private fun onTabClick(category: String, position: Int) {
        // Switching tabs redraws only the two affected tab rows and then swaps in the new
        // category's tags.
        trackPageClick("类型切换")
        dismissTipPopup()
        // Read before currentCategory changes; it is -1 when the old category is not among the
        // tabs.
        val oldIndex = tabAdapter.data.indexOf(currentCategory)
        currentCategory = category
        updateCategoryAdapter(oldIndex, position)
        binding.recyclerView2.smoothScrollToPosition(position)
        refreshTagsForCategory(currentCategory)
    }

    private fun updateCategoryAdapter(oldIndex: Int, newIndex: Int) {
        tabAdapter.setSelectedTab(currentCategory)
        if (oldIndex >= 0) tabAdapter.notifyDataItemChanged(oldIndex)
        // Tapping the already selected tab redraws its row once, not twice.
        if (newIndex >= 0 && newIndex != oldIndex) tabAdapter.notifyDataItemChanged(newIndex)
    }

    private fun onTagClick(entity: GoohAiPreferenceTagEntity, position: Int) {
        trackPageClick("选择标签")
        dismissTipPopup()
        toggleTag(entity)
    }

    /**
     * The guard drops calls for any category other than the shown one. For the custom category the
     * text input replaces the tag list, which keeps its old items while hidden.
     */
    private fun refreshTagsForCategory(category: String) {
        if (category != currentCategory) return
        val isCustom = currentCategory == AiPreferenceCategory.CUSTOM.title
        binding.frameLayout.isVisible = isCustom
        binding.recyclerView3.isVisible = !isCustom
        if (isCustom) {
            updateSaveButton()
            return
        }
        val entity = findCurrentPreferenceEntity()
        // A category missing from preferenceList yields an empty list, which empties the tag list.
        val nextTags = entity?.tags?.toMutableList() ?: mutableListOf<GoohAiPreferenceTagEntity>()
        updateTagList(nextTags)
    }

    /**
     * Toggles one tag of the shown category and does nothing when that category is not in
     * preferenceList, as with the custom tab. The titles are captured first so that
     * reapplyTagSelection redraws only the changed tags. A tag that is already chosen is removed;
     * otherwise the tag is added, subject to the exclusive rule and the per-category limit.
     */
    private fun toggleTag(tag: GoohAiPreferenceTagEntity) {
        val entity = findCurrentPreferenceEntity() ?: return
        val selectedTitles = getCurrentSelectedTitles()
        val isSelected = selectedEntities.any {
            it.categoryTitle == entity.title && it.title == tag.title
        }
        if (isSelected) {
            removeSelectedIf({
                it.categoryTitle == entity.title && it.title == tag.title
            })
            reapplyTagSelection(selectedTitles)
            return
        }
        // The exclusive tags replace every other choice in their category, and choosing a normal
        // tag removes an exclusive one. Both removals skip the placeholder because an add normally
        // follows.
        if (isNoPreferenceTag(tag)) {
            removeSelectedIf({ it.categoryTitle == entity.title }, false)
            addSelectedEntity(createSelectedEntity(entity.title, tag))
        } else {
            removeSelectedIf({ it.categoryTitle == entity.title && isNoPreference(it.title) }, false)
            val selectedCount = selectedEntities.count { it.categoryTitle == entity.title }
            // A selectionCount of 0 or less still allows one tag. Example: with selectionCount 2
            // and two tags chosen, a third tap finds count 2 >= 2, shows the toast and adds
            // nothing.
            val maxCount = maxOf(entity.selectionCount, 1)
            if (selectedCount >= maxCount) {
                // No add follows on this path, so the placeholder and clear-button state that the
                // removal above skipped are restored here.
                ensurePlaceholderSelected()
                updateClearButtonVisibility()
                reapplyTagSelection(selectedTitles)
                activity.toast("当前类型仅可设置${maxCount}个标签")
                return
            }
            addSelectedEntity(createSelectedEntity(entity.title, tag))
        }
        reapplyTagSelection(selectedTitles)
    }

    private fun isNoPreferenceTag(tag: GoohAiPreferenceTagEntity): Boolean {
        return isNoPreference(tag.title)
    }

    /**
     * Exclusive tags are recognised by an exact title match with these two strings.
     */
    private fun isNoPreference(title: String): Boolean {
        return title == "不限" || title == "暂无偏好"
    }

    // ========== Custom Tag Input ==========
    private fun updateSaveButton() {
        // textView1 is the add button; it is blue and enabled only when the trimmed input has
        // text.
        val enabled = binding.editText.text.toString().trim().isNotEmpty()
        binding.textView1.isEnabled = enabled
        binding.textView1.setTextColor(requireContext().getColor(if (enabled) R.color.text_blue else R.color.text_gray))
    }

    private fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning true only for Done lets other editor actions keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitCustomTag()
            return true
        }
        return false
    }

    /**
     * Adds the trimmed input as a custom chip. The current tab does not change, and custom choices
     * appear only among the chips.
     */
    private fun submitCustomTag() {
        val input = binding.editText.text.toString().trim()
        if (input.isEmpty()) return
        val customSelected =
            selectedEntities.filter { it.categoryTitle == AiPreferenceCategory.CUSTOM.title }
        // Duplicates are detected by exact trimmed text within the custom category.
        if (customSelected.isNotEmpty() && customSelected.any { it.title == input }) {
            activity.toast("该偏好已添加")
            return
        }
        // With three custom tags already chosen, a fourth is refused.
        if (customSelected.size >= 3) {
            activity.toast("自定义偏好最多添加3个")
            return
        }
        addSelectedEntity(
            GoohAiSelectedPreferenceEntity(
                categoryTitle = AiPreferenceCategory.CUSTOM.title,
                title = input,
                isCustom = true
            )
        )
        // Emptying the field fires onTextChanged, which disables the add button again.
        binding.editText.setText("")
    }

    // ========== Targeted Update ==========
    private fun updateTagList(nextTags: MutableList<GoohAiPreferenceTagEntity>) {
        // Turns the shown tag list into nextTags in place. Each shared position is rewritten only
        // when the tag differs or its selected state changed, and then the tail is trimmed or
        // extended. Example: 5 old tags and 3 new ones remove positions 3 and 4; 2 old tags and 4
        // new ones append the last two.
        val preTags = tagAdapter.getData().toMutableList()
        // The adapter's previous selection, checked by title.
        val prePositions = tagAdapter.getSelectedTags()
        val selectedTitles = getCurrentSelectedTitles()
        // The new selection is set before any setItemAt, so rewritten items bind with the current
        // state.
        tagAdapter.setSelectedTags(selectedTitles)
        val sharedCount = minOf(preTags.size, nextTags.size)
        for (i in 0 until sharedCount) {
            val pre = preTags[i]
            val next = nextTags[i]
            val preSelected = prePositions.contains(pre.title)
            val nextSelected = selectedTitles.contains(next.title)
            if (pre != next || preSelected != nextSelected) {
                tagAdapter.setItemAt(i, next)
            }
        }
        if (preTags.size > sharedCount) {
            tagAdapter.removeRange(sharedCount, preTags.size - sharedCount)
        }
        if (nextTags.size > sharedCount) {
            tagAdapter.addAllAt(sharedCount, nextTags.drop(sharedCount))
        }
    }

    // Refreshes only the tags whose selected state differs from the given previous selection
    private fun reapplyTagSelection(selectedTitles: Set<String>) {
        val currentTitles = getCurrentSelectedTitles()
        tagAdapter.setSelectedTags(currentTitles)
        // Example: {A, B} before and {B, C} now give {A, C}, so only the rows for A and C are
        // redrawn.
        val changedTitles = (selectedTitles + currentTitles)
            .filter { selectedTitles.contains(it) != currentTitles.contains(it) }
            .toSet()
        if (changedTitles.isNotEmpty()) {
            tagAdapter.getData().forEachIndexed { index, tag ->
                if (changedTitles.contains(tag.title)) {
                    tagAdapter.notifyDataItemChanged(index)
                }
            }
        }
    }

    // ========== Clear Selection & Placeholder ==========
    private fun clearSelectedEntities() {
        // With no choices the placeholder is already showing, so nothing is done. Otherwise all
        // chips are removed as one range, and the placeholder is put back.
        val size = selectedEntities.size
        if (size <= 0) return
        selectedEntities.clear()
        selectedTagAdapter.removeRange(0, size)
        ensurePlaceholderSelected()
        updateClearButtonVisibility()
    }

    /**
     * Inserts the placeholder only when nothing is chosen and none is present yet, so repeated
     * calls never add a second one.
     */
    private fun ensurePlaceholderSelected() {
        if (selectedEntities.isNotEmpty()) return
        val hasPlaceholder = selectedTagAdapter.getData().any { AiPreferenceSelectedTagAdapter.Companion().isEmptyPreference(it) }
        if (!hasPlaceholder) {
            selectedTagAdapter.insertItem(0, AiPreferenceSelectedTagAdapter.Companion().createEmpty())
        }
    }

    /**
     * The placeholder only ever sits at index 0, and it must be removed before an add so that chip
     * positions match selectedEntities.
     */
    private fun clearPlaceholderSelection() {
        val first = selectedTagAdapter.getData().firstOrNull()
        if (first != null && AiPreferenceSelectedTagAdapter.Companion().isEmptyPreference(first)) {
            selectedTagAdapter.removeAt(0)
        }
    }

    private fun updateClearButtonVisibility() {
        // INVISIBLE keeps the button's space, so the header does not shift when it appears.
        binding.textView2.visibility = if (selectedEntities.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Removing positions from highest to lowest keeps the remaining indices valid. Example:
     * matches at 1 and 3 remove 3 first and then 1. Callers pass false when an add follows right
     * after.
     */
    private fun removeSelectedIf(predicate: (GoohAiSelectedPreferenceEntity) -> Boolean, ensurePlaceholder: Boolean = true) {
        val toRemovePositions = selectedEntities.mapIndexedNotNull { index, item ->
            if (predicate(item)) index else null
        }
        toRemovePositions.sortedDescending().forEach { pos ->
            selectedEntities.removeAt(pos)
            selectedTagAdapter.removeAt(pos)
        }
        if (ensurePlaceholder) ensurePlaceholderSelected()
        updateClearButtonVisibility()
    }

    private fun addSelectedEntity(entity: GoohAiSelectedPreferenceEntity) {
        clearPlaceholderSelection()
        selectedEntities.add(entity)
        // After the add, lastIndex is the new entity's index, so the chip lands at the same
        // position.
        selectedTagAdapter.insertItem(selectedEntities.lastIndex, entity)
        updateClearButtonVisibility()
    }

    /**
     * Placeholder taps are ignored. The tag list is redrawn only when the removed chip belongs to
     * the shown category, because only that category's tags are on screen.
     */
    private fun onSelectedTagClick(entity: GoohAiSelectedPreferenceEntity, position: Int) {
        if (AiPreferenceSelectedTagAdapter.Companion().isEmptyPreference(entity)) return
        dismissTipPopup()
        val selectedTitles = getCurrentSelectedTitles()
        removeSelectedIf({
            it.categoryTitle == entity.categoryTitle && it.title == entity.title
        })
        if (entity.categoryTitle == currentCategory) {
            reapplyTagSelection(selectedTitles)
        }
    }

    // ========== Tip Popup ==========
    private fun onTagLongClick(view: View, entity: GoohAiPreferenceTagEntity, position: Int): Boolean {
        trackPageClick("标签长按")
        showIntroPopup(view, entity.intro)
        // Returns true to report that the long press was handled.
        return true
    }

    /**
     * An intro that is blank after trimming shows no popup. The arrow above the text is measured
     * within the maximum tip width so that the popup's size is known before it is shown.
     */
    private fun showIntroPopup(anchor: View, intro: String) {
        val trimmedIntro = intro.trim()
        if (trimmedIntro.isEmpty()) return
        dismissTipPopup()
        val contentLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val arrowView = ImageView(requireContext()).apply {
            setImageResource(R.mipmap.icon_xla_tips1)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        val tipTextView = createTagTextView(trimmedIntro)
        contentLayout.addView(
            arrowView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        contentLayout.addView(
            tipTextView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        contentLayout.measure(
            View.MeasureSpec.makeMeasureSpec(getTipMaxWidth(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val contentWidth = contentLayout.measuredWidth
        val popupHeight = contentLayout.measuredHeight
        // Makes room below the anchor for the popup
        applyBottomMargin(anchor, popupHeight + DensityUtils.dp2px(this, 4f))
        // The popup is not focusable, so the dialog keeps input focus. A touch outside it
        // dismisses it, and its background is transparent.
        val popup = PopupWindow(contentLayout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener {
                // Only the current popup clears the field and restores the margin, so a replaced
                // popup's late dismissal leaves the new one alone.
                if (popupWindow === this) {
                    popupWindow = null
                    restoreAnchorMargin()
                }
            }
        }
        popupWindow = popup
        // Showing is posted so the enlarged margin is laid out first. showTipPopup checks again
        // because a tap in the meantime may have replaced or dismissed this popup, or the row may
        // have been detached.
        binding.recyclerView3.post {
            showTipPopup(popup, anchor, contentWidth, arrowView)
        }
    }

    private fun showTipPopup(popup: PopupWindow, anchor: View, contentWidth: Int, arrowView: ImageView) {
        if (popupWindow === popup && anchor.isAttachedToWindow) {
            val xOffset = computeTipXOffset(anchor, contentWidth)
            positionTipPopup(arrowView, anchor, contentWidth, xOffset)
            KeyboardUtils.hideSoftInput(anchor.rootView)
            // The 4dp vertical offset matches the 4dp gap added to the anchor's margin.
            popup.showAsDropDown(anchor, xOffset, DensityUtils.dp2px(this, 4f))
        }
    }

    private fun dismissTipPopup() {
        // The listener is removed first so that dismiss does not run the restore a second time.
        // With no popup showing, only a pending margin is restored.
        popupWindow?.setOnDismissListener(null)
        popupWindow?.dismiss()
        popupWindow = null
        restoreAnchorMargin()
    }

    private fun applyBottomMargin(anchor: View, extraMargin: Int) {
        // When the anchor has no margin params, nothing is changed or recorded. showIntroPopup has
        // already restored any earlier anchor.
        val layoutParams = anchor.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        anchorView = anchor
        originalBottomMargin = layoutParams.bottomMargin
        layoutParams.bottomMargin = originalBottomMargin + extraMargin
        anchor.layoutParams = layoutParams
    }

    private fun restoreAnchorMargin() {
        // Returns at once when no margin change is pending, so a second call changes nothing.
        val anchor = anchorView ?: return
        val layoutParams = anchor.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            layoutParams.bottomMargin = originalBottomMargin
            anchor.layoutParams = layoutParams
        }
        anchorView = null
        originalBottomMargin = 0
    }

    // Shifts the arrow so that it points at the anchor after the popup was offset horizontally
    private fun positionTipPopup(
        arrowView: View,
        anchor: View,
        contentWidth: Int,
        xOffset: Int
    ) {
        // The arrow is centred in the content, so its left edge starts at (contentWidth -
        // arrowWidth)/2, and this shift puts it 13dp in from the anchor's left edge. Example at
        // density 1: contentWidth 200, arrow 20, xOffset -60 gives 13 + 60 - 90 = -17, so the
        // arrow sits at 73 in a popup starting 60 left of the anchor, which is 13 from the
        // anchor's edge.
        arrowView.translationX =
            DensityUtils.dp2px(this, 13f) - xOffset - (contentWidth - arrowView.measuredWidth) / 2f
    }

    // Horizontal popup offset relative to the anchor, kept inside the dialog with a side inset
    private fun computeTipXOffset(anchor: View, popupWidth: Int): Int {
        val rootLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        binding.linearLayout1.getLocationOnScreen(rootLocation)
        anchor.getLocationOnScreen(anchorLocation)
        val anchorX = anchorLocation[0] - rootLocation[0]
        val anchorCenterX = anchorX + anchor.width / 2
        val rootWidth = binding.linearLayout1.width
        // An anchor in the right half lines the popup's right edge up with its own; otherwise the
        // left edges line up.
        val anchorX2 = if (anchorCenterX > rootWidth / 2) {
            anchorX + anchor.width - popupWidth
        } else {
            anchorX
        }
        val insetX = DensityUtils.dp2px(this, 20f)
        val maxX = rootWidth - insetX - popupWidth
        // When the popup is wider than the room between the insets, maxX is raised to insetX, so
        // the popup is pinned at the left inset. Example at density 3: root 1080, anchor at 900
        // with width 120, popup 400 gives 620, and the offset is 620 - 900 = -280.
        val clampedX = anchorX2.coerceIn(insetX, maxX.coerceAtLeast(insetX))
        return clampedX - anchorX
    }

    private fun getTipMaxWidth(): Int {
        val base = DensityUtils.dp2px(this, 240f)
        val available = binding.linearLayout1.width - DensityUtils.dp2px(this, 40f)
        // Before layout the dialog width is 0, so the 240dp base is used.
        return if (available > 0) minOf(base, available) else base
    }

    /**
     * Used both for the shown tip and for height measurement, so the measured heights match what
     * is displayed.
     */
    private fun createTagTextView(text: String): TextView {
        return TextView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            includeFontPadding = false
            maxWidth = getTipMaxWidth()
            minHeight = DensityUtils.dp2px(this@GoohAiPreferenceSettingDialog, 28f)
            setPadding(
                DensityUtils.dp2px(this@GoohAiPreferenceSettingDialog, 12f),
                0,
                DensityUtils.dp2px(this@GoohAiPreferenceSettingDialog, 12f),
                0
            )
            setTextColor(requireContext().getColor(R.color.text_blue))
            textSize = 12f
            paint.isFakeBoldText = true
            gravity = Gravity.CENTER
            background = requireContext().getDrawable(R.drawable.shape_r6_ffffff)
            this.text = text
        }
    }

    private fun scheduleTagHeightUpdate() {
        binding.linearLayout2.post { updateTagListHeight() }
    }

    // Keeps the tag area as tall as the tallest category's tags plus room for the intro popup
    private fun updateTagListHeight() {
        // The posted call may run after the view is destroyed.
        if (!hasBinding()) return
        val width = binding.linearLayout2.width
        if (width <= 0) return
        // The 44dp floor applies when there are no categories or all of them have empty tag lists.
        var height = DensityUtils.dp2px(this, 44f)
        for (entity in preferenceList) {
            height = maxOf(height, measureTagListHeight(entity.tags, width) + measureTagIntroHeight(entity.tags))
        }
        val layoutParams = binding.linearLayout2.layoutParams
        // Layout params are reassigned only when the height changes, which avoids an extra layout
        // pass.
        if (layoutParams.height != height) {
            layoutParams.height = height
            binding.linearLayout2.layoutParams = layoutParams
        }
    }

    private fun measureTagIntroHeight(tags: List<GoohAiPreferenceTagEntity>): Int {
        val intros = tags.map { it.intro.trim() }.filter { it.isNotEmpty() }
        if (intros.isEmpty()) return 0
        val textView = createTagTextView("")
        var maxHeight = 0
        for (intro in intros) {
            textView.text = intro
            textView.measure(
                View.MeasureSpec.makeMeasureSpec(getTipMaxWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            maxHeight = maxOf(maxHeight, textView.measuredHeight)
        }
        val arrowDrawable = requireContext().getDrawable(R.mipmap.icon_xla_tips1)
        // Adds up the same parts the popup stacks: arrow height, tallest intro text and the 4dp
        // gap.
        return (arrowDrawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0) + maxHeight + DensityUtils.dp2px(this, 4f)
    }

    private fun measureTagListHeight(tags: List<GoohAiPreferenceTagEntity>, width: Int): Int {
        if (tags.isEmpty()) return 0
        // The item layout is laid out in an off-screen wrapping row at the list's width, so the
        // row breaks match the real list.
        val flexboxLayout = FlexboxLayout(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
        }
        for (tag in tags) {
            val tagView = layoutInflater.inflate(R.layout.item_ai_preference_tag, flexboxLayout, false) as TextView
            tagView.text = tag.title
            flexboxLayout.addView(tagView)
        }
        flexboxLayout.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return flexboxLayout.measuredHeight
    }

    // ========== Computed Properties ==========
    private fun buildPreferenceEntity(selectedEntities: List<GoohAiSelectedPreferenceEntity>): AIPreferenceEntity {
        // Produces one title list per category in the constructor's fixed order; a choice whose
        // category title matches none of these six is not saved.
        return AIPreferenceEntity(
            collectCategoryTitles(AiPreferenceCategory.PARTNER, selectedEntities),
            collectCategoryTitles(AiPreferenceCategory.RHYTHM, selectedEntities),
            collectCategoryTitles(AiPreferenceCategory.THEME, selectedEntities),
            collectCategoryTitles(AiPreferenceCategory.LOCATION, selectedEntities),
            collectCategoryTitles(AiPreferenceCategory.BUDGET, selectedEntities),
            collectCategoryTitles(AiPreferenceCategory.CUSTOM, selectedEntities)
        )
    }

    private fun collectCategoryTitles(
        category: AiPreferenceCategory,
        selectedEntities: List<GoohAiSelectedPreferenceEntity>
    ): List<String> {
        // Empty titles are dropped, and duplicates are collapsed with the first occurrence kept.
        return selectedEntities.filter { it.categoryTitle == category.title }.map { it.title }
            .filter { it.isNotEmpty() }.distinct().toMutableList()
    }

    private fun buildCategoryTabs(): MutableList<String> {
        return preferenceList.map { it.title }
            .toMutableList()
            .also { if (!it.contains(AiPreferenceCategory.CUSTOM.title)) it.add(AiPreferenceCategory.CUSTOM.title) }
    }

    /**
     * Callers take this set before changing the selection and pass it to reapplyTagSelection for
     * diffing.
     */
    private fun getCurrentSelectedTitles() = selectedEntities
        .filter { it.categoryTitle == currentCategory }
        .map { it.title }
        .toSet()

    private fun findCurrentPreferenceEntity(): GoohAiPreferenceEntity? {
        return preferenceList.firstOrNull { it.title == currentCategory }
    }

    /**
     * Copies the tag's intro and leaves isCustom at its default.
     */
    private fun createSelectedEntity(categoryTitle: String, tag: GoohAiPreferenceTagEntity): GoohAiSelectedPreferenceEntity {
        return GoohAiSelectedPreferenceEntity(
            categoryTitle = categoryTitle,
            title = tag.title,
            intro = tag.intro
        )
    }

    // ========== Public API ==========
    fun setResultListener(l: Callback2<Any?>): GoohAiPreferenceSettingDialog {
        // Returns the dialog so the call can be chained after newInstance.
        resultListener = l
        return this
    }

    companion object {
        fun newInstance(
            preferenceList: List<GoohAiPreferenceEntity>,
            initialSelectedPreference: List<GoohAiSelectedPreferenceEntity>,
            firstCategory: AiPreferenceCategory,
        ): GoohAiPreferenceSettingDialog {
            return GoohAiPreferenceSettingDialog().apply {
                this.preferenceList = preferenceList
                // The caller's list is copied, so changes made in the dialog do not reach it
                // before the listener call.
                this.selectedEntities = initialSelectedPreference.toMutableList()
                // An empty category title falls back to the first category's title, or to an empty
                // string when there are none; initView then replaces an unknown title with the
                // first tab.
                this.currentCategory = firstCategory.title.ifEmpty { preferenceList.firstOrNull()?.title ?: "" }
            }
        }
    }
}
