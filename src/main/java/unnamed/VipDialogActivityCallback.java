/*
 * Single-method callback that binds into a given VipDialogActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.vip.VipDialogActivity;

public interface VipDialogActivityCallback {
   void bindVipDialog(VipDialogActivity activity);
}
