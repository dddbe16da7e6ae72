/*
 * Clears the stored background in a user's local chat state for a group and returns the path
 * stored before, or null.
 */
package unnamed

/**
 * 清除背景，返回原背景路径
 */
suspend fun TravelPlanChatRepository.getBackground(groupId: String, userId: String): String? {
    // Throws through error when the state is missing or marked removed, before anything is
    // written.
    val localState = store.database().chatDao().getLocalState(groupId, userId)
        ?: error("\u7fa4\u804a\u672a\u9a8c\u8bc1")
    if (localState.removed) {
        error("\u8ba1\u5212\u5df2\u9000\u51fa")
    }
    val newLocalState = localState.copy(background = null)
    store.database().chatDao().updateLocalState(newLocalState)
    return localState.background
}
