/*
 * Single-method injector contract for a user dialog.
 */
package unnamed;

import com.telvono.travel.ui.dialog.user.WechatCustomerDialog;

public interface WechatCustomerDialogInjector {
    void injectWechatCustomerDialog(WechatCustomerDialog wechatCustomerDialog);
}
