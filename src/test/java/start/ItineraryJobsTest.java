package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.entity.plan.PlanParcelable;
import com.telvono.travel.ui.dialog.travel.AddPlanContentDialog;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** Itinerary jobs (issue 10) from the app's start: sign in, a plan on the server, its hub, then the day's cards. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryJobsTest {
    private static final String HUB = "com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity";
    private StubServer server;
    private String planId;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("travel.server");
    }

    /** Signs in, puts a two-day plan on the server through its own route, opens the app and the plan's hub. */
    private Activity hub() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000010");
        JsonObject plan = new JsonObject();
        plan.addProperty("desc", "Hangzhou");
        plan.addProperty("totalDays", 2);
        plan.addProperty("city", "杭州");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        planId = call("Travel/Plan/Add", plan).get("data").getAsString();
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        return AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), HUB);
    }

    private JsonObject call(String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + path)
                .header("token", AppPrefs.getUserId())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** Runs the main looper until the condition holds (view models load on Dispatchers.IO), at most 10 s. */
    private static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !done.call() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The day's add menu, as DetailTripFragment opens it for a day of the plan. */
    private AddPlanContentDialog addContent(Activity hub, int day) {
        PlanParcelable plan = new PlanParcelable(planId, 2, day, 0, 0, 0, 0, "Hangzhou", AppPrefs.getUserId(), "杭州", "", false, "", false);
        AddPlanContentDialog dialog = AddPlanContentDialog.Companion.create(hub, plan, true);
        dialog.show(((FragmentActivity) hub).getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** Clicks the view and follows the screen it opens. */
    private static Activity open(View button) throws Exception {
        button.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return AppStart.follow(next, next.getComponent().getClassName());
    }

    /** The cards the server holds for the plan, by the app's own GetDetails call. */
    private JsonObject details() throws Exception {
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(planId);
        body.add("planIds", ids);
        return call("Travel/Plan/GetDetails", body).getAsJsonObject("data");
    }

    @Test
    public void noteIsAddedToADay() throws Exception {
        Activity note = open(addContent(hub(), 1).getBinding().textView2);
        ((EditText) note.findViewById(R.id.et_image_text_content)).setText("Bring the umbrella");
        note.findViewById(R.id.txSubmit).performClick();
        await(() -> details().getAsJsonArray("tripImageTextRemarksInfo").size() > 0);
        JsonObject card = details().getAsJsonArray("tripImageTextRemarksInfo").get(0).getAsJsonObject();
        assertEquals("Bring the umbrella", card.get("desc").getAsString());
        assertEquals(1, card.get("day").getAsInt());
    }
}
