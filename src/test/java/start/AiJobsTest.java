/*
 * Robolectric tests for the app's AI assistant chat, travel preference settings, pasted-note
 * import, travel blind box and dialog recreation, all run against the StubServer each instance
 * starts. Each test signs in, opens real screens with Robolectric.buildActivity from the intents
 * the app starts, and taps through them. Between steps it idles the main looper in a loop until a
 * condition holds or ten wall-clock seconds pass. Tests that end in a plan then ask the stub
 * server over OkHttp for the saved plan and count its places. The ask, openChat, pasteDialog and
 * await helpers hold the shared steps, and pasteDialog leaves the plan it made in planId.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.telvono.travel.R;
import com.telvono.travel.entity.ai.ChatEntity;
import com.telvono.travel.entity.tencent.CurrentNodeEntity;
import com.telvono.travel.ui.activity.ai.AiAddTripActivity;
import com.telvono.travel.ui.activity.ai.PlanAIRouteActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.databinding.ActivityMessageListBinding;
import com.telvono.travel.databinding.ActivityUserPreferenceSettingBinding;
import com.telvono.travel.databinding.DialogAiPreferenceSettingBinding;
import com.telvono.travel.ui.activity.ai.UserPreferenceSettingActivity;
import com.telvono.travel.ui.activity.message.MessageListActivity;
import com.telvono.travel.ui.dialog.ai.GoohAiPreferenceSettingDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import com.telvono.travel.databinding.ActivityRedBookRecognizeBinding;
import com.telvono.travel.entity.plan.PlanParcelable;
import com.telvono.travel.ui.activity.map.RedBookRecognizeActivity;
import com.telvono.travel.ui.dialog.travel.AddPlanContentDialog;
import com.telvono.travel.ui.dialog.travel.CopyRedBookLinkDialog;
import org.robolectric.shadows.ShadowLooper;
import androidx.lifecycle.ViewModelProvider;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import com.telvono.travel.databinding.ActivityBoxTravelInfoBinding;
import com.telvono.travel.databinding.ActivityCityBoxBinding;
import com.telvono.travel.databinding.FragmentMineBinding;
import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.ui.activity.box.BoxTravelInfoActivity;
import com.telvono.travel.ui.activity.box.TravelBoxActivity;
import com.telvono.travel.ui.dialog.CustomSelectDialog;
import com.telvono.travel.ui.fragment.main.MineFragment;
import com.telvono.travel.viewmodel.activity.box.BoxViewModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;
import unnamed.AppPrefs;
import unnamed.HubConnectionManager;

/** The AI assistant (jobs 9, 10): from the main screen's AI button, a trip question gets the planner's days and places, which become a plan. */
@RunWith(RobolectricTestRunner.class)
public class AiJobsTest {
    /**
     * JUnit 4 builds a new instance for every test method, so starting the server in the
     * constructor gives each test its own server, which tearDown stops.
     */
    private final StubServer server;

