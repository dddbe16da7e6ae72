package unnamed

import com.telvono.travel.entity.map.AreaSearchEntity

/**
 * Matches areas of type 1 whose name is not contained in the listed municipalities and special regions.
 */
object DomesticAreaFilter : (AreaSearchEntity) -> Boolean {

    override fun invoke(entity: AreaSearchEntity): Boolean {
        // This is a substring test, so a cName that is only part of a listed name still counts as
        // listed.
        return entity.type == 1 && !"\u91cd\u5e86\u5317\u4eac\u5929\u6d25\u4e0a\u6d77\u9999\u6e2f\u53f0\u6e7e\u6fb3\u95e8".contains(
            entity.cName
        )
    }
}
