/*
 * Receives either a loaded category entity or a notice to delete.
 */
package unnamed;

import com.telvono.travel.entity.cate.CateEntity;

public interface CateCallback {
    void delete();

    void onCateLoaded(CateEntity cateEntity);
}
