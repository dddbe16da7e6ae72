/*
 * Forwards bill operations to a TravelBillDao: every instance method calls getDao and passes its
 * arguments and continuation straight through, returning whatever the DAO returns. The dao field
 * must be assigned before any call, or getDao throws. findBillWithDefaults is a static helper that
 * can fill in a userId from AppPrefs before delegating to findBill.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.telvono.travel.entity.travel.TravelBillEntity;

import java.util.List;

public final class RemindRepository {
    /**
     * Public and null until it is set from outside, since nothing in this class assigns it.
     */
    public TravelBillDao dao;

    // Bit 1 of mask replaces userId with the signed-in user's id.
    public static Object findBillWithDefaults(RemindRepository $this, String key, String userId, CoroutineContinuation<? super TravelBillEntity> completion, int mask, Object unused) {
        // Checks value 2 of the mask: e.g. mask 2 discards the passed userId and reads
        // AppPrefs.getUserId(), while mask 0 keeps the argument. key and completion are never
        // replaced, and the last argument is ignored.
        if ((mask & 2) != 0) {
            AppPrefs instance = AppPrefs.INSTANCE;
            AppPrefs prefs = instance;
            userId = prefs.getUserId();
        }

        return $this.findBill(key, userId, completion);
    }

    public final TravelBillDao getDao() {
        TravelBillDao current = this.dao;
        if (current == null) {
            // Throws the Kotlin uninitialized-property exception naming dao, so the following
            // assignment and return are never reached with null.
            Intrinsics.throwUninitializedPropertyAccessException("dao");
            current = null;
        }

        return current;
    }

    /**
     * The return type is Object because these are suspend calls made from Java, so either the
     * result or a suspension marker comes back through it.
     */
    public final Object listBills(String key, CoroutineContinuation<? super List<TravelBillEntity>> completion) {
        return getDao().listBills(key, completion);
    }

    public final Object getByPlan(String key, CoroutineContinuation<? super List<TravelBillEntity>> completion) {
        return getDao().getByPlan(key, completion);
    }

    public final Object listBillsFor(String first, String second, CoroutineContinuation<? super List<TravelBillEntity>> completion) {
        return getDao().listBillsFor(first, second, completion);
    }

    public final Object getByUserAndPlan(String key, CoroutineContinuation<? super List<TravelBillEntity>> completion) {
        return getDao().getByUserAndPlan(key, completion);
    }

    public final Object getById(String id, CoroutineContinuation<? super TravelBillEntity> completion) {
        return getDao().getById(id, completion);
    }

    public final Object insertBill(TravelBillEntity entity, CoroutineContinuation<? super Long> completion) {
        return getDao().insertBill(entity, completion);
    }

    public final Object insertAll(List<TravelBillEntity> entities, CoroutineContinuation<? super List<Long>> completion) {
        return getDao().insertAll(entities, completion);
    }

    public final Object updateAll(List<TravelBillEntity> entities, CoroutineContinuation<? super UnitValue> completion) {
        return getDao().updateAll(entities, completion);
    }

    public final Object deleteByIds(List<String> ids, CoroutineContinuation<? super UnitValue> completion) {
        return getDao().deleteByIds(ids, completion);
    }

    public final Object deleteByUserId(String userId, CoroutineContinuation<? super Integer> completion) {
        return getDao().deleteByUserId(userId, completion);
    }

    public final Object findBill(String key, String userId, CoroutineContinuation<? super TravelBillEntity> completion) {
        return getDao().findBill(key, userId, completion);
    }
}
