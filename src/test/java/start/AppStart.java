package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvono.travel.entity.user.User;
import com.telvono.travel.utils.BackgroundHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import org.greenrobot.eventbus.EventBus;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/**
 * The start command (README, "Start the app"): with the stand-in server running, signs a phone
 * number in, launches the app by its launcher intent, follows the screens it opens until
 * MainActivity is resumed and writes the screen to target/app-start.png. Not part of the test
 * run; start it with mvn -B -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static final String MAIN = "com.telvono.travel.ui.activity.MainActivity";

    /** Starts the stand-in server and points the app at it. */
    static StubServer server() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("travel.server", "http://127.0.0.1:" + server.port() + "/");
        freshProcess();
        return server;
    }

    /**
     * The app's process-wide BackgroundHelper outlives each test's application in this one JVM and
     * still counts the earlier tests' screens (which never stop): clear its counts as a new process
     * starts with them.
     */
    static void freshProcess() throws Exception {
        BackgroundHelper helper = BackgroundHelper.Companion.getInstance();
        for (String name : new String[] {"startedCount", "createdCount"}) {
            Field field = BackgroundHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            ((AtomicInteger) field.get(helper)).set(0);
        }
        Field foreground = BackgroundHelper.class.getDeclaredField("inForeground");
        foreground.setAccessible(true);
        foreground.setBoolean(helper, true);
        // The app's EventBus too: its main-thread poster stays marked busy when a test ends with an
        // event still queued, and would then deliver nothing to the next test's screens.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The gallery's static double-tap guard outlives each test in this one JVM, whose clock starts anew: "no tap yet".
        Field guard = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        guard.setLong(null, Long.MIN_VALUE / 2);
        // A new process holds no server configuration until the start loads it again.
        com.telvono.travel.entity.ServerConfig.Companion.setInstance(new com.telvono.travel.entity.ServerConfig());
        endScreens();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { SCREENS.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { SCREENS.remove(activity); }
        });
    }

    private static final List<Activity> SCREENS = new ArrayList<>();

    /**
     * The test's screens end as a process ends: their view models' work is cancelled and their
     * observers removed, so a result that work (or a hub push) posts late reaches no view, in this
     * test or the next. Called as each test ends and as the next starts.
     */
    static void endScreens() {
        for (Activity activity : new ArrayList<>(SCREENS)) end(activity);
        SCREENS.clear();
    }

    private static void end(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return;
        FragmentActivity screen = (FragmentActivity) activity;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) end(fragment);
        end(screen.getViewModelStore(), screen.getLifecycle());
    }

    private static void end(Fragment fragment) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) end(child);
        LifecycleOwner view = fragment.getViewLifecycleOwnerLiveData().getValue();
        if (view != null) end(null, view.getLifecycle());
        end(fragment.getViewModelStore(), fragment.getLifecycle());
    }

    private static void end(ViewModelStore models, Lifecycle lifecycle) {
        if (models != null) models.clear();
        if (lifecycle instanceof LifecycleRegistry) ((LifecycleRegistry) lifecycle).setCurrentState(Lifecycle.State.DESTROYED);
    }

    /** Signs the phone number in at the server by its code and stores the user as the app does. */
    static void signIn(StubServer server, String phone) throws Exception {
        OkHttpClient client = new OkHttpClient();
        String base = "http://127.0.0.1:" + server.port() + "/api/Account/";
        post(client, base + "SendValidCode", new FormBody.Builder().add("phone", phone).build());
        JsonObject answer = post(client, base + "LoginByPhone", new FormBody.Builder()
                .add("phone", phone).add("code", server.lastCode(phone)).build());
        AppPrefs.setUser(new Gson().fromJson(answer.get("data"), User.class));
    }

    /** Makes a plan for the signed-in user at the server, as the plan screen's Travel/Plan/Add does; returns its id. */
    static String newPlan(StubServer server, String name) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new unnamed.AuthInterceptor()).build();
        long day = 86_400_000L, start = System.currentTimeMillis() / day * day + 7 * day;
        return post(client, "http://127.0.0.1:" + server.port() + "/api/Travel/Plan/Add", new FormBody.Builder()
                .add("desc", name).add("totalDays", "3").add("startDate", "" + start).add("endDate", "" + (start + 2 * day))
                .add("city", "京都").build()).get("data").getAsString();
    }

    private static JsonObject post(OkHttpClient client, String url, FormBody body) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** The intent a launcher sends: the activity with MAIN/LAUNCHER in the manifest. */
    static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Starts the intent's activity and each activity it goes on to open, running the main looper
     * (up to 10 s per screen), until an activity named until is resumed; returns the last one.
     */
    static Activity follow(Intent intent, String until) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity current = null;
        for (int screens = 0; intent != null && screens < 8; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
            if (type.getName().equals(until)) {
                ShadowLooper.idleMainLooper();
                return current;
            }
            intent = null;
            for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) Thread.sleep(20);
            }
        }
        return current;
    }

    /** Taps the view as a user does: fails when the view is not shown or has no size. */
    static void tap(View view) {
        org.junit.Assert.assertTrue("not shown: " + view, view.isShown());
        org.junit.Assert.assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /**
     * Taps the shown first-use guide away as a user does: its words lie wholly on the screen
     * beside target (within their own height of it, off its centre); the tap closes it.
     */
    static void closeGuide(Activity activity, View target) throws Exception {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        org.junit.Assert.assertTrue("no guide shown", guide.getClass().getName().startsWith("com.binioter.guideview."));
        View words = ((ViewGroup) guide).getChildAt(0);
        Rect seen = new Rect(), near = new Rect();
        org.junit.Assert.assertTrue("guide off the screen", words.getGlobalVisibleRect(seen)
                && seen.width() == words.getWidth() && seen.height() == words.getHeight());
        target.getGlobalVisibleRect(near);
        org.junit.Assert.assertFalse("guide over its control", seen.contains(near.centerX(), near.centerY()));
        near.inset(-seen.height(), -seen.height());
        org.junit.Assert.assertTrue("guide away from its control", Rect.intersects(near, seen));
        tap(guide);
        for (long end = System.currentTimeMillis() + 10_000; guide.getParent() != null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        org.junit.Assert.assertNull("guide still shown", guide.getParent());
    }

    /** Draws the activity's window into a PNG file. */
    static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void start() throws Exception {
        StubServer server = server();
        try {
            AppPrefs.setPrivacyAgree(true);
            signIn(server, "13800000000");
            Activity shown = follow(launcherIntent(), MAIN);
            File png = screenshot(shown, new File("target/app-start.png"));
            System.out.println("app start: " + shown.getClass().getName() + " resumed, screen in " + png.getAbsolutePath());
        } finally {
            server.stop();
            System.clearProperty("travel.server");
        }
    }
}
