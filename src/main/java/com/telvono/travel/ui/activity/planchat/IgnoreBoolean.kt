package com.telvono.travel.ui.activity.planchat

// Observer whose value is not used.
object IgnoreBoolean : (Boolean?) -> Unit {
    /**
     * Empty body; one shared instance suffices because it keeps no state.
     */
    fun onIgnored(ignore: Boolean?) {}

    override fun invoke(p1: Boolean?) = onIgnored(p1)
}
