package com.telvono.travel.ui.activity.plan

/** The one-click operations of the quick edit page: quick sort, optimal (smart) sort, shuffle. */
enum class SortType { NONE, QUICK, SMART, REDO }
