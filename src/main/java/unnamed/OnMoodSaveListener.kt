package unnamed

import com.telvono.travel.entity.travel.UserTravelMoodRequest

/** The mood dialog (LocationMoodDialog) hands the changed mood on when it closes. */
fun interface OnMoodSaveListener {
    fun onSave(request: UserTravelMoodRequest)
}
