/*
 * Runs account, membership and web page journeys through real screens under Robolectric against a
 * local StubServer that each test gets from AppStart. Screens are reached the way the app starts
 * them: open takes the intent an activity just started, checks its class and sets the new activity
 * up. await polls the main looper until a condition holds or ten seconds pass. mineTab and profile
 * chain these into the common route of signing in, launching and turning to the Mine tab. Server
 * configuration added in a test is set before the app is launched, so the start sees it.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import coil.request.SuccessResult;
import coil.util.CoilUtils;

import com.telvono.travel.R;
import com.telvono.travel.databinding.ActivityAboutUsBinding;
import com.telvono.travel.databinding.ActivityBindPhoneBinding;
import com.telvono.travel.databinding.ActivityLoginBinding;
import com.telvono.travel.wxapi.WXEntryActivity;
import com.telvono.travel.databinding.ActivityMembershipBinding;
import com.telvono.travel.databinding.ActivityUserInfoBinding;
import com.telvono.travel.databinding.DialogBottomRemindBinding;
import com.telvono.travel.databinding.DialogDeleteConfirmBinding;
import com.telvono.travel.databinding.DialogUpdateUsernameBinding;
import com.telvono.travel.databinding.FragmentMineBinding;
import com.telvono.travel.base.BaseDialog;
import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.ui.activity.user.LoginActivity;
import com.telvono.travel.ui.activity.user.UserInfoActivity;
import com.telvono.travel.ui.fragment.main.MineFragment;
import com.telvono.travel.ui.activity.WebViewActivity;
import com.telvono.travel.ui.activity.user.AboutUsActivity;
import com.telvono.travel.ui.activity.user.PhoneBindActivity;
import com.telvono.travel.ui.activity.user.ContactUsActivity;
import com.telvono.travel.ui.activity.vip.VipActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** The account, membership and web page jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server; tearDown ends the screens before stopping it.
        server = AppStart.server();
        // Privacy is recorded as agreed before any launch, so tests start with it already
        // accepted; the code sign-in test sets it again.
        AppPrefs.setPrivacyAgree(true);
    }

    @After
    public void tearDown() {
        AppStart.endScreens();
        server.stop();
        // The travel.server system property is cleared so it cannot carry over into the next test.
        System.clearProperty("travel.server");
    }

    /** Runs the main looper until the condition holds (coroutines answer on Dispatchers.IO). */
    static void await(BooleanSupplier done) throws Exception {
        // Each pass advances the main looper by 50 ms of looper time and sleeps 20 ms of real time
        // so background threads can finish. After ten seconds it returns without failing, so
        // callers assert the condition again or fail on the null that follows.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A last idle runs whatever work the satisfied condition's code posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's first row once the list holds it and has laid it out. */
    static View firstRow(RecyclerView list) throws Exception {
        // findViewHolderForAdapterPosition stays null until the adapter has the row and the list
        // has laid it out; if that never happens, the next line throws a NullPointerException.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Reads the next intent started from the given activity, so it must run after the action that
     * starts the screen and before another caller consumes that intent. setup drives the new
     * activity through create, start and resume.
     */
    private static Activity open(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void bindsASecondPhoneWithItsCode() throws Exception {
        AppStart.signIn(server, "13800000011");
        String userId = AppPrefs.getUser().getId();
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        PhoneBindActivity.start(main, 2);
        ActivityBindPhoneBinding bind = (ActivityBindPhoneBinding) ((PhoneBindActivity) open(main, PhoneBindActivity.class)).getBinding();
        // The phone field holds the number already signed in and the code field the new number, as
        // these fields stand on the screen.
        bind.phoneEditText.setText("13800000011");
        bind.codeEditText.setText("13900000011");
        AppStart.tap(bind.textThree);
        // Tapping textThree asks the server for a code for the new number, and await waits until
        // the server has recorded it.
        await(() -> server.lastCode("13900000011") != null);
        bind.passwordEditText.setText(server.lastCode("13900000011"));
        AppStart.tap(bind.textOne);
        await(() -> "13900000011".equals(AppPrefs.getUser().getPhone()));
        assertEquals("13900000011", AppPrefs.getUser().getPhone());
        // The server holds the binding: the second phone signs the same user in.
        AppStart.signIn(server, "13900000011");
        // The user id from the first sign-in must come back when signing in with the second
        // number.
        assertEquals(userId, AppPrefs.getUser().getId());
    }

    @Test
    public void buyingAPlanMakesAnOrderThatStaysUnpaid() throws Exception {
        AppStart.signIn(server, "13800000012");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        VipActivity.Companion.launch(main, 3);
        VipActivity vip = (VipActivity) open(main, VipActivity.class);
        ActivityMembershipBinding binding = (ActivityMembershipBinding) vip.getBinding();
        RecyclerView plans = binding.recyclerFirst;
        // The plan list fills from the server in the background, so the test waits for its three
        // rows before tapping.
        await(() -> plans.getAdapter().getItemCount() == 3);
        assertEquals(3, plans.getAdapter().getItemCount());
        AppStart.tap(binding.layoutThird);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // No payment app here: the pay stand-in answers unpaid and the page says so.
        String shown = String.valueOf(ShadowToast.getTextOfLatestToast());
        // Either of the two messages is accepted; in both cases the user must still not be a
        // member afterwards.
        assertTrue(shown, shown.equals(vip.getString(R.string.payToast2)) || shown.equals(vip.getString(R.string.wechat_not_installed)));
        assertFalse(AppPrefs.getUser().isVip());
    }

    @Test
    public void aboutUsRowOpensAPageWhoseScriptClosesIt() throws Exception {
        String url = "http://127.0.0.1:" + server.port() + "/web/bridge.html";
        // The agreement row points at the bridge page on this server, and the menu gets a single
        // row linking the about-us class, so the menu's first row is that one.
        server.config().addProperty("travelAgreement", "[{\"name\":\"Terms\",\"url\":\"" + url + "\",\"isEnd\":true}]");
        server.config().addProperty("mineFunctionList",
                "[{\"key\":\"about\",\"name\":\"关于我们\",\"link\":\"com.telvono.travel.ui.activity.user.AboutUsActivity\"}]");
        MineFragment mine = mineTab("13800000013");
        RecyclerView menu = ((FragmentMineBinding) mine.getBinding()).menuList;
        AppStart.tap(firstRow(menu));
        AboutUsActivity about = (AboutUsActivity) open(mine.requireActivity(), AboutUsActivity.class);
        RecyclerView rows = ((ActivityAboutUsBinding) about.getBinding()).recyclerView;
        AppStart.tap(firstRow(rows));
        WebViewActivity page = (WebViewActivity) open(about, WebViewActivity.class);
        assertEquals(url, shadowOf(((com.telvono.travel.databinding.ActivityWebViewBinding) page.getBinding()).webView).getLastLoadedUrl());
        // What the page's close button sends through the bridge.
        page.jsBridge.evaluateJsToNative("{\"action\":\"goBack\",\"requestId\":\"2\"}");
        // The page finishes only once the goBack request has been handled on the main thread, so
        // the test waits for it.
        await(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    /** Signs the phone in, starts the app and turns to the Mine tab. */
    private MineFragment mineTab(String phone) throws Exception {
        AppStart.signIn(server, phone);
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The menu rows come with the server's configuration, which the start loads in the background.
        await(() -> !server.config().has("mineFunctionList") || !ServerConfig.Companion.getInstance().getMineActivityData().isEmpty());
        // Tapping the Mine tab button commits its fragment only on a later looper run, hence the
        // idle before the fragments are searched.
        AppStart.tap(main.findViewById(R.id.rb_main_mine));
        ShadowLooper.idleMainLooper();
        // get() throws if no MineFragment is attached, which fails the test at this point.
        return (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(MineFragment.class::isInstance).findFirst().get();
    }

    /** The Mine tab's avatar opens the profile. */
    private UserInfoActivity profile(String phone) throws Exception {
        MineFragment mine = mineTab(phone);
        AppStart.tap(((FragmentMineBinding) mine.getBinding()).avatarImage);
        // The avatar tap starts the profile from the hosting activity, so open reads that
        // activity's started intents.
        return (UserInfoActivity) open(mine.requireActivity(), UserInfoActivity.class);
    }

    private static <T extends BaseDialog<?>> T dialog(FragmentActivity activity, Class<T> type) {
        // Dialogs are fragments; idling first commits the pending show so the dialog is in the
        // manager's list.
        ShadowLooper.idleMainLooper();
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void nicknameChangedOnTheProfileShowsOnTheMineTabAfterARestart() throws Exception {
        UserInfoActivity info = profile("13800000021");
        ActivityUserInfoBinding screen = (ActivityUserInfoBinding) info.getBinding();
        // phoneRow opens the name-editing dialog, going by the dialog class the test looks for.
        AppStart.tap(screen.phoneRow);
        DialogUpdateUsernameBinding edit = (DialogUpdateUsernameBinding) dialog(info, com.telvono.travel.ui.dialog.user.UpdateUserNameDialog.class).getBinding();
        // A name of spaces only is refused with the empty_hint toast, and the dialog stays open
        // for the second try.
        edit.etUsername.setText("  ");
        AppStart.tap(edit.tvDialogConfirm);
        assertEquals(info.getString(R.string.empty_hint), String.valueOf(ShadowToast.getTextOfLatestToast()));
        edit.etUsername.setText("小林");
        AppStart.tap(edit.tvDialogConfirm);
        // The new name shows in regionValue once the update has come back from the server.
        await(() -> "小林".contentEquals(screen.regionValue.getText()));
        assertEquals("小林", screen.regionValue.getText().toString());
        // freshProcess comes before the check, so the Mine tab reads the name in a new start
        // rather than from the profile screen just edited.
        AppStart.freshProcess();
        assertEquals("小林", ((FragmentMineBinding) mineTab("13800000021").getBinding()).nicknameText.getText().toString());
    }

    /** The avatar picked on the profile is uploaded; the profile and, after a restart, the Mine tab show it. */
    @Test
    public void avatarPickedOnTheProfileShowsOnTheMineTabAfterARestart() throws Exception {
        UserInfoActivity info = profile("13800000027");
        File photo = new File(info.getCacheDir(), "me.jpg");
        // A real 4 by 4 JPEG is written to the app's cache so the upload has a readable image
        // file.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        AppStart.tap(((ActivityUserInfoBinding) info.getBinding()).avatarImage);
        // A one-slot array lets the lambda store the intent it found while await polls.
        Intent[] gallery = new Intent[1];
        await(() -> (gallery[0] = shadowOf(info.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery[0].getComponent().getClassName());
        // The gallery (a device screen) hands back the picked file.
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        picked.setMimeType("image/jpeg");
        // The pick is delivered through the selector's configured result callback, with a mutable
        // list holding the one file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        String done = info.getString(R.string.success_avatar_upload);
        await(() -> done.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String url = AppPrefs.getUser().getAvatar();
        // The stored avatar is a URL under this server's files path, so the upload went to this
        // server.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/files/"));
        AppStart.freshProcess();
        ImageView avatar = ((FragmentMineBinding) mineTab("13800000027").getBinding()).avatarImage;
        // Coil loads asynchronously; the Mine avatar counts as shown once its last result is a
        // SuccessResult, and that request's data must be the same URL.
        await(() -> CoilUtils.result(avatar) instanceof SuccessResult);
        assertEquals(url, CoilUtils.result(avatar).getRequest().getData());
    }

    @Test
    public void logsOutToTheSignInScreenAndSignsInAgain() throws Exception {
        UserInfoActivity info = profile("13800000022");
        String userId = AppPrefs.getUserId();
        // nicknameValue opens the delete-confirm dialog, and its textView2 confirms logging out,
        // going by what the test expects of these views.
        AppStart.tap(((ActivityUserInfoBinding) info.getBinding()).nicknameValue);
        AppStart.tap(((DialogDeleteConfirmBinding) dialog(info, com.telvono.travel.ui.dialog.DeleteConfirmDialog.class).getBinding()).textView2);
        await(info::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // After logging out, the stored user's phone is the empty string, not null.
        assertEquals("", AppPrefs.getUser().getPhone());
        AppStart.signIn(server, "13800000022");
        // Signing in again with the same phone gives back the same user id, so logging out keeps
        // the account.
        assertEquals(userId, AppPrefs.getUserId());
    }

    @Test
    public void deletedAccountIsGoneAndItsPhoneSignsInAsANewUser() throws Exception {
        UserInfoActivity info = profile("13800000023");
        String userId = AppPrefs.getUserId();
        // signatureLabel opens the bottom remind dialog, and its confirmText confirms the
        // deletion.
        AppStart.tap(((ActivityUserInfoBinding) info.getBinding()).signatureLabel);
        AppStart.tap(((DialogBottomRemindBinding) dialog(info, com.telvono.travel.ui.dialog.BottomRemindDialog.class).getBinding()).confirmText);
        await(info::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        AppStart.signIn(server, "13800000023");
        // The same phone now gets a different user id, so the account was removed at the server.
        assertFalse(userId.equals(AppPrefs.getUserId()));
    }

    @Test
    public void contactUsRowOfTheMineTabShowsTheWechatCode() throws Exception {
        server.config().addProperty("mineFunctionList",
                "[{\"key\":\"contact\",\"name\":\"联系我们\",\"link\":\"com.telvono.travel.ui.activity.user.ContactUsActivity\"}]");
        // The single contact entry has the key is_enterprise_wechat and a URL on this server as
        // its value; tapping its row must show the WeChat customer dialog.
        server.config().addProperty("contactUsData", "[{\"key\":\"is_enterprise_wechat\",\"title\":\"企业微信客服\",\"value\":\"http://127.0.0.1:"
                + server.port() + "/web/bridge.html\"}]");
        MineFragment mine = mineTab("13800000024");
        RecyclerView rows = ((FragmentMineBinding) mine.getBinding()).menuList;
        AppStart.tap(firstRow(rows));
        ContactUsActivity contact = (ContactUsActivity) open(mine.requireActivity(), ContactUsActivity.class);
        RecyclerView contacts = ((com.telvono.travel.databinding.ActivityContactUsBinding) contact.getBinding()).recyclerView;
        AppStart.tap(firstRow(contacts));
        assertTrue(dialog(contact, com.telvono.travel.ui.dialog.user.WechatCustomerDialog.class).isAdded());
    }

    /** Once the app has reported its version, a newer release at the server shows the new-version dialog at the next start. */
    @Test
    public void newerReleaseShowsTheNewVersionDialogAtTheNextStart() throws Exception {
        AppStart.signIn(server, "13800000025");
        // This first start reports the app's version, and its screens stay open until
        // freshProcess.
        AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        JsonObject release = new JsonObject();
        release.addProperty("id", "r9");
        release.addProperty("title", "新版本");
        release.addProperty("contents", "修复问题");
        // targetVersion 999.0.0 is far above the app's version, so the release counts as newer.
        release.addProperty("targetVersion", "999.0.0");
        release.addProperty("dialogCycle", 0);
        server.release(release);
        AppStart.freshProcess();
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The dialog appears as a fragment on the main screen once the start's background check
        // returns.
        await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(com.telvono.travel.ui.dialog.user.FindNewVersionDialog.class::isInstance));
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(com.telvono.travel.ui.dialog.user.FindNewVersionDialog.class::isInstance));
    }

    /** A free user at the server's plan-count limit who goes on to create a plan gets the membership dialog with code 3. */
    @Test
    public void planPastTheFreeLimitOpensTheMembershipDialog() throws Exception {
        // A limit of one, together with the one plan newPlan makes, puts this free user at the
        // limit.
        server.config().addProperty("travelPlanCountLimit", 1);
        AppStart.signIn(server, "13800000026");
        AppStart.newPlan(server, "京都");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity.Companion.start(main, 0, null);
        Activity create = open(main, com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity.class);
        AppStart.tap(((com.telvono.travel.databinding.ActivitySmartCreatePlanBinding) ((com.telvono.travel.base.BaseActivity<?>) create).getBinding())
                .secondTextView);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        // startsWith lets any class whose name begins with VipDialog pass, such as the
        // VipDialogActivity the later tests open.
        assertTrue(next[0].getComponent().getClassName().startsWith("com.telvono.travel.ui.activity.vip.VipDialog"));
        // With a default of 0, a missing SOURCE extra fails this check instead of passing.
        assertEquals(3, next[0].getIntExtra("SOURCE", 0));
        assertFalse(AppPrefs.getUser().isVip());
    }

    /** WeChat sign-in: the WeChat SDK finds no WeChat app here, so the entry screen says so and comes back cancelled; nobody is signed in. */
    @Test
    public void wechatSignInWithoutTheWechatAppIsCancelled() throws Exception {
        // With no user signed in, the launcher leads to the sign-in screen.
        LoginActivity login = (LoginActivity) AppStart.follow(AppStart.launcherIntent(), "com.telvono.travel.ui.activity.user.LoginActivity");
        ActivityLoginBinding views = (ActivityLoginBinding) login.getBinding();
        AppStart.tap(views.checkBox);
        // After the check box is tapped, the WeChat button is expected to start WXEntryActivity
        // for a result.
        AppStart.tap(views.thirdImageView);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(WXEntryActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Building WXEntryActivity with the exact requested intent runs its setup, which finishes
        // it at once here.
        WXEntryActivity wechat = Robolectric.buildActivity(WXEntryActivity.class, asked.intent).setup().get();
        assertTrue(wechat.isFinishing());
        assertEquals(login.getString(R.string.need_install_wechat), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Robolectric does not route activity results by itself, so the entry screen's result code
        // and intent are fed back to the login screen by hand.
        shadowOf(login).receiveResult(asked.intent, shadowOf(wechat).getResultCode(), shadowOf(wechat).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(wechat).getResultCode());
        assertFalse(login.isFinishing());
        assertTrue(AppPrefs.getUser().getPhone() == null || AppPrefs.getUser().getPhone().isEmpty());
    }

    /** A new user signs in by the code from the server's log; a wrong code is refused with the server's message. */
    @Test
    public void aNewUserSignsInByCodeAfterAWrongOneIsRefused() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        Activity login = AppStart.follow(AppStart.launcherIntent(), "com.telvono.travel.ui.activity.user.LoginActivity");
        // Views here are found by raw resource ids, and the same ids are used again for the second
        // attempt below.
        AppStart.tap(login.findViewById(2131296455));
        ((EditText) login.findViewById(2131296636)).setText("13800000016");
        AppStart.tap(login.findViewById(2131298740));
        await(() -> server.lastCode("13800000016") != null);
        String code = server.lastCode("13800000016");
        ((EditText) login.findViewById(2131296647)).setText(code.substring(0, code.length() - 1) + (code.endsWith("0") ? "1" : "0"));
        AppStart.tap(login.findViewById(2131298410));
        // The refusal is the server's message, shown as a toast.
        await(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("验证码错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) login.findViewById(2131296647)).setText(code);
        AppStart.tap(login.findViewById(2131298410));
        await(() -> "13800000016".equals(AppPrefs.getUser().getPhone()));
        assertEquals("13800000016", AppPrefs.getUser().getPhone());
        Intent[] next = new Intent[1];
        // After sign-in, the next screen is started from the application context, and it must be
        // the main screen.
        await(() -> (next[0] = shadowOf(login.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AppStart.MAIN, next[0].getComponent().getClassName());
    }

    /** Buying in the membership dialog (a free user past the plan limit) reaches the payment wrapper; its WeChat stand-in finds no WeChat app, the page says so and the user stays free. */
    @Test
    public void membershipDialogsPurchaseReachesWechat() throws Exception {
        server.config().addProperty("travelPlanCountLimit", 1);
        AppStart.signIn(server, "13800000027");
        AppStart.newPlan(server, "京都");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // Here the plan screen is started through the main screen's add button, so its intent is
        // read from the application's shadow.
        AppStart.tap(main.findViewById(R.id.iv_add));
        Activity create = AppStart.follow(shadowOf(main.getApplication()).getNextStartedActivity(), "com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity");
        AppStart.tap(((com.telvono.travel.databinding.ActivitySmartCreatePlanBinding) ((com.telvono.travel.base.BaseActivity<?>) create).getBinding()).secondTextView);
        Intent[] next = new Intent[1];
        // The membership dialog screen is also started from the application, and follow opens
        // whatever class the intent names.
        await(() -> (next[0] = shadowOf(main.getApplication()).getNextStartedActivity()) != null);
        com.telvono.travel.ui.activity.vip.VipDialogActivity vip = (com.telvono.travel.ui.activity.vip.VipDialogActivity) AppStart.follow(next[0], next[0].getComponent().getClassName());
        com.telvono.travel.databinding.ActivityMembershipRightsBinding views = (com.telvono.travel.databinding.ActivityMembershipRightsBinding) vip.getBinding();
        // The three combos must load before thirdLinearLayout is tapped to start the purchase.
        await(() -> views.firstRecyclerView.getAdapter().getItemCount() == 3);
        String statement = views.thirdTextView.getText().toString(); // the statement wraps its link's words once, without its markers
        assertFalse(statement, statement.contains("^"));
        AppStart.tap(views.thirdLinearLayout);
        await(() -> vip.getString(R.string.wechat_not_installed).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(vip.getString(R.string.wechat_not_installed), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // No payment completes, so the user stays free.
        assertFalse(AppPrefs.getUser().isVip());
    }

    /** A combo chosen in the membership dialog stays chosen when the user comes back from paying (the dialog pauses and resumes). */
    @Test
    public void membershipDialogKeepsTheChosenComboAfterPaying() throws Exception {
        server.config().addProperty("travelPlanCountLimit", 1);
        AppStart.signIn(server, "13800000028");
        AppStart.newPlan(server, "京都");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        AppStart.tap(main.findViewById(R.id.iv_add));
        Activity create = AppStart.follow(shadowOf(main.getApplication()).getNextStartedActivity(), "com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity");
        AppStart.tap(((com.telvono.travel.databinding.ActivitySmartCreatePlanBinding) ((com.telvono.travel.base.BaseActivity<?>) create).getBinding()).secondTextView);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(main.getApplication()).getNextStartedActivity()) != null);
        com.telvono.travel.ui.activity.vip.VipDialogActivity vip = (com.telvono.travel.ui.activity.vip.VipDialogActivity) AppStart.follow(next[0], next[0].getComponent().getClassName());
        com.telvono.travel.databinding.ActivityMembershipRightsBinding views = (com.telvono.travel.databinding.ActivityMembershipRightsBinding) vip.getBinding();
        com.telvono.travel.adapter.MembershipRightsComboAdapter combos = (com.telvono.travel.adapter.MembershipRightsComboAdapter) views.firstRecyclerView.getAdapter();
        // Row 1 must exist as a laid-out view holder before it can be tapped.
        await(() -> combos.getItemCount() == 3 && views.firstRecyclerView.findViewHolderForAdapterPosition(1) != null);
        AppStart.tap(views.firstRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, combos.getSelectedPosition());
        // The price shown for the chosen combo is kept to compare after the pause and resume.
        String price = views.secondNoPaddingText.getText().toString();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(vip); // the payment in front
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(vip);
        // This loop always runs the full two seconds with no early exit, so any reload started by
        // resuming has time to land and would overwrite the selection if it did.
        for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // any reload answers meanwhile
        }
        // Both the selected index and the price must match what they were before the pause.
        assertEquals(1, combos.getSelectedPosition());
        assertEquals(price, views.secondNoPaddingText.getText().toString());
    }
}
