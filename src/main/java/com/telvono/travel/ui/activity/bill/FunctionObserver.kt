package com.telvono.travel.ui.activity.bill

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to the wrapped function; two instances are equal
 * when they wrap the same function.
 */
class FunctionObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, so a new wrapper around the same
        // function equals an existing one, for example when removing an observer.
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashing the same delegate keeps hashCode consistent with equals.
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
