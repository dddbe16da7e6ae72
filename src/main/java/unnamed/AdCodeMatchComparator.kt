/*
 * Orders weather entries so those whose adCode equals the given one come first; two matches or two
 * non-matches compare as equal.
 */
package unnamed

import com.telvono.travel.entity.weather.WeatherDetailEntity

private class AdCodeMatchComparator(private val adCode: String) : Comparator<WeatherDetailEntity> {
    override fun compare(o1: WeatherDetailEntity, o2: WeatherDetailEntity): Int {
        // 优先处理adCode相同的项
        return compareValues(o2.adCode == adCode, o1.adCode == adCode)
    }
}
