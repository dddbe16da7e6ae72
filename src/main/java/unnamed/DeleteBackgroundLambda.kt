/*
 * Stores a new background file path in a user's local chat state for a group, then deletes the
 * file behind the previous background path.
 */
package unnamed

import java.io.File

/**
 * 更换背景
 */
suspend fun TravelPlanChatRepository.deleteBackground(groupId: String, userId: String, file: File): Boolean? {
    val localState = store.database().chatDao().getLocalState(groupId, userId)
        ?: error("\u7fa4\u804a\u672a\u9a8c\u8bc1")
    if (localState.removed) {
        error("\u8ba1\u5212\u5df2\u9000\u51fa")
    }
    val newLocalState = localState.copy(background = file.absolutePath)
    store.database().chatDao().updateLocalState(newLocalState)
    // Returns null when no previous background was stored, otherwise whether deleting the old file
    // succeeded; the database is updated before the file is removed.
    return localState.background?.let { File(it).delete() }
}
