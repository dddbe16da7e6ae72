package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.ui.activity.bill.BillEditActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** A plan's bills from the app's start: record an expense (job 32). */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("travel.server");
    }

    /** Waits up to 10 s for the app to start an activity and follows it until the named one is resumed. */
    static Activity next(Class<?> until) throws Exception {
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return AppStart.follow(started, until.getName());
    }

    /** Job 32: on the plan's bill tab "记一笔" opens the editor; no amount is refused, 120 under the preselected 交通 is kept by the server. */
    @Test
    public void expenseIsRecordedFromThePlansBillTab() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000120");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "京都五日");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 1);
        Activity detail = next(TravelPlanDetailActivity.class);
        assertEquals(1, ((ViewPager2) detail.findViewById(R.id.vp_detail)).getCurrentItem());
        detail.findViewById(R.id.rl_float).performClick();
        Activity edit = next(BillEditActivity.class);

        edit.findViewById(R.id.second_label).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(edit.getString(R.string.error_bill_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(server.bills.bills.isEmpty());

        for (int key : new int[] {R.id.thirteenth_label, R.id.twelfth_label, R.id.tenth_label}) edit.findViewById(key).performClick();
        edit.findViewById(R.id.second_label).performClick();
        for (long end = System.currentTimeMillis() + 10_000; !edit.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(edit.isFinishing());
        JsonObject bill = server.bills.bills.values().iterator().next();
        assertEquals(planId, bill.get("planId").getAsString());
        assertEquals(120.0, bill.get("money").getAsDouble(), 0.0);
        assertEquals("2", bill.get("billCateId").getAsString());
    }
}
