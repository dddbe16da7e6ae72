package unnamed

import javax.inject.Inject

/** The nickname dialog's account call: the server keeps the signed-in user's new nickname. */
class UserRepository : TravelDataRepository() {

    @Inject
    lateinit var travelApi: TravelApi

    suspend fun updateNickName(nickname: String) = callApiSafely { travelApi.updateNickname(nickname, AppPrefs.getUserId()) }
}
