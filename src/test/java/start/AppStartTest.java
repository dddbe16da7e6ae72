package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.telvono.travel.R;
import com.telvono.travel.entity.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** The app's start (job 1) and the privacy gate of its main screen (job 2), from the launcher. */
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

    private static void click(Activity activity, int id) {
        ((RadioButton) activity.findViewById(id)).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void splashGoesOnToMainWhoseTabsSwitch() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000001");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        assertEquals(AppStart.MAIN, main.getClass().getName());
        ViewPager2 pages = main.findViewById(R.id.vp);
        click(main, R.id.rb_main_find);
        assertEquals(1, pages.getCurrentItem());
        click(main, R.id.rb_main_mine);
        assertEquals(2, pages.getCurrentItem());
        click(main, R.id.rb_main_travel);
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void guestWithoutAgreementGetsThePrivacyDialogInsteadOfFind() throws Exception {
        AppPrefs.setUser(new Gson().fromJson("{\"userId\":\"23b942b117614b929b7c052f4c38c374\"}", User.class));
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        click(main, R.id.rb_main_find);
        assertNotNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("PrivacyAgreementDialog"));
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());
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
