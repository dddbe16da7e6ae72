package com.telvono.travel.viewmodel.activity.map

import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.map.TrajectoryPointMoodEntity

/**
 * States of the trajectory video screen's routes. Loading, Empty and Error are shared singletons;
 * only Success carries data.
 */
sealed class DynamicTrajectoryUiState {
    object Loading : DynamicTrajectoryUiState()

    /** No route with two distinct stops to draw. */
    object Empty : DynamicTrajectoryUiState()

    /** A segment could not be completed, or a stop has no record. */
    object Error : DynamicTrajectoryUiState()

    /**
     * The segments in trip order, the moods recorded at each point (by point key) and the avatars
     * shown on the moving marker (the user's first, then up to three members').
     */
    data class Success(
        val routes: List<LocationRouteEntity>,
        val moodMap: Map<String, List<TrajectoryPointMoodEntity>>,
        val avatars: List<String?>
    ) : DynamicTrajectoryUiState()
}
