/*
 * Loads a plan's bills and sharing bills through two data sources and turns bill amounts into
 * pie-chart slices. Both sources are lateinit and must be assigned before any load call.
 * buildChartSlices does no I/O: it takes already-summed slices and a total, and returns new slice
 * copies with percentages filled in.
 */
package unnamed

import com.telvono.travel.entity.bill.BillChartSlice
import java.math.BigDecimal
import java.math.RoundingMode

class BillChartRepository : BaseRepository() {

    lateinit var billDataSource: BillDataSource

    lateinit var sharingBillSource: SharingBillDataSource

    suspend fun loadBills(identifier: String) = billDataSource.getByPlan(identifier)

    // Keeps the nine largest slices, merges the rest into one "other" slice and sets each percentage of the total
    fun buildChartSlices(list: List<BillChartSlice>, total: Double): List<BillChartSlice> {
        // A zero, negative, NaN or infinite total would make every percentage meaningless or
        // divide by zero, so no slices are returned.
        if (!total.isFinite() || total <= 0.0) {
            return emptyList()
        }
        // Non-positive and non-finite amounts are dropped before ranking, so they never count
        // toward the top nine or the merged slice.
        val sorted = list.filter { it.money.isFinite() && it.money > 0.0 }
            .sortedByDescending { it.money }
        val topItems = sorted.take(9).toMutableList()
        if (sorted.size > 9) {
            var other = BigDecimal.ZERO
            sorted.drop(9).forEach { item -> other += BigDecimal.valueOf(item.money) }
            topItems.add(
                BillChartSlice(
                    name = "bill_chart_other",
                    key = "bill_chart_other",
                    money = other.toDouble(),
                    isOther = true
                )
            )
        }
        return topItems.map { slice ->
            val percent = (BigDecimal.valueOf(slice.money) * BigDecimal.valueOf(100L))
                .divide(BigDecimal.valueOf(total), 8, RoundingMode.HALF_UP)
                .toDouble()
            slice.copy(percent = percent)
        }
    }

    suspend fun loadSharingBills(identifier: String) = sharingBillSource.getSharingByPlan(identifier)

    companion object {

    }
}
