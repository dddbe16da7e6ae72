package unnamed

/** Type code of a trip record's type text: 1 = lodging (the day's start point), 0 = any other place. */
object TravelTypeHelper {
    fun getTypeCode(type: String?): Int = PlaceTypeHelper.resolve(type)
}
