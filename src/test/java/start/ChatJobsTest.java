package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.ui.activity.planchat.PlanChatActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import unnamed.AppPrefs;
import unnamed.HubConnectionManager;
import unnamed.HubTokenProvider;

/** The plan group chat (job 38): from the main screen into a plan's chat, a text goes out through the hub. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private final StubServer server;

    public ChatJobsTest() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("travel.server");
    }

    @Test
    public void textSentInPlanChatReachesTheServerAndShows() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000160");
        // Earlier tests' screens never stop, so the hub loop may still be backing off against their
        // server: restart it as the app's move to the background does.
        HubConnectionManager.INSTANCE.restartReconnectJob();
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "成都");

        Activity chat = Robolectric.buildActivity(PlanChatActivity.class,
                PlanChatActivity.Companion.createIntent(main, planId, "计划详情页")).setup().get();
        EditText edit = chat.findViewById(R.id.input);
        edit.setText("明天九点出发");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);

        RecyclerView list = chat.findViewById(R.id.mention_members);
        for (long end = System.currentTimeMillis() + 10_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject stored = api("Travel/PlanChatMessage/GetMessages", new FormBody.Builder().add("planId", planId).build())
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("明天九点出发", stored.get("content").getAsString());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals(true, ((TextView) list.getChildAt(0)).getText().toString().endsWith("明天九点出发"));
    }

    private JsonObject api(String path, FormBody body) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + path)
                .header("Authorization", "Bearer " + HubTokenProvider.getToken()).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }
}
