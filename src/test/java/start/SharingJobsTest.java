/*
 * Drives the app's member and sharing screens end to end under Robolectric against a local stub
 * server, signing in different users in turn to play the plan's owner and a member. Each test
 * first sets up state with direct HTTP calls to the stub (api and apiJson as the signed-in user,
 * apiAs and apiJsonAs with another user's token). It then launches screens, taps views and polls
 * the main looper through waitFor until the UI, the clipboard, toasts or the server's own records
 * show the expected result. Shared helpers find shown fragments recursively, force RecyclerViews
 * through a fixed 1080x1920 layout so their view holders exist, and read private fields by
 * reflection.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.databinding.ActivityTravelPlanDetailBinding;
import com.telvono.travel.ui.activity.plan.MemberManageActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.adapter.ShareSelectAdapter;
import com.telvono.travel.entity.share.ShareSelectAction;
import com.telvono.travel.entity.share.ShareSelectItem;
import com.telvono.travel.databinding.ActivityPlanShareBinding;
import com.telvono.travel.ui.activity.recommend.RecommendDetailActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvono.travel.databinding.ActivityPublishCreateBinding;
import com.telvono.travel.databinding.LayoutHeaderPublishCreateTravelBinding;
import com.telvono.travel.databinding.LayoutPopupPublishMoreBinding;
import com.telvono.travel.ui.activity.publish.PublishCreateActivity;
import com.telvono.travel.ui.activity.publish.PublishManageActivity;
import com.telvono.travel.ui.fragment.publish.PublishManageFragment;
import java.io.File;
import com.telvono.travel.databinding.ActivityRoadBookDetailBinding;
import com.telvono.travel.databinding.ActivityRoadBookScenicSpotChooseBinding;
import com.telvono.travel.ui.activity.roadbook.RoadBookDetailActivity;
import com.telvono.travel.ui.activity.roadbook.RoadBookScenicSpotChooseActivity;
import com.telvono.travel.ui.activity.share.PlanShareActivity;
import com.telvono.travel.ui.fragment.share.ShareTripOneFragment;
import com.telvono.travel.ui.fragment.share.ShareTripThreeFragment;
import com.telvono.travel.ui.view.ShareTripTextView;
import com.telvono.travel.ui.dialog.travel.InviteMemberDialog;
import com.telvono.travel.ui.dialog.travel.ReportDialog;
import com.telvono.travel.ui.dialog.travel.ShareSelectDialog;
import com.telvono.travel.ui.dialog.travel.ShareMemberComeInDialog;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import unnamed.AppPrefs;
import unnamed.HubConnectionManager;
import unnamed.HubTokenProvider;

/** Members and sharing (jobs 36, 37, 40, 41, 42, 56): inviting to a plan and joining it (a wrong invite refused), managing its members, sharing a plan as a link and a card image, a road book, publishing a plan, reporting an itinerary. */
@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {
    /**
     * The stub backend for this test instance; JUnit 4 builds a new instance for every test
     * method, so each test gets its own server, which tearDown stops.
     */
    private final StubServer server;

    /**
     * Runs once before each test method; the privacy flag is stored before any activity is built,
     * since every test launches screens after this.
     */
    public SharingJobsTest() throws Exception {
        server = AppStart.server();
        AppPrefs.setPrivacyAgree(true);
    }

    @After
    public void tearDown() {
        // Screens are closed before the server stops, and travel.server is cleared so no later
        // test sees this test's value.
        AppStart.endScreens();
        server.stop();
        System.clearProperty("travel.server");
    }

    /** Job 36: A invites from the plan hub and copies the link with its code; B, with the app's link on the clipboard, joins. */
    @Test
    public void invitedUserJoinsThePlan() throws Exception {
        AppStart.signIn(server, "13800000150");
        // String.valueOf turns a missing nickname into the text "null" and replace removes it, so
        // owner becomes an empty string rather than "null" when no nickname is set.
        String owner = String.valueOf(AppPrefs.getUser().getNickName()).replace("null", "");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "成都");
        api("Travel/Plan/Share", "id", planId); // opened to members before (its first opening asks Travel/Plan/Update)
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        // The intent that Launcher.start recorded on the application shadow is popped here and
        // handed to AppStart.follow with the class the test expects.
        Activity hub = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        // The binding's finishIv view is what this test taps to open the invite dialog.
        View invite = ((ActivityTravelPlanDetailBinding) ((com.telvono.travel.base.BaseActivity<?>) hub).getBinding()).finishIv;
        // planDetail is private; waiting until it is non-null makes sure the tap below acts on a
        // hub whose plan has loaded.
        java.lang.reflect.Field detail = TravelPlanDetailActivity.class.getDeclaredField("planDetail");
        detail.setAccessible(true);
        assertTrue(waitFor(hub, () -> readField(detail, hub) != null));
        AppStart.tap(invite);
        // Idling runs the posted dialog transaction so the fragment is attached and has a view
        // before dialog() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        InviteMemberDialog dialog = dialog(hub, InviteMemberDialog.class);
        assertNotNull(dialog);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        java.lang.reflect.Field code = InviteMemberDialog.class.getDeclaredField("inviteCode");
        code.setAccessible(true);
        // The invite code arrives asynchronously; copying before it is set would put a link
        // without a usable code on the clipboard.
        assertTrue(waitFor(hub, () -> !((String) readField(code, dialog)).isEmpty()));
        // Tapping the dialog's titleText copies the invite link; the clipboard is then polled
        // because the copy may happen after the tap returns.
        AppStart.tap(dialog.getBinding().titleText);
        assertTrue(waitFor(hub, () -> clipboard.hasPrimaryClip()));
        // The copied text is parsed as a URI so its planId and code query parameters can be read
        // and reused for B.
        Uri link = Uri.parse(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(planId, link.getQueryParameter("planId"));

        // B opens the link's page, which hands the app its gooh:// link through the clipboard.
        AppStart.signIn(server, "13800000151");
        // The link's JSON carries the plan id under ID, the owner's nickname under NICKNAME and
        // the invite code under code; Uri.encode keeps its quotes and braces intact inside the
        // json query parameter.
        JsonObject scheme = new JsonObject();
        scheme.addProperty("ID", link.getQueryParameter("planId"));
        scheme.addProperty("NICKNAME", owner);
        scheme.addProperty("code", link.getQueryParameter("code"));
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "gooh://app.example/activity?json=" + Uri.encode(scheme.toString())));
        // A fresh main activity is built for B after the sign-in; setup runs it through create,
        // start and resume, and the focus call is what makes it look at the clipboard.
        Activity mainB = Robolectric.buildActivity(main.getClass()).setup().get();
        mainB.onWindowFocusChanged(true);
        assertTrue(waitFor(mainB, () -> dialog(mainB, ShareMemberComeInDialog.class) != null));
        // Tapping nameText accepts the invitation shown in the join dialog.
        AppStart.tap(dialog(mainB, ShareMemberComeInDialog.class).getBinding().nameText);
        Intent opened = null;
        // Polls up to 10 s in 20 ms steps, dropping any started activity that is not the plan
        // detail screen so an unrelated launch does not end the wait.
        for (long end = System.currentTimeMillis() + 10_000; opened == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened != null && !opened.getComponent().getClassName().equals(TravelPlanDetailActivity.class.getName())) opened = null;
        }
        // The detail screen opened for B carries the joined plan's id in its ID extra.
        assertEquals(planId, opened.getStringExtra("ID"));
        // The server's own record is checked, not just the UI: after the join the plan lists two
        // members.
        JsonArray members = api("Travel/Plan/GetById", "id", planId).getAsJsonObject("data").getAsJsonArray("planTeamMemberInfos");
        assertEquals(2, members.size());
        // Index 1 is taken to be the newcomer, after the owner; AppPrefs now holds B's id because
        // B signed in last.
        assertEquals(AppPrefs.getUserId(), members.get(1).getAsJsonObject().get("userId").getAsString());
    }

    /** Job 36: an invite link whose plan id is wrong is refused with the server's answer; no join is offered. */
    @Test
    public void wrongInviteCodeRefused() throws Exception {
        AppStart.signIn(server, "13800000156");
        String planId = AppStart.newPlan(server, "成都");
        api("Travel/Plan/Share", "id", planId);
        AppStart.signIn(server, "13800000157");
        JsonObject scheme = new JsonObject();
        // Appending a character gives an id the server has no plan for; the code value here does
        // not matter for this case.
        scheme.addProperty("ID", planId + "x");
        scheme.addProperty("NICKNAME", "A");
        scheme.addProperty("code", "100001");
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("label", "gooh://app.example/activity?json=" + Uri.encode(scheme.toString())));
        // The app starts only after the clipboard holds the link, so its first clipboard read sees
        // it.
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The app reads the clipboard as its window gets focus once its start dialogs are done: the user comes back to it.
        assertTrue(waitFor(main, () -> {
            // The focus call is repeated on every poll round, so one arriving before the app is
            // ready is not the only chance; String.valueOf turns a missing toast into "null"
            // instead of throwing.
            main.onWindowFocusChanged(true);
            return "计划不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
        }));
        // The refusal must stop the flow before the join dialog appears.
        assertEquals(null, dialog(main, ShareMemberComeInDialog.class));
        // The plan still lists only its owner, so nothing was joined.
        assertEquals(1, api("Travel/Plan/GetById", "id", planId).getAsJsonObject("data").getAsJsonArray("planTeamMemberInfos").size());
    }

    /** Job 37: the owner removes a member from the member list after confirming. */
    @Test
    public void ownerRemovesAMember() throws Exception {
        AppStart.signIn(server, "13800000152");
        String planId = AppStart.newPlan(server, "重庆");
        api("Travel/Plan/Share", "id", planId);
        AppStart.signIn(server, "13800000153");
        // B's id is taken while B is signed in; it is used at the end to check that B is gone from
        // the member JSON.
        String member = AppPrefs.getUserId();
        // B joins straight through the API, which works because the owner shared the plan just
        // before.
        api("Travel/PlanTeam/Join", "planId", planId);
        // The owner signs in again so the member screen below opens with owner rights.
        AppStart.signIn(server, "13800000152");

        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        MemberManageActivity.Launcher.start(main, planId);
        Activity manage = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), MemberManageActivity.class.getName());
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        // Two rows are expected: the owner and the member who joined.
        assertTrue(waitFor(manage, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Measuring and laying out at a fixed 1080x1920 makes the list bind view holders, without
        // which findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the member's row; its remove button must be shown to the owner.
        View remove = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvRemove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        AppStart.tap(remove);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is a DeleteConfirmDialog; its textView2 is the button tapped to
        // confirm.
        com.telvono.travel.ui.dialog.DeleteConfirmDialog confirm = dialog(manage, com.telvono.travel.ui.dialog.DeleteConfirmDialog.class);
        AppStart.tap(confirm.getBinding().textView2);
        // The list must shrink to one row from the server's answer, without reopening the screen.
        assertTrue(waitFor(manage, () -> list.getAdapter().getItemCount() == 1));
        JsonArray members = api("Travel/Plan/GetById", "id", planId).getAsJsonObject("data").getAsJsonArray("planTeamMemberInfos");
        assertEquals(1, members.size());
        // A plain text search of the member JSON for B's id shows B is no longer anywhere in the
        // list.
        assertTrue(!members.toString().contains(member));
    }

    /** Job 56: a public itinerary's share menu offers a report; the chosen reason and one the user writes reach the server. */
    @Test
    public void itineraryReported() throws Exception {
        AppStart.signIn(server, "13800000154");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The first recommended itinerary on page 1 supplies the plan id that the report must
        // carry back.
        String id = api("Recommend/TravelRecommend/GetAll", "pageIndex", "1").getAsJsonObject("data")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("planId").getAsString();
        RecommendDetailActivity.Launcher.launch(main, id, 7, null, null);
        Activity detail = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), RecommendDetailActivity.class.getName());
        RecyclerView days = detail.findViewById(R.id.day_list);
        // The day list must have loaded before the share icon is tapped.
        assertTrue(waitFor(detail, () -> days.getAdapter().getItemCount() > 0));
        AppStart.tap(detail.findViewById(R.id.share_icon));
        assertTrue(waitFor(detail, () -> dialog(detail, ShareSelectDialog.class) != null));
        RecyclerView menu = dialog(detail, ShareSelectDialog.class).getBinding().selectRecyclerView;
        // menuItem finds the entry by its action, so the test does not depend on the menu's order.
        AppStart.tap(menuItem(layout(menu), ShareSelectAction.REPORT));
        assertTrue(waitFor(detail, () -> dialog(detail, ReportDialog.class) != null));
        ReportDialog reportDialog = dialog(detail, ReportDialog.class);
        // The first reason in the report list is chosen; the stub's first reason is the one
        // expected in the content below.
        AppStart.tap(layout(reportDialog.getBinding().recyclerView).findViewHolderForAdapterPosition(0).itemView);
        // The footer's toggle opens the field for a reason of the user's own, which goes with the chosen one.
        AppStart.tap(reportDialog.getView().findViewById(R.id.tv_other));
        ((android.widget.EditText) reportDialog.getView().findViewById(R.id.edit)).setText("Closed for repairs");
        AppStart.tap(reportDialog.getBinding().textView);
        // server.reports() holds the reports the stub received; the poll waits for the first to
        // arrive.
        assertTrue(waitFor(detail, () -> !server.reports().isEmpty()));
        assertEquals(id, server.reports().get(0).get("planId").getAsString());
        // The content field is a JSON array as text, with the chosen reason first and the typed
        // reason second.
        assertEquals("[\"Wrong information\",\"Closed for repairs\"]", server.reports().get(0).get("content").getAsString());
    }

    /** Job 40: from the plan hub's share menu the plan's link is copied, and its trip card is saved as an image. */
    @Test
    public void planSharedAsLinkAndCardImage() throws Exception {
        AppStart.signIn(server, "13800000155");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "成都");
        api("Travel/Plan/Share", "id", planId);
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        Activity hub = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        java.lang.reflect.Field detail = TravelPlanDetailActivity.class.getDeclaredField("planDetail");
        detail.setAccessible(true);
        assertTrue(waitFor(hub, () -> readField(detail, hub) != null));
        // weatherImage1 is the view on the hub that opens the share menu.
        AppStart.tap(((ActivityTravelPlanDetailBinding) ((com.telvono.travel.base.BaseActivity<?>) hub).getBinding()).weatherImage1);
        assertTrue(waitFor(hub, () -> dialog(hub, ShareSelectDialog.class) != null));
        // The menu is laid out once and reused for both the copy-link and long-image taps.
        RecyclerView menu = layout(dialog(hub, ShareSelectDialog.class).getBinding().selectRecyclerView);
        AppStart.tap(menuItem(menu, ShareSelectAction.COPY_LINK));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Checked straight after the tap, without polling, so the copy must happen on the tap
        // itself.
        assertEquals(planId, Uri.parse(clipboard.getPrimaryClip().getItemAt(0).getText().toString()).getQueryParameter("planId"));

        AppStart.tap(menuItem(menu, ShareSelectAction.LONG_IMAGE));
        Activity share = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), PlanShareActivity.class.getName());
        // The share screen counts as ready once its ShareTripOneFragment is shown.
        assertTrue(waitFor(share, () -> dialog(share, ShareTripOneFragment.class) != null));
        AppStart.tap(((ActivityPlanShareBinding) ((com.telvono.travel.base.BaseActivity<?>) share).getBinding()).secondTabText); // save image
        Intent permission = null;
        // The permission request is started from the share activity, so its own shadow is polled
        // rather than the application's.
        for (long end = System.currentTimeMillis() + 10_000; permission == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            permission = shadowOf(share).getNextStartedActivity();
        }
        // Handing RESULT_OK back to the share activity lets the save go on as if storage access
        // were granted.
        shadowOf(share).receiveResult(permission, Activity.RESULT_OK, null); // the storage permission granted
        String saved = share.getString(R.string.save_success);
        assertTrue(waitFor(share, () -> saved.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The first insert recorded by the shadow content resolver is the saved image, and its
        // MIME type shows it was written as PNG.
        android.content.ContentValues image = shadowOf(share.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", image.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE));
    }

    /** Job 40: the long image's third layout draws a day's places in rows, and the row holding them is as tall as the rows drawn. */
    @Test
    public void longImageTripRowsAllShown() throws Exception {
        AppStart.signIn(server, "13800000159");
        String planId = AppStart.newPlan(server, "成都");
        // Thirteen places, some with long names, so the long image's places row must wrap over
        // several lines.
        String[] names = {"宽窄巷子", "武侯祠", "杜甫草堂", "锦里古街", "成都大熊猫繁育研究基地", "青城山", "都江堰景区", "春熙路", "太古里", "人民公园", "文殊院", "金沙遗址博物馆", "大慈寺"};
        for (String name : names) {
            JsonObject record = new JsonObject();
            record.addProperty("name", name);
            record.addProperty("lat", 30.66);
            record.addProperty("lon", 104.06);
            JsonObject card = new JsonObject();
            card.addProperty("planId", planId);
            card.addProperty("day", 1);
            card.addProperty("name", name);
            card.add("record", record);
            // Each place is added to day 1 as a JSON card carrying a location record; the
            // coordinates are the same for all of them.
            apiJson("Travel/TripLocation/v2/AddOrUpdate", card);
        }
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        Activity hub = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        java.lang.reflect.Field detail = TravelPlanDetailActivity.class.getDeclaredField("planDetail");
        detail.setAccessible(true);
        assertTrue(waitFor(hub, () -> readField(detail, hub) != null));
        ((TravelPlanDetailActivity) hub).reloadPlan(); // the trip tab's pull to refresh brings the places in
        RecyclerView trip = dialog(hub, com.telvono.travel.ui.fragment.travel.DetailTripFragment.class).getBinding().firstRecyclerView;
        // The first place showing in the trip tab means the reload brought the new cards in.
        assertTrue(waitFor(hub, () -> shows(layout(trip), "宽窄巷子")));
        AppStart.tap(((ActivityTravelPlanDetailBinding) ((com.telvono.travel.base.BaseActivity<?>) hub).getBinding()).weatherImage1);
        assertTrue(waitFor(hub, () -> dialog(hub, ShareSelectDialog.class) != null));
        AppStart.tap(menuItem(layout(dialog(hub, ShareSelectDialog.class).getBinding().selectRecyclerView), ShareSelectAction.LONG_IMAGE));
        Activity share = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), PlanShareActivity.class.getName());
        // A one-element array lets the lambda hand the found view back out, since a lambda can
        // only capture effectively final locals.
        ShareTripTextView[] places = new ShareTripTextView[1];
        assertTrue(waitFor(share, () -> {
            ShareTripThreeFragment three = dialog(share, ShareTripThreeFragment.class);
            // A missing fragment or an unready row yields null, which keeps waitFor polling.
            places[0] = three == null ? null : placesRow(layout(three.getBinding().recyclerView));
            return places[0] != null;
        }));
        ShareTripTextView row = places[0];
        // Bitmap.createBitmap rejects a zero height, so Math.max keeps it at least 1 pixel while
        // the view still draws onto a canvas of its own size.
        row.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(row.getWidth(), Math.max(row.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888)));
        // After drawing, the cursor stands at the top of the last row drawn; that row, 26dp tall, ends inside the view.
        assertTrue(row.getCursorY() + unnamed.DensityUtils.dpToPx(row.getContext(), 26f) <= row.getHeight() - row.getPaddingBottom());
    }

    /** The long image's row of a day's places, once it holds them and is laid out. */
    private static ShareTripTextView placesRow(View view) {
        // Depth first over the view tree; a row counts only once it holds places and has a width,
        // so an unbound or unlaid row is skipped and null tells the caller to keep waiting.
        if (view instanceof ShareTripTextView && !((ShareTripTextView) view).entities.isEmpty() && view.getWidth() > 0) return (ShareTripTextView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ShareTripTextView found = placesRow(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Job 41: from the plan hub's share menu a free user chooses a day's spots and the road book made of them is shown. */
    @Test
    public void roadBookGeneratedFromChosenSpots() throws Exception {
        AppStart.signIn(server, "13800000158");
        String planId = AppStart.newPlan(server, "杭州");
        // Two places on day 1, which the chooser below lists under the day's title.
        for (String name : new String[]{"断桥", "雷峰塔"}) {
            JsonObject record = new JsonObject();
            record.addProperty("name", name);
            record.addProperty("lat", 30.25);
            record.addProperty("lon", 120.15);
            JsonObject card = new JsonObject();
            card.addProperty("planId", planId);
            card.addProperty("day", 1);
            card.addProperty("name", name);
            card.add("record", record);
            apiJson("Travel/TripLocation/v2/AddOrUpdate", card);
        }
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The app must have stored a recharge strategy before the road book entry is tapped.
        assertTrue(waitFor(main, () -> AppPrefs.getRechargeStrategy() != null));
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        Activity hub = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        java.lang.reflect.Field detail = TravelPlanDetailActivity.class.getDeclaredField("planDetail");
        detail.setAccessible(true);
        assertTrue(waitFor(hub, () -> readField(detail, hub) != null));
        ((TravelPlanDetailActivity) hub).reloadPlan(); // the trip tab's pull to refresh brings the places in
        RecyclerView trip = dialog(hub, com.telvono.travel.ui.fragment.travel.DetailTripFragment.class).getBinding().firstRecyclerView;
        assertTrue(waitFor(hub, () -> shows(layout(trip), "雷峰塔")));
        AppStart.tap(((ActivityTravelPlanDetailBinding) ((com.telvono.travel.base.BaseActivity<?>) hub).getBinding()).weatherImage1);
        assertTrue(waitFor(hub, () -> dialog(hub, ShareSelectDialog.class) != null));
        AppStart.tap(menuItem(layout(dialog(hub, ShareSelectDialog.class).getBinding().selectRecyclerView), ShareSelectAction.ROAD_BOOK));
        Intent chooseIntent = null;
        // Polls for the next activity of any class; follow is then given the class expected.
        for (long end = System.currentTimeMillis() + 10_000; chooseIntent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            chooseIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Activity choose = AppStart.follow(chooseIntent, RoadBookScenicSpotChooseActivity.class.getName());
        ActivityRoadBookScenicSpotChooseBinding chooser = (ActivityRoadBookScenicSpotChooseBinding) ((com.telvono.travel.base.BaseActivity<?>) choose).getBinding();
        assertTrue(waitFor(choose, () -> chooser.rvContent.getAdapter().getItemCount() == 3)); // day 1's title and its two places
        AppStart.tap(layout(chooser.rvContent).findViewHolderForAdapterPosition(0).itemView); // the day's title chooses all its places
        // textView24 confirms the chosen places and starts the road book.
        AppStart.tap(chooser.textView24);
        Intent bookIntent = null;
        for (long end = System.currentTimeMillis() + 10_000; bookIntent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            bookIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Activity book = AppStart.follow(bookIntent, RoadBookDetailActivity.class.getName());
        ActivityRoadBookDetailBinding shown = (ActivityRoadBookDetailBinding) ((com.telvono.travel.base.BaseActivity<?>) book).getBinding();
        // The expected title is the app's title string formatted with the plan's city.
        String title = book.getString(R.string.text_road_book_title_2, "杭州"); // the generated road book's title
        assertTrue(waitFor(book, () -> title.equals(shown.titleTexView2.getText().toString())));
        assertEquals(View.VISIBLE, shown.imageView3.getVisibility());
        JsonObject made = api("v1/routebook/detail", "planId", planId).getAsJsonObject("data");
        // The road book holds both places chosen through the day's title.
        assertEquals(2, made.get("count").getAsInt());
        assertEquals(0, made.getAsJsonObject("config").get("remainingPlanCount").getAsInt()); // a free user's one road book is used
    }

    /** Job 42: from the plan hub's publish button a cover is picked and the plan published; it is listed under my publications (in review) and withdrawn from there. */
    @Test
    public void planPublishedListedAndWithdrawn() throws Exception {
        AppStart.signIn(server, "13800000159");
        String planId = AppStart.newPlan(server, "苏州");
        JsonObject record = new JsonObject();
        record.addProperty("name", "拙政园");
        // cityName is given so the publish form can offer the plan's city, checked below.
        record.addProperty("cityName", "苏州市");
        JsonObject card = new JsonObject();
        card.addProperty("planId", planId);
        card.addProperty("day", 1);
        card.addProperty("name", "拙政园");
        card.add("record", record);
        apiJson("Travel/TripLocation/v2/AddOrUpdate", card);
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        Activity hub = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        java.lang.reflect.Field detail = TravelPlanDetailActivity.class.getDeclaredField("planDetail");
        detail.setAccessible(true);
        assertTrue(waitFor(hub, () -> readField(detail, hub) != null));
        ((TravelPlanDetailActivity) hub).reloadPlan(); // the trip tab's pull to refresh brings the place in
        RecyclerView trip = dialog(hub, com.telvono.travel.ui.fragment.travel.DetailTripFragment.class).getBinding().firstRecyclerView;
        assertTrue(waitFor(hub, () -> shows(layout(trip), "拙政园")));
        View publish = ((ActivityTravelPlanDetailBinding) ((com.telvono.travel.base.BaseActivity<?>) hub).getBinding()).shareIv;
        AppStart.closeGuide(hub, publish); // the owner's first visit shows the publish guide
        AppStart.tap(publish);
        // next() waits for the publish form's start intent, which follow then builds.
        Activity create = AppStart.follow(next(), PublishCreateActivity.class.getName());
        ActivityPublishCreateBinding form = (ActivityPublishCreateBinding) ((com.telvono.travel.base.BaseActivity<?>) create).getBinding();
        assertTrue(waitFor(create, () -> shows(layout(form.publishRecyclerView), "苏州市"))); // the plan's city is offered
        // headerBinding is private, so it is read by reflection to reach the cover image view.
        java.lang.reflect.Field headerField = PublishCreateActivity.class.getDeclaredField("headerBinding");
        headerField.setAccessible(true);
        LayoutHeaderPublishCreateTravelBinding header = (LayoutHeaderPublishCreateTravelBinding) headerField.get(create);
        AppStart.tap(header.imageView); // the cover: the gallery (a device screen) hands back the picked photo
        // Only the picker's class is checked; no picker screen is built, and its result is
        // delivered through the callback below.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), next().getComponent().getClassName());
        File photo = new File(create.getCacheDir(), "cover.jpg");
        // ImageIO runs on the test JVM and writes a real 4x3 JPEG, so the picked path points at an
        // existing file that can be uploaded.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        picked.setMimeType("image/jpeg");
        // The selector's registered result listener is called directly, as the picker would call
        // it, with a modifiable ArrayList instead of the unmodifiable List.of result.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(java.util.List.of(picked)));
        // textView1 becoming visible marks that the cover was taken in.
        assertTrue(waitFor(create, () -> header.textView1.getVisibility() == View.VISIBLE));
        AppStart.tap(form.submitText);
        Activity manage = AppStart.follow(next(), PublishManageActivity.class.getName());
        PublishManageFragment[] listed = new PublishManageFragment[1];
        // The assignment inside the lambda keeps the fragment that lists the plan for the steps
        // that follow.
        assertTrue(waitFor(manage, () -> (listed[0] = listing(manage, "苏州")) != null));
        JsonObject publication = api("PubTravelPlan/GetById", "planId", planId).getAsJsonObject("data");
        assertEquals(0, publication.get("status").getAsInt()); // in review
        assertTrue(publication.get("img").getAsString().contains("/files/")); // the cover was uploaded
        // The publication's places are the single city offered by the form.
        assertEquals("[\"苏州市\"]", publication.get("places").toString());

        RecyclerView rows = layout(listed[0].getBinding().recyclerView);
        // btnMore on the first row opens the row's popup menu.
        AppStart.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnMore));
        shadowOf(Looper.getMainLooper()).idle();
        // The latest popup window's content view is bound to its binding class so its entries can
        // be tapped.
        LayoutPopupPublishMoreBinding menu = LayoutPopupPublishMoreBinding.bind(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        AppStart.tap(menu.thirdText); // delete
        // The confirmation lives in the listing fragment's child fragment manager, so it is
        // searched there rather than in the activity's.
        assertTrue(waitFor(manage, () -> find(listed[0].getChildFragmentManager().getFragments(), com.telvono.travel.ui.dialog.DeleteConfirmDialog.class) != null));
        AppStart.tap(find(listed[0].getChildFragmentManager().getFragments(), com.telvono.travel.ui.dialog.DeleteConfirmDialog.class).getBinding().textView2);
        assertTrue(waitFor(manage, () -> !shows(layout(rows), "苏州")));
        // After withdrawal the stub answers 404 for the plan's publication.
        assertEquals(404, api("PubTravelPlan/GetById", "planId", planId).get("code").getAsInt());
    }

    /** The shown publications list that lists the plan name, if any. */
    private static PublishManageFragment listing(Activity manage, String name) {
        // Only fragments that have a view and show the name count, so a listing still loading or
        // showing other items is skipped.
        for (Fragment f : ((FragmentActivity) manage).getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishManageFragment && f.getView() != null && shows(layout(((PublishManageFragment) f).getBinding().recyclerView), name)) return (PublishManageFragment) f;
        }
        return null;
    }

    /** The next activity the app starts (waits up to 10 s). */
    private static Intent next() throws InterruptedException {
        // The same 10 s, 20 ms poll as the tests' inline loops, returning null if nothing starts
        // in time.
        Intent intent = null;
        for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /**
     * Scans the adapter's data for the first item with the action and returns that position's item
     * view; the list must be laid out first or the view holder is null.
     */
    private static View menuItem(RecyclerView menu, ShareSelectAction action) {
        int i = 0;
        while (((ShareSelectItem) ((ShareSelectAdapter) menu.getAdapter()).getData().get(i)).getAction() != action) i++;
        return menu.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Whether a text view under the view shows the text. */
    private static boolean shows(View view, String text) {
        // Depth first; contains means a partial match is enough, so the text may be part of a
        // longer label.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Measuring and laying out at a fixed 1080x1920 makes the list bind holders for the positions
     * that fit, so lookups by position work; the same list is returned for chaining.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The checked IllegalAccessException is turned into an AssertionError so the call can be used
     * inside BooleanSupplier lambdas.
     */
    private static Object readField(java.lang.reflect.Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Searches the activity's support fragment manager for any shown fragment of the type, not
     * only dialogs.
     */
    private static <T extends Fragment> T dialog(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    /** The first shown fragment of the type among these fragments and their children. */
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        // Depth first through child fragment managers; children are searched only for added
        // fragments, because getChildFragmentManager throws for a fragment that is not attached.
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Runs the main looper (up to 10 s) until the condition holds. */
    private static boolean waitFor(Activity activity, BooleanSupplier condition) throws InterruptedException {
        // Each round runs all pending main-looper work before testing the condition; false after
        // 10 s lets the caller's assertTrue fail.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    /**
     * Uses the signed-in user's token, so the call is made as whoever AppStart last signed in.
     */
    private JsonObject apiJson(String path, JsonObject body) throws Exception {
        return apiJsonAs(HubTokenProvider.getToken(), path, body);
    }

    /** A JSON call as the user the token names (another member's app), whoever is signed in here. */
    private JsonObject apiJsonAs(String token, String path, JsonObject body) throws Exception {
        // Posts the JSON body to the stub on localhost at its port with a bearer token, and parses
        // the reply with Gson; try-with-resources closes the response.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + path)
                .header("Authorization", "Bearer " + token).post(okhttp3.RequestBody.create(body.toString(), okhttp3.MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /**
     * The form variant of apiJson, again as the signed-in user.
     */
    private JsonObject api(String path, String key, String value) throws Exception {
        return apiAs(HubTokenProvider.getToken(), path, key, value);
    }

    /** A call as the user the token names (another member's app), whoever is signed in here. */
    private JsonObject apiAs(String token, String path, String key, String value) throws Exception {
        // Sends one form field as the POST body with the same bearer header and localhost address
        // as apiJsonAs.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + path)
                .header("Authorization", "Bearer " + token).post(new FormBody.Builder().add(key, value).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** A plan of A's that B joined; A is signed in again, with the app's hub loop restarted (earlier tests' loop may be backing off against their server). Returns B's id. */
    private String memberJoinedAsB(String planId) throws Exception {
        // Runs as the owner, who must already be signed in, so the plan is shared before B joins.
        api("Travel/Plan/Share", "id", planId);
        AppStart.signIn(server, "13800000261");
        String member = AppPrefs.getUserId();
        // B's join runs as B, since B is now the signed-in user.
        api("Travel/PlanTeam/Join", "planId", planId);
        AppStart.signIn(server, "13800000260");
        // The owner is signed in again and the hub loop restarted so the owner's app connects as
        // the owner.
        HubConnectionManager.INSTANCE.restartReconnectJob();
        // Callers pass this id straight to apiAs and apiJsonAs as B's token.
        return member;
    }

    /** Whether the app's hub connection is up for the signed-in user, so that the hub's pushes reach the app. */
    static boolean hubConnected() {
        // Reads the manager's private static fields by reflection, so get(null) needs no instance.
        try {
            java.lang.reflect.Field connection = HubConnectionManager.class.getDeclaredField("hubConnection");
            java.lang.reflect.Field user = HubConnectionManager.class.getDeclaredField("connectedUserId");
            connection.setAccessible(true);
            user.setAccessible(true);
            HubConnection hub = (HubConnection) connection.get(null);
            // The connection must be up and belong to the signed-in user, so a connection still
            // open for an earlier user does not count.
            return hub != null && hub.getConnectionState() == HubConnectionState.CONNECTED && HubTokenProvider.getToken().equals(user.get(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Job 37: the owner's member list is open; the member who leaves the plan (from their own app) is gone from it, told through the hub. */
    @Test
    public void memberWhoLeavesIsGoneFromTheOwnersList() throws Exception {
        AppStart.signIn(server, "13800000260");
        String planId = AppStart.newPlan(server, "重庆");
        String member = memberJoinedAsB(planId);
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        MemberManageActivity.Launcher.start(main, planId);
        Activity manage = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), MemberManageActivity.class.getName());
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        assertTrue(waitFor(manage, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // The hub must be connected before B leaves, or the push that updates the list could be
        // sent with no one listening.
        assertTrue(waitFor(manage, SharingJobsTest::hubConnected));
        // B leaves with B's own token while the owner stays signed in.
        assertEquals(200, apiAs(member, "Travel/PlanTeam/Exit", "planId", planId).get("code").getAsInt());
        assertTrue(waitFor(manage, () -> list.getAdapter().getItemCount() == 1));
    }

    /** Job 37: a card the member adds to a day is announced on the owner's open plan hub with the member's name, told through the hub. */
    @Test
    public void membersNewCardIsAnnouncedOnTheOwnersHub() throws Exception {
        AppStart.signIn(server, "13800000260");
        String planId = AppStart.newPlan(server, "重庆");
        String member = memberJoinedAsB(planId);
        TravelPlanDetailActivity hub = ownersHub(planId);
        JsonObject note = new JsonObject();
        note.addProperty("planId", planId);
        note.addProperty("day", 1);
        note.addProperty("desc", "Museum closes at five");
        // The note is added as B, so the owner's hub learns of it only through a hub push.
        apiJsonAs(member, "Travel/TripImageTextRemarks/AddOrUpdate", note);
        assertAnnouncedByB(hub, planId, R.string.string_toast_update_trip);
    }

    /** Job 37: a photo the member adds to the plan's album is announced on the owner's open plan hub, told through the hub. */
    @Test
    public void membersNewPhotoIsAnnouncedOnTheOwnersHub() throws Exception {
        AppStart.signIn(server, "13800000260");
        String planId = AppStart.newPlan(server, "重庆");
        String member = memberJoinedAsB(planId);
        TravelPlanDetailActivity hub = ownersHub(planId);
        JsonObject info = new JsonObject();
        // The photo URL points into the stub's files path under B's id.
        info.addProperty("url", "http://127.0.0.1:" + server.port() + "/files/img/1/" + member + "/photo.jpg");
        JsonObject image = new JsonObject();
        image.add("imageInfo", info);
        JsonArray items = new JsonArray();
        items.add(image);
        JsonObject photos = new JsonObject();
        photos.addProperty("planId", planId);
        photos.add("items", items);
        // The batch is added as B, so the change comes from another member.
        apiJsonAs(member, "Travel/TravelPlanImage/BatchAdd", photos);
        assertAnnouncedByB(hub, planId, R.string.string_toast_update_album);
    }

    /** Job 37: a mood the member saves on a place card is announced on the owner's open plan hub, told through the hub. */
    @Test
    public void membersMoodIsAnnouncedOnTheOwnersHub() throws Exception {
        AppStart.signIn(server, "13800000260");
        String planId = AppStart.newPlan(server, "重庆");
        JsonObject card = new JsonObject();
        card.addProperty("planId", planId);
        card.addProperty("day", 1);
        card.addProperty("name", "洪崖洞");
        // The card is made by the owner before B joins, and its id from the reply's data is what
        // B's mood refers to.
        String cardId = apiJson("Travel/TripLocation/v2/AddOrUpdate", card).getAsJsonObject("data").get("id").getAsString();
        String member = memberJoinedAsB(planId);
        TravelPlanDetailActivity hub = ownersHub(planId);
        JsonObject mood = new JsonObject();
        mood.addProperty("planId", planId);
        mood.addProperty("tag", "happy");
        mood.addProperty("businessType", 0);
        mood.addProperty("businessId", cardId);
        // B saves the mood on the owner's card with B's token.
        apiJsonAs(member, "Travel/UserTravelMood/AddOrUpdate", mood);
        assertAnnouncedByB(hub, planId, R.string.string_toast_add_mood);
    }

    /** A's plan hub opened from the main screen, with the plan loaded and the app's hub connected. */
    private TravelPlanDetailActivity ownersHub(String planId) throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        TravelPlanDetailActivity hub = (TravelPlanDetailActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        java.lang.reflect.Field detail = TravelPlanDetailActivity.class.getDeclaredField("planDetail");
        detail.setAccessible(true);
        // Both conditions must hold together: the plan loaded and the hub connected for the owner,
        // so later pushes are not missed.
        assertTrue(waitFor(hub, () -> readField(detail, hub) != null && hubConnected()));
        return hub;
    }

    /** The hub's change banner shows B (the plan's second member) by name with the text. */
    private void assertAnnouncedByB(TravelPlanDetailActivity hub, String planId, int text) throws Exception {
        // The expected name is read from the server's member list, taking index 1 as B after the
        // owner.
        String memberName = api("Travel/Plan/GetById", "id", planId).getAsJsonObject("data").getAsJsonArray("planTeamMemberInfos").get(1).getAsJsonObject().get("nickName").getAsString();
        ActivityTravelPlanDetailBinding binding = hub.getBinding();
        // isShown is true only when the banner and all its parents are visible.
        assertTrue(waitFor(hub, binding.relativeLayout4::isShown));
        // weatherText14 holds the member's name in the banner.
        assertEquals(memberName, binding.weatherText14.getText().toString());
        // weatherText2 holds the change's text, compared to the string resource passed in.
        assertEquals(hub.getString(text), binding.weatherText2.getText().toString());
    }
}
