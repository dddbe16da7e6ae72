/*
 * Orders areas ascending by their numeric type, so type 0 precedes type 1.
 */
package unnamed

import com.telvono.travel.entity.map.AreaSearchEntity

class AreaTypeComparator : Comparator<AreaSearchEntity> {

    override fun compare(a: AreaSearchEntity, b: AreaSearchEntity): Int {
        return compareValues(a.type, b.type)
    }
}
