package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioButton;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.MainRecommendAdapter;
import com.telvono.travel.ui.fragment.find.RecommendFragment;

import com.telvono.travel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** Discover (issue 18): the square lists the itineraries the server holds. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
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

    @Test
    public void squareListsPublishedItineraries() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000181");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        ((RadioButton) main.findViewById(R.id.rb_main_find)).performClick();
        int shown = 0;
        for (long end = System.currentTimeMillis() + 10_000; shown < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (!(page instanceof RecommendFragment) || page.getView() == null) continue;
                RecyclerView list = page.getView().findViewById(R.id.rlv_travel);
                List<?> items = ((MainRecommendAdapter) list.getAdapter()).getData();
                if (items != null) shown = Math.max(shown, items.size());
            }
        }
        assertEquals(3, shown); // the stand-in's three itineraries under "all"
    }
}
