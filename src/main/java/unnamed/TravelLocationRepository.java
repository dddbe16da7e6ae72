/*
 * Repository that forwards inserts, bulk inserts, deletes and key lookups to a TravelLocationDao.
 * It passes the Continuation through and returns the DAO's result unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.telvono.travel.entity.travel.TravelLocationEntity;

import java.util.List;

/**
 * Travel Location Repository
 */

public final class TravelLocationRepository {
    public TravelLocationDao dao;

    /**
     * The dao field must be assigned before any other call. While it is null, this throws Kotlin's
     * UninitializedPropertyAccessException naming "dao" instead of failing later with a
     * NullPointerException.
     */
    public final TravelLocationDao getDao() {
        TravelLocationDao dao = this.dao;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dao");
        }
        return dao;
    }

    public final Object insert(TravelLocationEntity location, Continuation continuation) {
        return this.getDao().insert(location, continuation);
    }

    public final Object insertAll(List location, Continuation continuation) {
        return this.getDao().insertAll(location, continuation);
    }

    public final Object delete(TravelLocationEntity location, Continuation continuation) {
        return this.getDao().delete(location, continuation);
    }

    public final Object findByKey(String key, Continuation continuation) {
        return this.getDao().findByKey(key, continuation);
    }
}
