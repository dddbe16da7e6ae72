/*
 * Wraps a no-argument function, and invoking the wrapper simply calls the wrapped function.
 */
package com.telvono.travel.ui.activity.map

private class DelegatingAction(
    private val delegate: () -> Unit
) : () -> Unit {
    override fun invoke() {
        delegate()
    }
}
