package unnamed

/** Labels of a trip record's place type (AMap POI type text such as "餐饮服务;中餐厅;火锅店"). */
object MapRecordMapper {
    /** The most specific part of the type text, "火锅店" for the example above; empty for none. */
    fun getTypeText(type: String?): CharSequence =
        type.orEmpty().split(';', '|').lastOrNull { it.isNotBlank() }?.trim().orEmpty()
}
