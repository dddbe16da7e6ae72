/*
 * Single-method injector interface whose one method receives a VipDialogNewActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.vip.VipDialogNewActivity;

public interface VipDialogNewActivity_GeneratedInjector {
    void bindVipDialogNew(VipDialogNewActivity target);
}
