// Stand-in for the ThinkingData analytics SDK's push hooks (not served by Maven Central).
// Analytics reports to the maker's server, so every call here does nothing.
package cn.thinkingdata.analytics.aop.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public final class TAPushTrackHelper {
    private TAPushTrackHelper() {
    }

    public static void onCreateIntent(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void trackBroadcastReceiverNotification(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    public static void trackGeTuiNotification(GTNotificationMessage message) {
    }

    public static void trackGeTuiReceiveMessageData(GTTransmitMessage message) {
    }
}
