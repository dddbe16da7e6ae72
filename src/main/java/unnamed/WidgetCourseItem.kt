package unnamed

/**
 * One step of the widget setup guide; brand names the folder its animation frames come from.
 */
data class WidgetCourseItem(
    val title: String,
    val description: String,
    val brand: String
)