    public AiJobsTest() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        // Screens are ended before the server stops, and the travel.server system property is
        // cleared so that this test's value cannot reach the next test.
        AppStart.endScreens();
        server.stop();
        System.clearProperty("travel.server");
    }

    /**
     * ask returns only once the last chat row has stopped loading, so the last row is the
     * planner's answer. getTrips().get(1) is the second day, and its first address must be the
     * second place named in the question.
     */
    @Test
    public void questionAboutACityGetsItsDaysAndPlaces() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000170");
        PlanAIRouteActivity chat = ask("成都2天，宽窄巷子、武侯祠");
        List<ChatEntity> rows = chat.getChatAdapter().getData();
        ChatEntity reply = rows.get(rows.size() - 1);
        // The reply text is passed as the assertion message, so a failure prints what the
        // assistant actually answered.
        assertTrue(reply.getContent(), reply.getContent().startsWith("成都 2 天行程大纲"));
        assertEquals("武侯祠", reply.getDataEntity().getResult().getTrips().get(1).getAddressInfo().get(0).getAddress());
    }

    /** Job 10: the reply's trip goes to the add screen, which lists its days and places and whose button makes a plan with its places (a free user with no plan yet). */
    @Test
    public void answeredTripIsAddedAsAPlan() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000171");
        PlanAIRouteActivity chat = ask("成都2天，宽窄巷子、武侯祠");
        RecyclerView list = chat.findViewById(R.id.rlv_chat);
        // The reply's button appears only after the adapter has bound the answer row. Each pass
        // idles the looper and scans the list's current children for a shown tv_go_to_trip. The
        // scan keeps the last one found, and the loop stops once one is found or after 10 seconds.
        View go = null; // the reply's "add to my plans"
        for (long end = System.currentTimeMillis() + 10_000; go == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View button = list.getChildAt(i).findViewById(R.id.tv_go_to_trip);
                if (button != null && button.isShown()) go = button;
            }
        }
        AppStart.tap(go);
        // The tap recorded the started intent on the shadow application. getNextStartedActivity
        // takes that intent, so the add screen is built with the extras the chat gave it.
        AiAddTripActivity add = (AiAddTripActivity) Robolectric.buildActivity(AiAddTripActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView count = add.findViewById(R.id.countText);
        // countText fills in after the add screen's own load. The loop waits for "2", the same
        // number of places the server is later expected to hold.
        for (long end = System.currentTimeMillis() + 10_000; !"2".equals(count.getText().toString()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", count.getText().toString());
        RecyclerView days = add.findViewById(R.id.dayList); // the days and places to be added
        // The formatted "day 2" label shows that both days of the trip are listed, not just the
        // first.
        assertTrue(BillJobsTest.shows(days, add.getString(R.string.string_trip_day, 2)));
        assertTrue(BillJobsTest.shows(days, "武侯祠"));
        AppStart.tap(add.findViewById(R.id.actionText));
        // The plan detail screen is started only after the create call returns, so the loop polls
        // the started intents until one appears.
        Intent opened = null;
        for (long end = System.currentTimeMillis() + 10_000; opened == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(TravelPlanDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The plan is read back with its id from the ID extra, with the user id as the bearer
        // token. The response's data.tripLocationInfo must hold both places, and
        // try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/GetDetails")
                .header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(RequestBody.create("{\"planIds\":[\"" + opened.getStringExtra("ID") + "\"]}", MediaType.get("application/json"))).build()).execute()) {
            JsonArray places = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data").getAsJsonArray("tripLocationInfo");
            assertEquals(2, places.size());
        }
    }

    /** Job 11: the system message about preferences opens them; a theme and, on the budget tab, a budget picked in the edit dialog are saved at the server and shown when the screen opens again. */
    @Test
    public void travelPreferencesAreSavedAndReadBack() throws Exception {
        AppStart.signIn(server, "13800000172");
        // A system message about preferences is queued for the signed-in user, so the message
        // centre has a row to tap.
        server.messages.add(AppPrefs.getUserId(), 2, 2400, null, "旅行偏好", "完善你的旅行偏好");
        MessageListActivity system = RemindMessageTest.systemMessages(RemindMessageTest.messageCentre(server).get());
        RecyclerView list = ((ActivityMessageListBinding) system.getBinding()).recyclerView;
        await(() -> !RemindMessageTest.rows(list).isEmpty());
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080×1920 before findViewHolderForAdapterPosition(0) can return the row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        AppStart.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // This intent is kept because the same screen is built from it a second time further down,
        // to read the saved values back.
        Intent opened = shadowOf(system).getNextStartedActivity();
        UserPreferenceSettingActivity screen = Robolectric.buildActivity(UserPreferenceSettingActivity.class, opened).setup().get();
        // The screen shows a dialog tagged LoadingDialog while it fetches. Waiting for it to go
        // keeps later taps from landing under it.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
        // The edit icon opens its dialog once the screen's own load of the options has landed (an earlier tap shows a toast).
        androidx.lifecycle.LiveData<?> options = new androidx.lifecycle.ViewModelProvider(screen)
                .get(com.telvono.travel.viewmodel.activity.ai.UserPreferenceSettingViewModel.class).getPreferences();
        await(() -> options.getValue() != null);

        ActivityUserPreferenceSettingBinding cards = (ActivityUserPreferenceSettingBinding) screen.getBinding();
        // In this flow, preferenceCard6 holds the theme tag and preferenceCard1 holds the budget
        // tag, as the assertions after Save show.
        AppStart.tap(cards.preferenceCard6.editIcon);
        // DialogFragment.show commits a fragment transaction, so the dialog is only findable in
        // the fragment manager after the looper has run.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(GoohAiPreferenceSettingDialog.class::isInstance));
        GoohAiPreferenceSettingDialog edit = (GoohAiPreferenceSettingDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(GoohAiPreferenceSettingDialog.class::isInstance).findFirst().get();
        DialogAiPreferenceSettingBinding dialog = (DialogAiPreferenceSettingBinding) edit.getBinding();
        // The theme's tag, then the budget tab's, as laid out in the dialog: each tag above "Save", not under it.
        View food = LuggageJobsTest.row(dialog.recyclerView3, "美食");
        // If a tag sat below Save, a real user could not reach it, although the test tap would
        // still work. The check compares the tag's bottom with Save's top, both in screen
        // coordinates.
        assertTrue(bottomOnScreen(food) <= topOnScreen(dialog.textView3));
        AppStart.tap(food);
        // Tapping the budget row in recyclerView2 switches the tags in recyclerView3, which is why
        // comfort is looked up only after this tap.
        AppStart.tap(LuggageJobsTest.row(dialog.recyclerView2, "出行预算"));
        View comfort = LuggageJobsTest.row(dialog.recyclerView3, "舒适");
        assertTrue(bottomOnScreen(comfort) <= topOnScreen(dialog.textView3));
        AppStart.tap(comfort);
        // textView3 is the Save button, and tapping it sends both picks to the server.
        AppStart.tap(dialog.textView3);
        // Exactly one tag per card proves that both picks were saved and that no default tag is
        // shown alongside them.
        await(() -> cards.preferenceCard6.tagViews.size() == 1 && cards.preferenceCard1.tagViews.size() == 1);
        assertEquals("美食", cards.preferenceCard6.tagViews.get(0).getText().toString());
        assertEquals("舒适", cards.preferenceCard1.tagViews.get(0).getText().toString());

        // This second activity has its own view model with no memory of the first, so the tags it
        // shows must come back from the server.
        UserPreferenceSettingActivity again = Robolectric.buildActivity(UserPreferenceSettingActivity.class, opened).setup().get();
        ActivityUserPreferenceSettingBinding read = (ActivityUserPreferenceSettingBinding) again.getBinding();
        await(() -> read.preferenceCard6.tagViews.size() == 1 && read.preferenceCard1.tagViews.size() == 1);
        assertEquals("美食", read.preferenceCard6.tagViews.get(0).getText().toString());
        assertEquals("舒适", read.preferenceCard1.tagViews.get(0).getText().toString());
    }

    /** The system recreating the screen (a rotation) closes its dialogs, which have lost what the screen gave them and their listener. */
    @Test
    public void dialogsCloseWhenTheScreenIsRecreated() throws Exception {
        AppStart.signIn(server, "13800000179");
        // The controller is kept because recreate is called on it, and controller.get() returns
        // the new instance afterwards.
        org.robolectric.android.controller.ActivityController<UserPreferenceSettingActivity> controller = Robolectric.buildActivity(
                UserPreferenceSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserPreferenceSettingActivity.class)).setup();
        androidx.fragment.app.FragmentManager manager = controller.get().getSupportFragmentManager();
        // Nine dialogs are shown with empty or placeholder arguments and do-nothing listeners. The
        // test only cares whether they survive recreation, not what they display.
        com.telvono.travel.ui.dialog.ai.AiDetainmentDialog.Companion.newInstance(1, null).show(manager);
        GoohAiPreferenceSettingDialog.Companion.newInstance(List.of(), List.of(), com.telvono.travel.entity.ai.preference.AiPreferenceCategory.THEME).show(manager);
        com.telvono.travel.ui.dialog.bill.CurrencyConversionDialog.Companion.newInstance(new com.telvono.travel.entity.bill.ExchangeRateEntity(),
                new com.telvono.travel.entity.bill.ExchangeRateEntity(), 700, 100, result -> { }).show(manager);
        com.telvono.travel.ui.dialog.map.MapSettingDialog.Companion.create(false, false, (places, traffic) -> { }).show(manager);
        com.telvono.travel.ui.dialog.travel.TrafficRecognizeDialog.Companion.newInstance(controller.get(), 1).show(manager);
        com.telvono.travel.ui.dialog.travel.LocationMoodDialog.Companion.newInstance("1", "2", "西湖", 0).show(manager);
        com.telvono.travel.ui.dialog.travel.PlanDateChooseDialog.Companion.newInstance(0, 0, 3, List.of(), (start, end, days, zone) -> { }, 0).show(manager);
        com.telvono.travel.ui.dialog.travel.ReportDialog.Companion.create(new com.telvono.travel.entity.travel.PlanDetailEntity()).show(manager);
        com.telvono.travel.ui.dialog.travel.SelectDateDialog.FAC.newInstance(0, "出发", "Asia/Shanghai").show(manager);
        // Each show only queues a transaction, and idling the main looper commits them all.
        ShadowLooper.idleMainLooper();
        List<String> shown = manager.getFragments().stream().map(f -> f.getClass().getSimpleName()).filter(name -> name.matches(
                "AiDetainmentDialog|GoohAiPreferenceSettingDialog|CurrencyConversionDialog|MapSettingDialog|TrafficRecognizeDialog"
                        + "|LocationMoodDialog|PlanDateChooseDialog|ReportDialog|SelectDateDialog")).toList();
        // All nine must be present before recreating. Otherwise the empty list at the end could
        // mean a dialog never opened rather than that it closed.
        assertEquals(9, shown.size());
        // recreate destroys the activity and builds a new one, and the fragment manager would
        // normally restore dialog fragments into it. The assertion requires none of the nine class
        // names to be present afterwards.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), controller.get().getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getClass().getSimpleName()).filter(shown::contains).toList());
    }

    /**
     * getLocationOnScreen fills {x, y}, and only y is returned. For example, at {0, 400} the
     * result is 400.
     */
    private static int topOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * The top in screen coordinates plus the measured height, for example 400 + 120 = 520. A
     * bottom equal to the next view's top counts as not overlapping.
     */
    private static int bottomOnScreen(View view) {
        return topOnScreen(view) + view.getHeight();
    }

    /** Job 12: a shared note's text pasted in a day's smart import has its places recognised; all picked, they become the day's cards at the server. */
    @Test
    public void placesOfAPastedNoteAreRecognisedAndAdded() throws Exception {
        // pasteDialog also stores the new plan's id in planId, which the server check at the end
        // reads.
        CopyRedBookLinkDialog paste = pasteDialog("13800000174");
        paste.getBinding().linkInput.setText("杭州一日：西湖、灵隐寺，傍晚河坊街 http://xhslink.example/a1");
        // Tapping hintText submits the pasted text, and the recognition screen is the next
        // activity started.
        AppStart.tap(paste.getBinding().hintText);
        // A one-element array lets the lambda passed to await store the intent, because lambdas
        // can only capture effectively final locals.
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        RedBookRecognizeActivity found = Robolectric.buildActivity(RedBookRecognizeActivity.class, opened[0]).setup().get();
        ActivityRedBookRecognizeBinding places = (ActivityRedBookRecognizeBinding) found.getBinding();
        // Recognition must yield exactly two result rows, and the same two are expected as the
        // day's cards at the server.
        assertEquals(2, RemindMessageTest.rows(places.resultList).size());
        // These two taps pick the results and confirm them, after which the recognition screen
        // finishes itself.
        AppStart.tap(places.titleText);
        AppStart.tap(places.noteText);
        await(found::isFinishing);
        // planId is the plan pasteDialog created, so its detail must now hold the two added cards.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/GetDetails")
                .header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(RequestBody.create("{\"planIds\":[\"" + planId + "\"]}", MediaType.get("application/json"))).build()).execute()) {
            JsonArray cards = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data").getAsJsonArray("tripLocationInfo");
            assertEquals(2, cards.size());
        }
    }

    /** A pasted note whose places the search then fails to find: the paste dialog clears the text and stays for another try. */
    @Test
    public void pastedNoteWhosePlaceSearchFailsLeavesTheDialogUsable() throws Exception {
        // Every call to the keyword-search endpoint now fails with HTTP 500, so the place lookup
        // after recognition cannot succeed.
        server.api("POST", "Amap/KeyWordSearch", call -> { throw new StubServer.ApiError(500, "search down"); });
        CopyRedBookLinkDialog paste = pasteDialog("13800000190");
        paste.getBinding().linkInput.setText("杭州一日：西湖、灵隐寺，傍晚河坊街 http://xhslink.example/a1");
        AppStart.tap(paste.getBinding().hintText);
        // The dialog clears its input on the failure, so an empty input marks that the failed
        // search has been handled.
        await(() -> paste.getBinding().linkInput.getText().length() == 0);
        assertEquals("", paste.getBinding().linkInput.getText().toString());
        // The dialog must still be open for another try, not dismissed.
        assertTrue(paste.getDialog().isShowing());
    }

    /** The plan pasteDialog made. */
    private String planId;

    /** Signs in, opens a new plan's hub and, from its add menu, the dialog a note's text is pasted in. */
    private CopyRedBookLinkDialog pasteDialog(String phone) throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, phone);
        // The main screen is opened first because it is the activity that starts the plan hub.
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        planId = AppStart.newPlan(server, "杭州");
        // Launcher.start only records an intent, and follow builds the hub activity from it.
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        FragmentActivity hub = (FragmentActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                TravelPlanDetailActivity.class.getName());
        // The parcelable handed to the add menu is built directly around the new plan's id and the
        // signed-in user.
        PlanParcelable plan = new PlanParcelable(planId, 3, 1, 0, 0, 0, 0, "杭州", AppPrefs.getUserId(), "京都", "", false, "", false);
        AddPlanContentDialog add = AddPlanContentDialog.Companion.create(hub, plan, true);
        add.show(hub.getSupportFragmentManager());
        // Idling commits the show transaction, so the dialog's binding and views exist before
        // linearLayout2 is tapped.
        ShadowLooper.idleMainLooper();
        AppStart.tap(add.getBinding().linearLayout2);
        ShadowLooper.idleMainLooper();
        // The paste dialog is found by type among the hub's fragments once the tap's transaction
        // has run.
        return (CopyRedBookLinkDialog) hub.getSupportFragmentManager().getFragments().stream()
                .filter(CopyRedBookLinkDialog.class::isInstance).findFirst().get();
    }

    /** Job 12: the blind box (a row of the server's Mine menu) draws a city; one day and one person set, the AI trip for it becomes a plan with the city's places. */
    @Test
    public void blindBoxDrawsACityAndLeadsToAPlan() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        // The Mine menu is built from the server's mineFunctionList. A single entry whose link
        // names TravelBoxActivity makes the menu's first row open the blind box.
        server.config().addProperty("mineFunctionList",
                "[{\"key\":\"box\",\"name\":\"旅行盲盒\",\"link\":\"com.telvono.travel.ui.activity.box.TravelBoxActivity\"}]");
        AppStart.signIn(server, "13800000175");
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The menu rows depend on the server config having loaded, so this waits until the app
        // holds at least one Mine entry.
        await(() -> !ServerConfig.Companion.getInstance().getMineActivityData().isEmpty());
        AppStart.tap(main.findViewById(R.id.rb_main_mine));
        ShadowLooper.idleMainLooper();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream().filter(MineFragment.class::isInstance).findFirst().get();
        AppStart.tap(AccountJobsTest.firstRow(((FragmentMineBinding) mine.getBinding()).menuList));
        TravelBoxActivity box = Robolectric.buildActivity(TravelBoxActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityCityBoxBinding drawn = (ActivityCityBoxBinding) box.getBinding();
        // The draw works only after the city list has loaded into BoxViewModel.
        await(() -> new ViewModelProvider(box).get(BoxViewModel.class).getCities().getValue() != null);
        AppStart.tap(drawn.textView1);
        // idleFor moves the looper's clock ahead and runs what falls due: 1 s after the first tap,
        // then 2 s after the draw. Delayed work on those two steps then gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppStart.tap(drawn.imageView2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The drawn city is read off the screen so it can be compared with the saved plan's
        // description.
        String city = drawn.noPaddingTextView1.getText().toString();
        AppStart.tap(drawn.textView1);

        BoxTravelInfoActivity info = Robolectric.buildActivity(BoxTravelInfoActivity.class, shadowOf(box).getNextStartedActivity()).setup().get();
        ActivityBoxTravelInfoBinding set = (ActivityBoxTravelInfoBinding) info.getBinding();
        // textFour and textSix each open a CustomSelectDialog, and tapping its textView takes the
        // option it offers: one day and one person, as the description check expects.
        for (TextView choice : new TextView[]{set.textFour, set.textSix}) {
            AppStart.tap(choice);
            ShadowLooper.idleMainLooper();
            CustomSelectDialog pick = (CustomSelectDialog) info.getSupportFragmentManager().getFragments().stream()
                    .filter(CustomSelectDialog.class::isInstance).findFirst().get();
            AppStart.tap(pick.getBinding().textView);
            ShadowLooper.idleMainLooper();
        }
        AppStart.tap(set.textThree);
        AiAddTripActivity add = Robolectric.buildActivity(AiAddTripActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        TextView count = add.findViewById(R.id.countText);
        // The regex "0?" matches both the empty text and "0", so the wait ends once a non-zero
        // place count shows.
        await(() -> !count.getText().toString().matches("0?"));
        AppStart.tap(add.findViewById(R.id.actionText));
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(TravelPlanDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        // Making the plan also finishes the blind box screen underneath, so going back does not
        // return to the draw.
        assertTrue(box.isFinishing());
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/GetDetails")
                .header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(RequestBody.create("{\"planIds\":[\"" + opened[0].getStringExtra("ID") + "\"]}", MediaType.get("application/json"))).build()).execute()) {
            JsonArray cards = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data").getAsJsonArray("tripLocationInfo");
            // The server must hold as many cards as the add screen counted.
            assertEquals(count.getText().toString(), String.valueOf(cards.size()));
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/GetById")
                .header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(RequestBody.create("{\"id\":\"" + opened[0].getStringExtra("ID") + "\"}", MediaType.get("application/json"))).build()).execute()) {
            // The plan's desc must be the drawn city followed by the one-day suffix, for example a
            // draw of 杭州 gives 杭州1日游.
            assertEquals(city + "1日游", new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data").get("desc").getAsString());
        }
    }

    /** A blind box trip's budget, set once and its dialog opened again and confirmed as it shows, stays as set. */
    @Test
    public void blindBoxBudgetStaysWhenItsDialogIsConfirmedAgain() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000191");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The detail screen is started with a city directly, skipping the draw.
        BoxTravelInfoActivity.Companion.start(main, new com.telvono.travel.entity.box.BoxCityEntity("杭州", "中国", "", "330100"));
        BoxTravelInfoActivity info = Robolectric.buildActivity(BoxTravelInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityBoxTravelInfoBinding set = (ActivityBoxTravelInfoBinding) info.getBinding();
        // In round 0, typing 5, 0, 0 and confirming sets 500. In round 1 the dialog opens again
        // and is confirmed unchanged, and the label must still read 500.
        for (int round = 0; round < 2; round++) {
            AppStart.tap(set.textOne);
            ShadowLooper.idleMainLooper();
            com.telvono.travel.databinding.LayoutNumKeypadBinding keys = ((com.telvono.travel.ui.dialog.box.BoxAiBudgetDialog) info.getSupportFragmentManager().getFragments().stream()
                    .filter(com.telvono.travel.ui.dialog.box.BoxAiBudgetDialog.class::isInstance).findFirst().get()).getBinding().numberKeyboard.getBinding();
            if (round == 0) for (View key : new View[]{keys.fifthLabel, keys.tenthLabel, keys.tenthLabel}) AppStart.tap(key); // 5, 0, 0
            AppStart.tap(keys.secondLabel);
            // One second of looper time passes between the rounds, as a user's pause would, so
            // delayed work from the first confirm runs before the second opening.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the user's pause before the next tap
        }
        assertEquals(info.getString(R.string.touring_budget_seven, "500"), set.textOne.getText().toString());
    }

    /**
     * await checks the condition first and then idles the main looper and sleeps 20 ms per pass,
     * for up to 10 seconds of wall time. It returns silently on timeout, so the assertions after
     * each call report the failure.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Job 9: a blank message is not sent: the chat adds no row for it. */
    @Test
    public void blankMessageIsNotSent() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000173");
        PlanAIRouteActivity chat = openChat();
        // The row count before sending is the baseline, because the chat may already show greeting
        // rows.
        int rows = chat.getChatAdapter().getData().size();
        ((EditText) chat.findViewById(R.id.et_content)).setText("   ");
        AppStart.tap(chat.findViewById(R.id.iv_send));
        // One second of looper time gives any send work a chance to add a row before the count is
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(rows, chat.getChatAdapter().getData().size());
        // The whitespace stays in the input, which shows the message was neither sent nor cleared.
        assertEquals("   ", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
    }

    /** From the main screen's AI button into the assistant chat. */
    private PlanAIRouteActivity openChat() throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        AppStart.tap(main.findViewById(R.id.tv_main_ai));
        // Idling runs the tap's handlers so the chat's intent has been started before it is taken.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PlanAIRouteActivity chat = (PlanAIRouteActivity) Robolectric.buildActivity(PlanAIRouteActivity.class, opened).setup().get();
        // One second of looper time lets the chat's opening work settle before the test types into
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return chat;
    }

    /** From the main screen's AI button into the assistant chat, the question sent and its answer awaited. */
    private PlanAIRouteActivity ask(String question) throws Exception {
        PlanAIRouteActivity chat = openChat();
        ((EditText) chat.findViewById(R.id.et_content)).setText(question);
        AppStart.tap(chat.findViewById(R.id.iv_send));
        List<ChatEntity> rows = chat.getChatAdapter().getData();
        // This polls the loading flag on the last row, which the send added, until the answer
        // replaces it or 10 seconds pass.
        for (long end = System.currentTimeMillis() + 10_000; rows.get(rows.size() - 1).isLoading() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return chat;
    }

    /** While the assistant works on a question, its loading row reads each of the planner's steps, told over the hub, up to "Almost done…", and then the answer takes its place. */
    @Test
    public void loadingRowFollowsThePlannersSteps() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000175");
        // The hub reconnect is restarted after sign-in so it connects for the signed-in user. The
        // next loop waits for that connection before sending.
        HubConnectionManager.INSTANCE.restartReconnectJob();
        PlanAIRouteActivity chat = openChat();
        for (long end = System.currentTimeMillis() + 10_000; !SharingJobsTest.hubConnected() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stand-in's planner is done at once: the answer's way to the screen (a LiveData post) is held until the steps show.
        List<Runnable> held = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Disk work and isMainThread go to the default executor. postToMainThread, which
        // LiveData.postValue uses, only collects the runnables, so the answer cannot reach the
        // screen until they are run below.
        DefaultTaskExecutor normal = new DefaultTaskExecutor();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { normal.executeOnDiskIO(runnable); }
            @Override public void postToMainThread(Runnable runnable) { held.add(runnable); }
            @Override public boolean isMainThread() { return normal.isMainThread(); }
        });
        try {
            ((EditText) chat.findViewById(R.id.et_content)).setText("成都2天，宽窄巷子、武侯祠");
            AppStart.tap(chat.findViewById(R.id.iv_send));
            // string_ai_loading_5 is the last step text. Seeing it in the list shows that the
            // loading row followed the steps sent over the hub.
            assertTrue(BillJobsTest.shows(chat.findViewById(R.id.rlv_chat), chat.getString(R.string.string_ai_loading_5)));
        } finally {
            // Passing null restores ArchTaskExecutor's default executor, and the finally block
            // makes sure this happens even if the assertion fails.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // The held posts run on the test thread, which is the main looper thread under
        // Robolectric. The answer then replaces the loading row.
        held.forEach(Runnable::run);
        List<ChatEntity> rows = chat.getChatAdapter().getData();
        assertTrue(rows.get(rows.size() - 1).getContent().startsWith("成都 2 天行程大纲"));
    }

    /** The planner's node names: the note-based planning reply keeps its own type, apart from the plain planning reply. */
    @Test
    public void notePlanningReplyKeepsItsOwnType() {
        // Gson reads NodeName into the entity, and getType maps the two names to 3 and 1, so the
        // note-based reply keeps a type of its own.
        assertEquals(3, new Gson().fromJson("{\"NodeName\":\"小红书行程规划回复\"}", CurrentNodeEntity.class).getType());
        assertEquals(1, new Gson().fromJson("{\"NodeName\":\"行程规划回复\"}", CurrentNodeEntity.class).getType());
    }
}
