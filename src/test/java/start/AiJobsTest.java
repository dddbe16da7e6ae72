package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telvono.travel.R;
import com.telvono.travel.entity.ai.ChatEntity;
import com.telvono.travel.ui.activity.ai.PlanAIRouteActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** The AI assistant chat (job 9): from the main screen's AI button, a trip question gets the planner's days and places. */
@RunWith(RobolectricTestRunner.class)
public class AiJobsTest {
    private final StubServer server;

    public AiJobsTest() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("travel.server");
    }

    @Test
    public void questionAboutACityGetsItsDaysAndPlaces() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000170");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        main.findViewById(R.id.tv_main_ai).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PlanAIRouteActivity chat = (PlanAIRouteActivity) Robolectric.buildActivity(PlanAIRouteActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        ((EditText) chat.findViewById(R.id.et_content)).setText("成都2天，宽窄巷子、武侯祠");
        chat.findViewById(R.id.iv_send).performClick();
        List<ChatEntity> rows = chat.getChatAdapter().getData();
        for (long end = System.currentTimeMillis() + 10_000; rows.get(rows.size() - 1).isLoading() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        ChatEntity reply = rows.get(rows.size() - 1);
        assertTrue(reply.getContent(), reply.getContent().startsWith("成都 2 天行程大纲"));
        assertEquals("武侯祠", reply.getDataEntity().getResult().getTrips().get(1).getAddressInfo().get(0).getAddress());
    }
}
