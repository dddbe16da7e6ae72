// Stand-in for the UnionPay payment SDK (com.unionpay), which Maven Central does not serve.
// A payment service: the wallet app is never found and no payment is made.
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public final class UPPayAssistEx {
    private UPPayAssistEx() {
    }

    public static boolean checkWalletInstalled(Context context, String mode, String seType) {
        return false;
    }

    /** With no wallet app there is nothing to start, and no result ever comes back. */
    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
    }
}
