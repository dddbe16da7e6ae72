/*
 * Equality and hashing follow the wrapped function. Two adapters around the same function
 * therefore compare equal, as does any Observer that is a FunctionAdapter with an equal delegate.
 */
package com.telvono.travel.ui.fragment.plan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to an [Observer].
 */
class FunctionObserverAdapter<T>(val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function.invoke(t)

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
