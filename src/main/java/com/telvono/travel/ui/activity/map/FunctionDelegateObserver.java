/*
 * Wraps a Kotlin one-argument function as an androidx Observer, so each value passed to onChanged
 * goes straight to that function. Equality and hash code are taken from the wrapped function, so
 * two wrappers around the same function compare equal.
 */
package com.telvono.travel.ui.activity.map;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionDelegateObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionDelegateObserver(Function1 function) {

        super();
        this.function = function;
    }

    public void onChanged(Object value) {

        this.function.invoke(value);
    }

    public boolean equals(Object other) {

        // The other object must be both an Observer and a FunctionAdapter; any other object,
        // including null, gives false.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    public Function getFunctionDelegate() {

        return this.function;
    }

    public int hashCode() {

        return this.getFunctionDelegate().hashCode();
    }
}
