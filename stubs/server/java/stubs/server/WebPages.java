/*
 * Stand-in for the web pages the app opens in its web view: /web/bridge.html is a small page whose
 * script talks to the app through the bridge the web view registers as "callNative" (asks for the
 * user's info on load; a button asks the app to go back), and shows what the app answers.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import stubs.server.StubServer.Call;

final class WebPages {
    static final String BRIDGE_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Bridge</title></head><body>\n"
            + "<p id=\"answer\"></p><button id=\"back\" onclick=\"send('goBack')\">Back</button>\n"
            + "<script>\n"
            + "var next = 0;\n"
            + "function send(action, data) {\n"
            + "  window.callNative.evaluateJsToNative(JSON.stringify({action: action, requestId: String(++next), data: data}));\n"
            + "}\n"
            + "function onSuccessCallback(json) { document.getElementById('answer').textContent = json; }\n"
            + "function onFailCallback(json) { document.getElementById('answer').textContent = 'failed: ' + json; }\n"
            + "function evaluateNativeToJSUnCallback(json) {}\n"
            + "send('info', {userId: 'userId', platform: 'platform'});\n"
            + "</script></body></html>\n";

    private final StubServer server;

    WebPages(StubServer server) {
        this.server = server;
    }

    void register() {
        for (String method : new String[]{"GET", "POST"}) {
            server.route(method, "/web/bridge.html", call -> {
                call.reply(200, "text/html; charset=utf-8", BRIDGE_PAGE.getBytes(StandardCharsets.UTF_8));
                return Call.RAW;
            });
        }
    }
}
