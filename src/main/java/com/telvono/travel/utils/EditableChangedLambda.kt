/*
 * A shared no-op callback taking an Editable and an Int, which does nothing.
 */
package com.telvono.travel.utils

import android.text.Editable
import kotlin.jvm.internal.Lambda

object EditableChangedLambda : Lambda<Unit>(2), Function2<Editable?, Int, Unit> {
    override fun invoke(
        editable: Editable?,
        start: Int
    ) {
    }
}
