/*
 * Callback screen for Alipay results. It passes its launch intent to the shared MultiApi instance,
 * tagged as ALIPAY, and closes at once. Subclasses supply the concrete activity.
 */
package com.evretec.library.multi.api.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.evretec.library.multi.api.MultiMedia;

import unnamed.MultiApi;

public abstract class AlipayCallbackActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        MultiApi.getInstance().handleIntent(MultiMedia.ALIPAY, getIntent());
        // The activity finishes straight after handing off, so it never shows content.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later intent is only reported to the tracker; it is not passed to handleIntent.
        TAPushTrackHelper.onNewIntent(this, intent);
    }
}
