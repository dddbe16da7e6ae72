package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.telvono.travel.R;
import com.telvono.travel.adapter.RemindTripAdapter;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.callback.empty.EmptyCallback;
import com.telvono.travel.databinding.ActivityLoginBinding;
import com.telvono.travel.entity.empty.NormalData;
import com.telvono.travel.entity.user.User;
import com.telvono.travel.ui.activity.user.LoginActivity;
import com.telvono.travel.ui.dialog.PrivacyAgreementDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** The app's start (job 1) and the privacy gate of its main screen (job 2), from the launcher; the empty reminder list. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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

    private static void tap(Activity activity, int id) {
        AppStart.tap(activity.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void splashGoesOnToMainWhoseTabsSwitch() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000001");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        assertEquals(AppStart.MAIN, main.getClass().getName());
        ViewPager2 pages = main.findViewById(R.id.vp);
        tap(main, R.id.rb_main_find);
        assertEquals(1, pages.getCurrentItem());
        tap(main, R.id.rb_main_mine);
        assertEquals(2, pages.getCurrentItem());
        tap(main, R.id.rb_main_travel);
        assertEquals(0, pages.getCurrentItem());
    }

    /** A guest who agrees in the privacy dialog (shown instead of Find) is sent to sign in, signs in by code and reaches the main screen signed in. */
    @Test
    public void guestWhoAgreesSignsInByCodeAndReachesMain() throws Exception {
        AppPrefs.setUser(new Gson().fromJson("{\"userId\":\"23b942b117614b929b7c052f4c38c374\"}", User.class));
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        tap(main, R.id.rb_main_find);
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());
        PrivacyAgreementDialog privacy = (PrivacyAgreementDialog) main.getSupportFragmentManager().findFragmentByTag("PrivacyAgreementDialog");
        assertNotNull(privacy);
        AppStart.tap(privacy.getDialog().findViewById(R.id.cancelText));
        LoginActivity login = (LoginActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), LoginActivity.class.getName());
        ActivityLoginBinding views = (ActivityLoginBinding) login.getBinding();
        AppStart.tap(views.linearLayout);
        views.firstEditText.setText("13800000004");
        AppStart.tap(views.fifthTextView);
        AccountJobsTest.await(() -> server.lastCode("13800000004") != null);
        views.secondEditText.setText(server.lastCode("13800000004"));
        AppStart.tap(views.thirdTextView);
        Intent[] next = new Intent[1];
        AccountJobsTest.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity signedIn = AppStart.follow(next[0], AppStart.MAIN);
        assertEquals("13800000004", AppPrefs.getUser().getPhone());
        assertFalse(TravelApplication.isGuest());
        tap(signedIn, R.id.rb_main_find);
        assertEquals(1, ((ViewPager2) signedIn.findViewById(R.id.vp)).getCurrentItem());
    }

    /**
     * The reminder screen's trip list with no reminders answers empty twice before it has built its
     * empty view, as its screen does when the list is not laid out yet: that threw (EmptyCallback).
     */
    @Test
    public void emptyReminderListAnsweredTwiceBeforeItIsBuilt() {
        Context context = RuntimeEnvironment.getApplication();
        RemindTripAdapter adapter = new RemindTripAdapter();
        adapter.setLoadWhenEmpty(true);
        NormalData data = new NormalData(context.getString(R.string.txt_reminder_empty), null, false, R.mipmap.ic_placeholder, -46,
                context.getString(R.string.btn_add_reminder), null, false);
        adapter.setEmptyViewData(EmptyCallback.class, data);
        adapter.setEmptyViewData(EmptyCallback.class, data);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(0, adapter.getDataSize());
    }

    @Test
    public void deepLinkReachesItsPage() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000002");
        String page = "com.telvono.travel.ui.activity.user.AboutUsActivity";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gooh://open?page=" + page))
                .setClassName("com.telvono.travel", "com.telvono.travel.ui.activity.SplashActivity");
        assertEquals(page, AppStart.follow(link, page).getClass().getName());
    }
}
