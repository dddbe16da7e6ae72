package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.telvono.travel.entity.cate.CateEntity;

import java.util.List;

/**
 * Thin wrapper over CateDao. Every method forwards its arguments and continuation unchanged and
 * adds no validation, caching or transaction handling.
 */
public final class CateRepository {

    /**
     * DAO接口实例，用于数据库操作
     */
    public CateDao dao;

    /**
     * 根据分类名称查找分类
     */
    public final Object findCateByName(String name, Continuation continuation) {
        // The name is passed to the DAO as given, so matching rules such as case or trimming are
        // the DAO's.
        return getDao().findByName(name, continuation);
    }

    /**
     * 插入新的分类
     */
    public final Object insertCate(CateEntity cate, Continuation continuation) {
        return getDao().insert(cate, continuation);
    }

    /**
     * 加载所有分类
     */
    public final Object loadAllCates(Continuation continuation) {
        return getDao().loadAll(continuation);
    }

    /**
     * 批量删除指定分类
     */
    public final Object deleteCates(List cateIdList, Continuation continuation) {
        // An empty id list is forwarded as is; the repository does not short-circuit it.
        return getDao().deleteAll(cateIdList, continuation);
    }

    /**
     * 更新所有指定分类
     */
    public final Object updateCates(List cates, Continuation continuation) {
        return getDao().updateAll(cates, continuation);
    }

    /**
     * If dao is still null, this reports an uninitialized-property error naming "dao" instead of
     * returning the null field. Every repository call fails at this point rather than inside the
     * DAO.
     */
    public final CateDao getDao() {
        CateDao cateDao = this.dao;
        if (cateDao != null) {
            return cateDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        return null;
    }

    /**
     * 更新指定分类的名称
     */
    public final Object updateCateName(String cateId, String newName, Continuation continuation) {
        return getDao().updateName(cateId, newName, continuation);
    }

    /**
     * 删除指定分类
     */
    public final Object removeCate(CateEntity cate, Continuation continuation) {
        return getDao().remove(cate, continuation);
    }

    /**
     * 批量插入分类
     */
    public final Object insertCates(List cates, Continuation continuation) {
        return getDao().insertAll(cates, continuation);
    }

    /**
     * 删除指定分类
     */
    public final Object deleteCate(CateEntity cate, Continuation continuation) {
        return getDao().delete(cate, continuation);
    }
}
