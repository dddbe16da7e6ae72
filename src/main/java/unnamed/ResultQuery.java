package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultQuery extends TravelDataRepository {
    /** Joins the shared plan planId as a member. */
    public final Object queryOnce(final String planId, final Continuation $completion) {
        return getDataApiDataSource().joinPlanTeam(planId, $completion);
    }
}
