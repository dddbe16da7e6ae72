/*
 * Single-method injector interface whose one method receives a VipDialogActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.vip.VipDialogActivity;

public interface VipDialogActivity_GeneratedInjector {
    void bindVipDialog(VipDialogActivity target);
}
