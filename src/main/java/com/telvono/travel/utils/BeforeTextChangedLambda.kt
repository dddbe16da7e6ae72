/*
 * A shared no-op callback with four text-change arguments that ignores all of them.
 */
package com.telvono.travel.utils

import kotlin.jvm.internal.Lambda

object BeforeTextChangedLambda : Lambda<Unit>(4), Function4<CharSequence?, Int, Int, Int, Unit> {
    override fun invoke(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }
}
