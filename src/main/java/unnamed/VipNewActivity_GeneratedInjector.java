/*
 * Single-method injector interface whose one method receives a VipNewActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.vip.VipNewActivity;

public interface VipNewActivity_GeneratedInjector {
    void bindVipNew(VipNewActivity target);
}
