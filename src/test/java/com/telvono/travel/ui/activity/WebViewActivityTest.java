/*
 * Checks the web page screen end to end against a local StubServer on a free port. The test
 * fetches the bridge page over HTTP, routes to WebViewActivity by class name with a JSON argument,
 * and builds the activity that was started. It then feeds the page's first bridge message straight
 * into the activity's bridge object. The server is stopped in a finally block, so a failed
 * assertion still releases it.
 */
package com.telvono.travel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;


import com.telvono.travel.databinding.ActivityWebViewBinding;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.StubServer;
import unnamed.ActivityRouter;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * A page opened by name (as a push or the bridge opens screens) loads in the web view with the
     * bridge attached; the page's "info" request is answered through onSuccessCallback.
     */
    @Test
    public void bridgePageLoadsAndInfoRequestIsAnswered() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            String url = "http://127.0.0.1:" + server.port() + "/web/bridge.html";
            String page;
            // Reading the page directly first proves the server serves it and that its script
            // refers to callNative, the name the bridge must be registered under further down.
            try (InputStream in = new URL(url).openStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            assertTrue(page.contains("callNative"));

            Application app = RuntimeEnvironment.getApplication();
            assertTrue(ActivityRouter.navigate(app, WebViewActivity.class.getName(), "{\"URL\":\"" + url + "\"}"));
            // The routing call is given the application, so the started intent is read from the
            // application's shadow rather than from an activity.
            Intent started = shadowOf(app).getNextStartedActivity();
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();

            WebView webView = ((ActivityWebViewBinding) activity.getBinding()).webView;
            ShadowWebView shadow = shadowOf(webView);
            assertEquals(url, shadow.getLastLoadedUrl());
            assertSame(activity.jsBridge, shadow.getJavascriptInterface("callNative"));

            // What the page's script sends on load.
            activity.jsBridge.evaluateJsToNative("{\"action\":\"info\",\"requestId\":\"1\",\"data\":{\"userId\":\"userId\",\"platform\":\"platform\"}}");
            // Work posted to the main thread runs only when the looper is idled, so the last
            // evaluated script is read only after this.
            shadowOf(Looper.getMainLooper()).idle();
            String answer = shadow.getLastEvaluatedJavascript();
            assertTrue(answer, answer.startsWith("javascript:onSuccessCallback("));
            assertTrue(answer, answer.contains("\\\"platform\\\":\\\"Android\\\"") || answer.contains("\"platform\":\"Android\""));
            assertTrue(answer, answer.contains("\"requestId\":\"1\""));
        } finally {
            server.stop();
        }
    }
}
