package com.telvono.travel.ui.activity.bill

import unnamed.Callback2

class DateSelectCallback(private val activity: BillEditActivity) : Callback2<Any?> {
    override fun onResult(date: Any?) {
        onDateSelected(date as Long?)
    }

    /**
     * 日期选择回调
     */
    fun onDateSelected(date: Long?) {
        if (date != null) {
            // The date is stored before updateDateText so the view reads the new value; a null
            // date is ignored.
            activity.bill.mDay = date
            activity.updateDateText()
        }
    }
}
