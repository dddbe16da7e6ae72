package com.telvono.travel.ui.activity.plan

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telvono.travel.R

/**
 * Confirms a one-click sort. onConfirm gets autoFill (fill in stays and rides too) as false:
 * nothing in this build fills them in.
 */
class CardSortBottomDialog : DialogFragment() {
    var onConfirm: ((Boolean) -> Unit)? = null
    private var sortType = SortType.QUICK

    fun showWithSelection(sheet: CardSortBottomDialog?, manager: FragmentManager, sortType: SortType) {
        sheet ?: return
        sheet.sortType = sortType
        sheet.show(manager, "card_sort")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(
            when (sortType) {
                SortType.SMART -> R.string.confirm_order
                SortType.REDO -> R.string.confirm_shuffle
                else -> R.string.quick_sort
            }
        )
        .setPositiveButton(R.string.confirm_sort) { _, _ -> onConfirm?.invoke(false) }
        .setNegativeButton(R.string.cancel, null)
        .create()
}
