package unnamed;

import com.telvono.travel.entity.travel.TravelPlanEntity;

import java.util.List;

/**
 * Plan persistence operations in continuation-passing form. Each takes a continuation last and
 * returns an untyped Object, so callers must cast the result themselves.
 */
public interface TravelPlanService2 {
    Object deleteByUserId(String userId, CoroutineContinuation continuation);

    Object deleteById(String id, CoroutineContinuation continuation);

    Object deletePlanEntity(TravelPlanEntity plan, CoroutineContinuation continuation);

    Object deletePlan(String id, CoroutineContinuation continuation);

    Object deletePlans(List plans, CoroutineContinuation continuation);

    Object fetchPlan(String id, CoroutineContinuation continuation);

    Object fetchPlans(List ids, CoroutineContinuation continuation);

    Object findById(String id, CoroutineContinuation continuation);

    Object insertPlan(TravelPlanEntity plan, CoroutineContinuation continuation);

    Object insertPlans(List plans, CoroutineContinuation continuation);

    /**
     * Only the plan's budget is changed here; updatePlan replaces the whole entity instead.
     */
    Object updateBudget(String id, double budget, CoroutineContinuation continuation);

    Object updatePlan(TravelPlanEntity plan, CoroutineContinuation continuation);

    Object updateDistance(String id, double distance, CoroutineContinuation continuation);

    Object updateName(String id, String name, CoroutineContinuation continuation);

    Object updateStatus(String id, String status, CoroutineContinuation continuation);

    Object updateTime(String id, long time, CoroutineContinuation continuation);
}
