// Stand-in for the Getui push SDK's GTServiceManager (not served by Maven Central). With no push
// server there is no push connection for the app's keep-alive activity and service to start:
// the activity, which has no screen of its own, closes at once.
package com.igexin.sdk;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

public final class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private GTServiceManager() {
    }

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
        activity.finish();
    }

    public void onServiceCreate(Service service, Intent intent) {
    }
}
