package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.ui.fragment.main.TravelFragment;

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

/** The plan jobs from the app's start: the home tab's plan list and the detail hub it opens. */
@RunWith(RobolectricTestRunner.class)
public class PlanJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000009");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("travel.server");
    }

    /** Runs the main looper until the recycler view holds n rows (header included). */
    private static RecyclerView rows(Fragment home, int n) throws InterruptedException {
        RecyclerView list = home.requireView().findViewById(R.id.rlv_travel_plan);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() != null && list.getAdapter().getItemCount() >= n) break;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Job 6: a plan the server holds shows on the home tab; a click opens its detail hub. */
    @Test
    public void homeListShowsThePlanAndOpensItsHub() throws Exception {
        String user = AppPrefs.getUserId();
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/Add").header("Authorization", "Bearer " + user)
                .post(new FormBody.Builder().add("desc", "京都三日").add("totalDays", "3").build()).build()).execute()) {
            System.out.println(r.body().string());
        }
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TravelFragment).findFirst().get();
        RecyclerView list = rows(home, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("京都三日", ((TextView) row.findViewById(R.id.tv_plan_name)).getText().toString());
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        Activity hub = AppStart.follow(next, "com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity");
        assertEquals("com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity", hub.getClass().getName());
    }
}
