/*
 * Orders spans by their start offset in the given Spanned, so sorting puts them in text order.
 */
package com.telvono.travel.ui.activity.planchat

import android.text.Spanned
import unnamed.Span

class SpanStartComparator(
    private val spanned: Spanned
) : Comparator<Span> {
    override fun compare(first: Span, second: Span): Int {
        return compareValues(spanned.getSpanStart(first), spanned.getSpanStart(second))
    }
}
