package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.databinding.ActivityLoginBinding;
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
        // server() also resets the process-wide helpers and starts tracking created screens, so it
        // has to run before any test launches the app.
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        // Screens end first, so a late network result or posted event finds no live view once the
        // server is gone.
        AppStart.endScreens();
        server.stop();
        System.clearProperty("travel.server");
    }

    /**
     * Idling the main looper after the click runs the work the click posted before the caller
     * asserts.
     */
    private static void tap(Activity activity, int id) {
        AppStart.tap(activity.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void splashGoesOnToMainWhoseTabsSwitch() throws Exception {
        // With the privacy agreement stored and a user signed in, follow is expected to reach MAIN
        // without a dialog in between.
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000001");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        assertEquals(AppStart.MAIN, main.getClass().getName());
        ViewPager2 pages = main.findViewById(R.id.vp);
        tap(main, R.id.rb_main_find);
        // The tabs map to pager pages: find is 1, mine is 2, travel is 0.
        assertEquals(1, pages.getCurrentItem());
        tap(main, R.id.rb_main_mine);
        assertEquals(2, pages.getCurrentItem());
        tap(main, R.id.rb_main_travel);
        assertEquals(0, pages.getCurrentItem());
    }

    /** A guest who agrees in the privacy dialog (shown instead of Find) is sent to sign in, signs in by code and reaches the main screen signed in. */
    @Test
    public void guestWhoAgreesSignsInByCodeAndReachesMain() throws Exception {
        // The stored user holds only a userId and no phone, and privacy is not agreed, so tapping
        // Find keeps page 0 and shows the privacy dialog instead.
        AppPrefs.setUser(new Gson().fromJson("{\"userId\":\"23b942b117614b929b7c052f4c38c374\"}", User.class));
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        tap(main, R.id.rb_main_find);
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());
        PrivacyAgreementDialog privacy = (PrivacyAgreementDialog) main.getSupportFragmentManager().findFragmentByTag("PrivacyAgreementDialog");
        assertNotNull(privacy);
        // Tapping cancelText is the agreeing step here; the screen the app then starts is taken
        // from the started-activity queue and followed to LoginActivity.
        AppStart.tap(privacy.getDialog().findViewById(R.id.cancelText));
        LoginActivity login = (LoginActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), LoginActivity.class.getName());
        Activity signedIn = AppStart.follow(signInByCode(login, "13800000004"), AppStart.MAIN);
        // After the code sign-in, the stored user carries the phone that signed in and is no
        // longer a guest.
        assertEquals("13800000004", AppPrefs.getUser().getPhone());
        assertFalse(TravelApplication.isGuest());
        tap(signedIn, R.id.rb_main_find);
        assertEquals(1, ((ViewPager2) signedIn.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void deepLinkReachesItsPage() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000002");
        String page = "com.telvono.travel.ui.activity.user.AboutUsActivity";
        // The link goes to SplashActivity, and its page query names the activity that follow must
        // end on.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gooh://open?page=" + page))
                .setClassName("com.telvono.travel", "com.telvono.travel.ui.activity.SplashActivity");
        assertEquals(page, AppStart.follow(link, page).getClass().getName());
    }

    /** On the sign-in screen: the agreement ticked, the phone's code asked for and typed in, sign in; answers the screen it opens. */
    private Intent signInByCode(LoginActivity login, String phone) throws Exception {
        // The steps run in order: tick the agreement, type the phone, ask for the code, wait for
        // the server to hold it, type it, then sign in.
        ActivityLoginBinding views = (ActivityLoginBinding) login.getBinding();
        AppStart.tap(views.linearLayout);
        views.firstEditText.setText(phone);
        AppStart.tap(views.fifthTextView);
        // The code request is sent in the background, so lastCode stays null until the server has
        // handled it.
        AccountJobsTest.await(() -> server.lastCode(phone) != null);
        views.secondEditText.setText(server.lastCode(phone));
        AppStart.tap(views.thirdTextView);
        // The one-element array lets the lambda store the intent it found, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        AccountJobsTest.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A new install agrees in the privacy dialog of the sign-in screen: that one screen stays (no second one), signs in and gives way to the main screen. */
    @Test
    public void newInstallAgreesOnTheSignInScreenAndSignsInThere() throws Exception {
        // No agreement and no user are stored here, so the launcher leads to LoginActivity, which
        // shows the privacy dialog.
        LoginActivity login = (LoginActivity) AppStart.follow(AppStart.launcherIntent(), LoginActivity.class.getName());
        PrivacyAgreementDialog privacy = (PrivacyAgreementDialog) login.getSupportFragmentManager().findFragmentByTag("PrivacyAgreementDialog");
        AppStart.tap(privacy.getDialog().findViewById(R.id.cancelText));
        ShadowLooper.idleMainLooper();
        // No started activity means agreeing leaves the sign-in screen in place.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity main = AppStart.follow(signInByCode(login, "13800000005"), AppStart.MAIN);
        // The sign-in screen finishes once it opens the main screen.
        assertTrue(login.isFinishing());
        tap(main, R.id.rb_main_find);
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());
    }
}
