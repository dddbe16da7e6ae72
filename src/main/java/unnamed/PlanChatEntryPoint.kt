package unnamed

/** The plan-chat repositories for code that is no injection target (PlanChatShareHelper). */
interface PlanChatEntryPoint {
    fun planChatRepository(): PlanChatRepository

    fun targetApi(): TravelPlanChatRepository
}
