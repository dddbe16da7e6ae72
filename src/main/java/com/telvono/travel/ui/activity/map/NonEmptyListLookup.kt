/*
 * Looks up a key's points, returning null both for a missing key and for an empty list.
 */
package com.telvono.travel.ui.activity.map

private class NonEmptyListLookup(private val map: Map<String, List<TrajectoryPoint>>) : (String) -> List<TrajectoryPoint>? {
    override fun invoke(p1: String): List<TrajectoryPoint>? = map[p1]?.takeIf(List<*>::isNotEmpty)
}
