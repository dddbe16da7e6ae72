package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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

/** A plan's bills from the app's start: record expenses (job 32) and see them in the bill tab's statistics (job 33). */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {
    /** The number keyboard's keys 0-9. */
    private static final int[] KEYS = {R.id.tenth_label, R.id.thirteenth_label, R.id.twelfth_label, R.id.eleventh_label,
            R.id.sixth_label, R.id.fifth_label, R.id.fourth_label, R.id.ninth_label, R.id.eighth_label, R.id.seventh_label};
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

    /** Waits up to 10 s until a text view under root shows exactly text. */
    static boolean shows(View root, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (holds(root, text)) return true;
        }
        return false;
    }

    static boolean holds(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** "记一笔" on the bill tab: types the amount, picks the category (null keeps the preselected one) and confirms. */
    private static Activity record(Activity detail, String amount, String category) throws Exception {
        detail.findViewById(R.id.rl_float).performClick();
        Activity edit = next(BillEditActivity.class);
        if (category != null) LuggageJobsTest.row(edit.findViewById(R.id.recyclerView), category).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (char digit : amount.toCharArray()) edit.findViewById(KEYS[digit - '0']).performClick();
        // The payer comes with the plan's members, which the screen loads in the background.
        BillEditActivity screen = (BillEditActivity) edit;
        for (long end = System.currentTimeMillis() + 10_000; (screen.getBill().getPaymentUserId() == null || screen.getBill().getPaymentUserId().isEmpty()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        edit.findViewById(R.id.second_label).performClick();
        for (long end = System.currentTimeMillis() + 10_000; !edit.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return edit;
    }

    /** Jobs 32, 33: no amount is refused; 120 (交通, preselected) and 80 (餐饮) reach the server, the tab's total and 交通's share of it. */
    @Test
    public void expensesAreRecordedAndSummedInThePlansBillTab() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000120");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "京都五日");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 1);
        Activity detail = next(TravelPlanDetailActivity.class);
        assertEquals(1, ((ViewPager2) detail.findViewById(R.id.vp_detail)).getCurrentItem());

        Activity refused = record(detail, "", null);
        assertEquals(refused.getString(R.string.error_bill_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(!refused.isFinishing() && server.bills.bills.isEmpty());
        refused.finish();

        assertTrue(record(detail, "120", null).isFinishing());
        assertTrue(record(detail, "80", "餐饮").isFinishing());
        double sum = 0;
        for (JsonObject bill : server.bills.bills.values()) {
            assertEquals(planId, bill.get("planId").getAsString());
            sum += bill.get("money").getAsDouble() * (bill.get("billCateId").getAsString().equals("2") ? 1 : 1000);
        }
        assertEquals(120 + 80_000, sum, 0.0);
        View tab = detail.getWindow().getDecorView();
        assertTrue(shows(tab, "¥ 200"));
        assertTrue(shows(tab, "交通  60%"));
    }
}
