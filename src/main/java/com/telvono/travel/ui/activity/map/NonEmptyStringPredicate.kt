/*
 * Predicate that is true only for strings with at least one character.
 */
package com.telvono.travel.ui.activity.map

private object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(p1: String) = p1.isNotEmpty()
}
