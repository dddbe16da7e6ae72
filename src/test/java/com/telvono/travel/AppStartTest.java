package com.telvono.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.user.User;
import com.telvono.travel.ui.activity.MainActivity;
import com.telvono.travel.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppPrefs;

/** Launch: the launcher intent starts SplashActivity, which hands a signed-in user on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentReachesMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TravelApplication);
        AppPrefs.INSTANCE.setPrivacyAgree(true);
        AppPrefs.INSTANCE.setUser(new User("u1", "", null, null, 0L, null, null, 1, null));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();

        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
