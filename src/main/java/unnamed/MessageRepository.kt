package unnamed

/** The signed-in user's message centre, held by the server. */
class MessageRepository : BaseRepository() {
    suspend fun getUnreadInfo() = dataApiDataSource.getUnreadMessageInfo()
    suspend fun getPage(type: Int, page: Int) = dataApiDataSource.getUserMessagePage(type, page)
    suspend fun readAll() = dataApiDataSource.readAllUserMessages()
}
