package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.appwidget.WidgetUser;
import com.telvono.travel.receiver.AppWidgetSuccessReceiver;
import com.telvono.travel.ui.appWidget.AppWidgetSmall;

import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import stubs.server.StubServer;
import unnamed.AppPrefs;
import unnamed.AppWidgetHelper;

/** Home-screen widgets (job 54), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000021");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("travel.server");
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A travel-remind widget bound to a plan, pinned on the home screen, draws the plan's countdown. */
    @Test
    public void pinnedWidgetDrawsThePlan() throws Exception {
        String planId = AppStart.newPlan(server, "京都七日");
        AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetSmall provider = new AppWidgetSmall();
        provider.injectMembers(app);
        WidgetUser user = new WidgetUser(0L, "app_widget_small_travel_remind", AppPrefs.getUserId(), 255, null, planId, null);
        long userWidgetId = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                provider.widgetController.getRepository().widgetUserDataSource.save(user, cont));
        // The home screen places the widget and answers the pin request's callback.
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager shadowManager = shadowOf(manager);
        int appWidgetId = 7;
        shadowManager.bindAppWidgetId(appWidgetId, new ComponentName(app, AppWidgetSmall.class));
        app.sendBroadcast(new Intent(app, AppWidgetSuccessReceiver.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra("ID", userWidgetId).putExtra("TYPE", 0).putExtra("HAS_VIP", false));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        AppWidgetHelper.INSTANCE.updateWidgets(app, AppWidgetSmall.class, new int[]{appWidgetId});
        await(() -> shadowManager.getViewFor(appWidgetId) != null);
        ImageView image = shadowManager.getViewFor(appWidgetId).findViewById(R.id.iv_app_widget);
        assertTrue(image.getDrawable() != null);
    }
}
