/*
 * Single-method injector interface whose one method receives a VipActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.vip.VipActivity;

public interface VipActivity_GeneratedInjector {
    void bindVipActivity(VipActivity target);
}
