/*
 * A suspend callback that, for each sorted detail in list order, awaits one copyLocation call with
 * the trip and detail ids, that detail's entries and the target id, handing it a callback that
 * ignores the result.
 */
package unnamed

import com.telvono.travel.entity.lodging.CopyLocationEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.SortDetailEntity

// Copies the location of every sorted detail one after another through the manager's location repository.
class CopyScheduleSuspendLambda(
    private val details: List<SortDetailEntity>,
    private val manager: TravelPlanManager,
    private val tripId: String,
    private val detailsById: Map<String, List<DetailListEntity>>,
    private val targetId: String,
    private val targets: List<*>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        for (detail in details) {
            // getValue throws if detailsById has no entry for the detail's id. The batch flag is
            // false only when both lists hold at most one item, so one detail and two targets
            // gives true.
            manager.locationRepository.copyLocation(
                CopyLocationEntity(tripId, detail.tripDetailId),
                detail.scheduleType,
                detailsById.getValue(detail.tripDetailId),
                targetId,
                details.size > 1 || targets.size > 1,
                true,
                ConsumeListLambda()
            )
        }
    }
}
