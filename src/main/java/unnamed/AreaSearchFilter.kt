/*
 * Predicate that marks search results for removal. It returns true in just two cases: a domestic
 * type-1 area whose cName is not a substring of the embedded name string, or a foreign type-0
 * entry checked against areaList.
 */
package unnamed

import com.telvono.travel.entity.map.AreaSearchEntity

class AreaSearchFilter(private val areaList: List<AreaSearchEntity>) : (AreaSearchEntity) -> Boolean {

    override fun invoke(entity: AreaSearchEntity): Boolean {
        if (entity.type == 1 && !"\u91cd\u5e86\u5317\u4eac\u5929\u6d25\u4e0a\u6d77\u9999\u6e2f\u53f0\u6e7e\u6fb3\u95e8".contains(
                entity.cName
            ) && entity.isDomestic
        ) {
            return true
        }
        // A foreign country matches when any listed area belongs to it
        if (entity.type == 0 && !entity.isDomestic) {
            return areaList.any { it.countryCode == entity.code }
        }
        return false
    }
}
