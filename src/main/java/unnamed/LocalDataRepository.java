/*
 * Thin repository that forwards inserts and key lookups to a LocalDao. It passes the caller's
 * coroutine continuation through and returns whatever the DAO returns.
 */
package unnamed;

import java.util.List;

public final class LocalDataRepository {
    public LocalDao dao;

    /**
     * The dao field is assigned from outside. Reading it before then calls throwUninitialized with
     * the field name.
     */
    public final LocalDao getDao() {
        LocalDao dao = this.dao;
        if (dao != null) {
            return dao;
        }
        RuntimeChecks.throwUninitialized("dao");
        return null;
    }

    public final Object insertAll(List list, CoroutineContinuation continuation) {
        return getDao().insert(list, continuation);
    }

    public final Object loadByKey(String key, CoroutineContinuation continuation) {
        return getDao().findByKey(key, continuation);
    }
}
