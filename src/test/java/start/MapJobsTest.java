package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.ui.activity.light.TravelGuideCoverActivity;
import com.telvono.travel.ui.activity.light.TravelLightActivity;
import com.telvono.travel.ui.activity.map.DetailMapActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** Maps and tracks (jobs 24-26), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000011");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("travel.server");
    }

    /** The first public itinerary the stand-in lists, as the recommend screens get it. */
    private JsonObject firstItinerary() throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/Recommend/TravelRecommend/GetAll")
                .post(new FormBody.Builder().add("pageIndex", "1").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            return answer.getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        }
    }

    /** Job 24: the map mode of a plan shows one tab per day of the plan the server holds. */
    @Test
    public void planMapShowsThePlansDays() throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        JsonObject plan = firstItinerary();
        DetailMapActivity.Companion.start(main, plan.get("planId").getAsString());
        Activity map = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), DetailMapActivity.class.getName());
        RecyclerView days = map.findViewById(R.id.poi_recycler_view);
        for (long end = System.currentTimeMillis() + 10_000; days.getAdapter().getItemCount() < plan.get("totalDays").getAsInt() + 1 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(plan.get("totalDays").getAsInt() + 1, days.getAdapter().getItemCount());
    }

    /** Job 48: the footprint cover, opened as the main screen's new-footprint popup does, leads on to the footprint map. */
    @Test
    public void footprintCoverLeadsToTheFootprintMap() throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelGuideCoverActivity.Companion.start2(main, new ArrayList<>(List.of("330100")), 1);
        Activity cover = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelGuideCoverActivity.class.getName());
        cover.findViewById(R.id.guide_image_2).performClick();
        Activity light = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelLightActivity.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TravelLightActivity.class, light.getClass());
    }
}
