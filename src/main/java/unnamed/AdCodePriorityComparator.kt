package unnamed

import com.telvono.travel.entity.weather.WeatherDetailEntity

/**
 * AdCodePriorityComparator类用于根据给定的adcode对WeatherDetailEntity对象进行排序。
 * 优先将具有指定adcode的对象放在前面，如果多个对象的adcode与给定的adcode相同，则视为相等。
 * @param targetAdCode 目标adcode，即希望优先排列的adcode
 */
class AdCodePriorityComparator(private val targetAdCode: String) : Comparator<WeatherDetailEntity> {

    // 重写比较方法，用于比较两个WeatherDetailEntity对象
    override fun compare(o1: WeatherDetailEntity, o2: WeatherDetailEntity): Int {
        // 使用compare方法比较o1和o2的adcode是否与targetAdCode相同
        // 如果o1的adcode与targetAdCode相同，则将其排在前面（返回-1），否则排在后面（返回1）
        // 如果两者都不同或者相同，则视为相等（返回0）
        return (o2.adCode == targetAdCode).compareTo(o1.adCode == targetAdCode)
    }
}
