package com.telvono.travel.ui.activity.plan

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/** Picks a date for the checked stops; hands it on as minutes since 1970. */
class DatePickerBottomDialog : DialogFragment() {
    var title = ""
    var maxMinute = 0
    var onSuccess: ((Int) -> Unit)? = null
    private var selection: Int? = null
    private var weekDay: String? = null

    fun showWithSelection(sheet: DatePickerBottomDialog, manager: FragmentManager, date: Int?, member: Pair<String?, Int>) {
        sheet.selection = date
        sheet.weekDay = member.first
        sheet.show(manager, "date_picker")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val start = Calendar.getInstance()
        (selection ?: maxMinute).takeIf { it > 0 }?.let { start.timeInMillis = it * 60000L }
        return DatePickerDialog(requireContext(), { _, y, m, d ->
            val picked = Calendar.getInstance().apply { set(y, m, d, 0, 0, 0) }
            onSuccess?.invoke((picked.timeInMillis / 60000).toInt())
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).apply {
            setTitle(listOfNotNull(title, weekDay).joinToString(" "))
        }
    }
}
