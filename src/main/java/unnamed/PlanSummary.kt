package unnamed

/** What the trajectory video screen tracks of its plan: how many places it has and who made it. */
data class PlanSummary(val placeCount: Int, val creatorId: String)
