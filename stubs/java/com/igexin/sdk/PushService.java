// Stand-in for the Getui push SDK's PushService (not served by Maven Central): the service that
// would hold the push connection. With no push server it binds to nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
