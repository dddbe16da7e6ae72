/*
 * Relays push-related intents to the ThinkingData push tracker and tells the Getui service manager
 * about its creation.
 */
package com.telvono.travel.ui.activity.getui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.igexin.sdk.GTServiceManager;

public final class KeepAliveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the launching intent is recorded first.
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        GTServiceManager.getInstance().onActivityCreate(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later intents delivered to the existing instance are tracked too.
        TAPushTrackHelper.onNewIntent(this, intent);
    }

}
