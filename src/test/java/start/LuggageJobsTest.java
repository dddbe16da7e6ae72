package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.ui.activity.luggage.AddLuggageLibraryActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** A plan's luggage checklist from the app's start (job 30). */
@RunWith(RobolectricTestRunner.class)
public class LuggageJobsTest {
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

    /** The row of the list whose text is name, waiting up to 10 s for the list to show it. */
    private static View row(RecyclerView list, String name) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), name)) return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static boolean shows(View view, String name) {
        if (view instanceof TextView) return name.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), name)) return true;
        return false;
    }

    /** Job 30: on the luggage tab "添加" opens the common list; two ticked items land on the plan's checklist. */
    @Test
    public void commonItemsAreAddedFromThePlansLuggageTab() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000130");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "大阪三日");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 2);
        Activity detail = BillJobsTest.next(TravelPlanDetailActivity.class);
        detail.findViewById(R.id.rl_float).performClick();
        Activity library = BillJobsTest.next(AddLuggageLibraryActivity.class);

        RecyclerView list = library.findViewById(R.id.recyclerLibrary);
        row(list, "护照").performClick();
        row(list, "充电宝").performClick();
        library.findViewById(R.id.txBottom).performClick();
        for (long end = System.currentTimeMillis() + 10_000; !library.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(library.isFinishing());
        Set<String> names = new HashSet<>();
        for (JsonObject item : server.luggage.items.values()) {
            assertEquals(planId, item.get("planId").getAsString());
            names.add(item.get("categoryName").getAsString() + "/" + item.get("name").getAsString());
        }
        assertEquals(Set.of("证件/护照", "电子/充电宝"), names);
    }
}
