/*
 * Exercises trip reminders, weather alerts, the message centre, server events, the operation
 * dialog and push handling, in two ways: through view models built by model(), or by launching the
 * app's activities under Robolectric and tapping their views. setUp signs in against a StubServer
 * before each test. Each test then seeds server data and, in 10-second polling loops, idles the
 * main looper until live data, adapters or the server show the expected change. The first model()
 * call builds one in-memory Room database, and every later view model in the same test shares it.
 * The static helpers messageCentre, rows and systemMessages have no access modifier, so other
 * tests in this package reuse the same navigation.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvono.travel.R;
import com.telvono.travel.entity.ApiResult;
import com.telvono.travel.entity.PageEntity;
import com.telvono.travel.entity.message.MessagePreview;
import com.telvono.travel.entity.message.UserMessageEntity;
import com.telvono.travel.entity.remind.RemindEntity;
import com.telvono.travel.entity.remind.RemindWeatherEntity;
import com.telvono.travel.viewmodel.activity.message.MessageInfoViewModel;
import com.telvono.travel.viewmodel.activity.message.MessageViewModel;
import com.telvono.travel.viewmodel.activity.remind.RemindViewModel;
import com.telvono.travel.viewmodel.activity.remind.RemindWeatherViewModel;

import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;
import unnamed.AppPrefs;
import com.google.gson.Gson;
import com.telvono.travel.database.TravelDatabase;
import com.telvono.travel.di.ServerEndpoints;
import androidx.room.Room;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.ApiDataSource;
import unnamed.AuthInterceptor;
import unnamed.BaseRepository;
import unnamed.Binder2;
import unnamed.CurrentUserProvider;
import unnamed.GsonBodyConverterFactory;
import unnamed.OkHttpCallFactory;
import unnamed.RemindDataSource;
import unnamed.RemindRepository2;
import unnamed.TravelApi;
import unnamed.ViewModelDependencies;

/** Reminders, weather alerts and the message centre through the app's view models, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RemindMessageTest {
    /**
     * Built in setUp and stopped in tearDown. Tests read its port to address raw HTTP calls and
     * seed its messages, events and operations.
     */
    private StubServer server;
    /**
     * Stays null until model() first needs a repository, so activity-only tests never open a
     * database; tearDown's null check depends on this.
     */
    private TravelDatabase db;

    @Before
    public void setUp() throws Exception {
        // Every test starts from a running server and a signed-in account, whose id the tests
        // later read back through AppPrefs.getUserId().
        server = AppStart.server();
        AppStart.signIn(server, "13800000019");
    }

    @After
    public void tearDown() {
        // Teardown runs in reverse of setup: open screens, then the lazily built database, then
        // the server, and last the system property, so the next test does not inherit this test's
        // server address.
        AppStart.endScreens();
        if (db != null) db.close();
        server.stop();
        System.clearProperty("travel.server");
    }

    /**
     * The view model as the app's module (di/ApplicationComponentModel, not yet in the build) would
     * give it: its repository on the app's TravelApi client and Room database.
     */
    private <T extends ViewModel> T model(Class<T> type) throws Exception {
        // A new OkHttp client and Retrofit TravelApi are built on each call; only the Room
        // database carries over between calls in one test.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor())
                .addInterceptor(CurrentUserProvider.Companion.getInterceptor()).build();
        // The Gson converter maps JSON response bodies onto the entity classes the repositories
        // hand back.
        TravelApi api = new Retrofit.Builder().baseUrl(ServerEndpoints.resolve("https://api.travel.example/api/"))
                .callFactory(new OkHttpCallFactory(client)).addConverterFactory(GsonBodyConverterFactory.create(new Gson()))
                .build().create(TravelApi.class);
        // Room is built on Robolectric's application context only once per test, so a second view
        // model sees what the first one stored locally.
        if (db == null) db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TravelDatabase.class).build();
        RemindDataSource local = new RemindDataSource();
        // The reminder data source gets the database's reminder DAO by plain field assignment, the
        // wiring done here by hand.
        local.dao = db.getRemindDao();
        // Takes the view model's first reported public constructor, treats its first parameter
        // type as the repository class, and instantiates that class through its no-argument
        // constructor. The repository must extend BaseRepository or the cast below throws
        // ClassCastException.
        Object repository = type.getConstructors()[0].getParameterTypes()[0].getConstructor().newInstance();
        ((BaseRepository) repository).dataApiDataSource = new ApiDataSource(api);
        // Only RemindRepository2 instances also get the Room-backed source through Binder2; other
        // repositories get just the API source.
        if (repository instanceof RemindRepository2) Binder2.bind((RemindRepository2) repository, local);
        // The Main dispatcher posts to the main looper, so results delivered there appear only
        // when a test idles that looper, which await does.
        ViewModelDependencies deps = new ViewModelDependencies(Dispatchers.getIO(), Dispatchers.getMain(), Dispatchers.getDefault());
        // Uses the same constructor index as above, this time with (repository, deps); type.cast
        // returns it typed as T.
        return type.cast(type.getConstructors()[0].newInstance(repository, deps));
    }

    /** Runs the main looper until the live data holds a value that passes, then returns it. */
    private static <T> T await(LiveData<T> live, Predicate<T> test) throws InterruptedException {
        // Polls for up to 10 seconds, sleeping 20 ms between rounds, draining the main looper
        // before each read. A null value never passes, so tests reset live data to null before a
        // reload to force await to wait for a fresh emission.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = live.getValue();
            if (value != null && test.test(value)) return value;
        }
        // On timeout the message carries the last value seen, which may be null.
        throw new AssertionError("no value in time: " + live.getValue());
    }

    /**
     * Job 49 from the app's start: the reminder screen's trip tab lists the server's reminder; "Add"
     * opens the editor, whose plan row opens the plan list, where the second plan is picked; the
     * reminder is saved on the picked plan.
     */
    /** With no reminders the trip page shows its empty state (it threw in EmptyCallback). */
    @Test
    public void reminderScreenWithNoRemindersShowsItsEmptyState() throws Exception {
        // Privacy consent is recorded before launch, as in every launch-based test here.
        AppPrefs.setPrivacyAgree(true);
        android.app.Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The reminder screen is started from the main activity; its intent is then taken from the
        // application shadow and followed until the activity is up.
        com.telvono.travel.ui.activity.remind.RemindActivity.Companion.start(main, 0);
        android.app.Activity remind = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.remind.RemindActivity");
        android.widget.TextView message = null;
        // The empty view is looked up on each round because it exists only after the trip page
        // finishes loading; the loop stops once the view is found.
        for (long end = System.currentTimeMillis() + 10_000; message == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            message = remind.findViewById(R.id.vp_empty_message_tv);
        }
        // isShown also requires every ancestor to be visible, and the text must equal the
        // empty-reminder string resource.
        assertTrue(message.isShown());
        assertEquals(remind.getString(R.string.txt_reminder_empty), message.getText().toString());
    }

    @Test
    public void reminderScreenListsTheServersReminderAndAddsOneOnThePickedPlan() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        // Seeds one reminder directly at the server, due 86,400,000 ms (24 hours) from now, so the
        // trip tab has a row to list when it opens.
        String json = "{\"planId\":\"plan-9\",\"planName\":\"京都\",\"content\":\"带护照\",\"type\":1,\"enabled\":true,\"remindTime\":"
                + (System.currentTimeMillis() + 86_400_000L) + "}";
        // Only the server-side effect matters, so the response is closed at once.
        remindRequest("AddOrUpdate", json).close();
        AppStart.newPlan(server, "京都");
        // Two plans are created, and the second one's id is kept to compare with the plan the
        // saved reminder ends up on.
        String picked = AppStart.newPlan(server, "大阪");
        android.app.Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        com.telvono.travel.ui.activity.remind.RemindActivity.Companion.start(main, 0);
        android.app.Activity remind = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.remind.RemindActivity");
        // Finds the TripRemindFragment among the activity's fragments; requireView throws if its
        // view has not been created.
        android.view.View page = ((androidx.fragment.app.FragmentActivity) remind).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.telvono.travel.ui.fragment.remind.TripRemindFragment).findFirst().get()
                .requireView();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recyclerView);
        // Waits for the adapter to hold at least one row, fed by the reminder seeded above.
        for (long end = System.currentTimeMillis() + 10_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(list.getAdapter().getItemCount() > 0);

        AppStart.tap(page.findViewById(R.id.textView)); // add
        android.app.Activity edit = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.remind.EditRemindActivity");
        AppStart.tap(edit.findViewById(R.id.ll_datepicker_inside)); // the plan row
        // Robolectric only records the started-for-result intent, so the test builds the plan list
        // from it and later delivers its result by hand.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        android.app.Activity plans = org.robolectric.Robolectric.buildActivity(
                com.telvono.travel.ui.activity.remind.RemindPlanListActivity.class, pick.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = plans.findViewById(R.id.plan_list);
        android.view.View osaka = null;
        // On each round, scans the laid-out rows for the one whose name text matches the second
        // plan, and keeps that row's root view as the tap target.
        for (long end = System.currentTimeMillis() + 10_000; osaka == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < rows.getChildCount(); i++) {
                android.widget.TextView name = rows.getChildAt(i).findViewById(R.id.tv_content);
                if (name != null && "大阪".contentEquals(name.getText())) osaka = rows.getChildAt(i).findViewById(R.id.root_view);
            }
        }
        AppStart.tap(osaka);
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming sets the plan list's result code and result intent, which the next line
        // reads.
        AppStart.tap(plans.findViewById(R.id.note_text)); // confirm
        // Hands the plan list's result back to the editor as onActivityResult would, keyed by the
        // original request intent.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The editor's plan name field should now show the picked plan.
        assertEquals("大阪", ((android.widget.TextView) edit.findViewById(R.id.tv1)).getText().toString());
        ((android.widget.EditText) edit.findViewById(R.id.editRemind)).setText("订酒店");
        AppStart.tap(edit.findViewById(R.id.tv_datepicker_time)); // save
        String savedOn = null;
        // The save goes out asynchronously, so the test polls the server's reminder list every 50
        // ms until an entry with the new content appears, then records its planId.
        for (long end = System.currentTimeMillis() + 10_000; savedOn == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            try (okhttp3.Response r = remindRequest("Get", "{}")) {
                // The response's data array is scanned entry by entry, and each entry's content is
                // compared with the text typed into the editor.
                for (var entry : new Gson().fromJson(r.body().string(), com.google.gson.JsonObject.class).getAsJsonArray("data")) {
                    if ("订酒店".equals(entry.getAsJsonObject().get("content").getAsString())) savedOn = entry.getAsJsonObject().get("planId").getAsString();
                }
            }
        }
        // The saved reminder must sit on the second plan's id, not the first one's.
        assertEquals(picked, savedOn);
    }

    /** A call to the server's trip reminders (Message/AppointmentRemind/...) as the signed-in user. */
    private okhttp3.Response remindRequest(String action, String json) throws java.io.IOException {
        // Uses a bare OkHttp client without the app's interceptors, built from the server port and
        // the action name. It sends the user id as a Bearer token and always POSTs JSON, even for
        // Get with an empty object. The caller must close the response.
        return new OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/Message/AppointmentRemind/" + action)
                .header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build()).execute();
    }

    private static boolean holds(List<RemindEntity> list, String content) {
        // True when any entry has type 1 and the given content; content.equals tolerates a null
        // entity content, and an empty list gives false.
        return list.stream().anyMatch(r -> r.getType() == 1 && content.equals(r.getContent()));
    }

    /** Job 49: a reminder is set for a plan, kept by the server and in Room, edited, then deleted. */
    @Test
    public void tripReminderIsSetEditedAndDeleted() throws Exception {
        // Reminder view model on the shared Room database and the signed-in client.
        RemindViewModel vm = model(RemindViewModel.class);
        RemindEntity remind = new RemindEntity();
        remind.setPlanId("plan-1");
        remind.setPlanName("京都");
        remind.setContent("带护照");
        remind.setEnabled(true);
        remind.setRemindTime(System.currentTimeMillis() + 86_400_000L);
        // The first save carries no id; any value in the update result means the call finished, so
        // the predicate accepts everything and success is checked after.
        vm.updateRemind(remind);
        ApiResult<?> saved = await(vm.getUpdateResult(), r -> true);
        assertTrue(saved.getMsg(), saved.isSuccess());
        // The id the save result returns is kept for the edit and the delete below.
        String id = ((RemindEntity) saved.getData()).getId();

        // loadRemindLists and loadReminds both feed getRemindList. The list is nulled between them
        // so the second await cannot return the first call's value.
        vm.loadRemindLists();
        await(vm.getRemindList(), list -> holds(list, "带护照"));
        vm.getRemindList().setValue(null);
        vm.loadReminds();
        await(vm.getRemindList(), list -> holds(list, "带护照"));

        // With its id now set, the same entity goes out again with new content, and the reload
        // must show the edited text.
        remind.setId(id);
        remind.setContent("带护照和签证");
        // Clearing the earlier result makes the next await wait for this save's result.
        vm.getUpdateResult().setValue(null);
        vm.updateRemind(remind);
        assertTrue(await(vm.getUpdateResult(), r -> true).isSuccess());
        vm.loadRemindLists();
        List<RemindEntity> list = await(vm.getRemindList(), l -> holds(l, "带护照和签证"));
        assertEquals(2, list.size());

        // After the delete the list is nulled and reloaded. The test waits until no entry carries
        // the edited content, then requires the whole list to be empty.
        vm.deleteRemind(id);
        assertTrue(await(vm.getDeleteResult(), r -> true).isSuccess());
        vm.getRemindList().setValue(null);
        vm.loadRemindLists();
        assertTrue(await(vm.getRemindList(), l -> !holds(l, "带护照和签证")).isEmpty());
    }

    /** Job 50: a weather alert subscription is saved for a plan, listed, and switched off. */
    @Test
    public void weatherAlertIsSavedListedAndSwitched() throws Exception {
        RemindWeatherViewModel vm = model(RemindWeatherViewModel.class);
        // The id is left empty and read back from the save result; the plan id is what the listing
        // is later checked against.
        RemindWeatherEntity alert = new RemindWeatherEntity("", "plan-2", "大阪", true, 1_800_000_000_000L, 1_800_300_000_000L);
        vm.saveWeatherRemind(alert);
        ApiResult<RemindWeatherEntity> saved = await(vm.getUpdateResult(), r -> true);
        assertTrue(saved.getMsg(), saved.isSuccess());
        String id = saved.getData().getId();

        // The listing must hold exactly this one subscription, on its plan.
        vm.loadCurrentWeather();
        List<RemindWeatherEntity> listed = await(vm.getCurrentWeather(), r -> true).getData();
        assertEquals(1, listed.size());
        assertEquals("plan-2", listed.get(0).getPlanId());

        // Passing false switches the subscription off; the refresh result's entity must report
        // enabled as false.
        vm.refreshWeather(id, false);
        assertEquals(false, await(vm.getRefreshResult(), r -> true).getData().getEnabled());
    }

    /** Job 51: the server's messages show by type with their unread counts, a page lists them, and all turn read. */
    @Test
    public void messageCentreListsServerMessagesAndMarksThemRead() throws Exception {
        String user = AppPrefs.getUserId();
        // Seeds three messages for the signed-in user: one of type 1 and two of type 2.
        server.messages.add(user, 1, 2200, "plan-3", "新成员", "小王加入了你的计划");
        server.messages.add(user, 2, 2400, null, "偏好设置", "完善你的旅行偏好");
        server.messages.add(user, 2, 2300, "book-1", "路书", "你的路书已发布");

        MessageViewModel vm = model(MessageViewModel.class);
        vm.loadMessages();
        // The unread total counts all three seeded messages.
        assertEquals(3, (int) await(vm.getUnreadLive(), n -> true));
        List<MessagePreview> previews = await(vm.getMessagesLive(), l -> true);
        // Previews are grouped by message type, so two types give two previews, and the type 2
        // preview counts its two unread messages.
        assertEquals(2, previews.size());
        assertEquals(2, previews.stream().filter(p -> p.getMessageType() == 2).findFirst().get().getUnReadNum());

        // A second view model from model() shares the same Room database as the first.
        MessageInfoViewModel info = model(MessageInfoViewModel.class);
        // Asks for type 2 messages; the returned page must hold both seeded ones.
        info.loadInfo(2, 1);
        PageEntity<UserMessageEntity> page = await(info.getInfoLive(), p -> true);
        assertEquals(2, page.getItems().size());
        assertEquals("你的路书已发布", page.getItems().get(0).getContent());

        // The test expects the summary call to leave every message read, so the reload after it
        // reports 0 unread.
        vm.loadSummary();
        assertTrue(await(vm.getSummaryLive(), r -> true).isSuccess());
        ((MutableLiveData<Integer>) vm.getUnreadLive()).setValue(null);
        vm.loadMessages();
        assertEquals(0, (int) await(vm.getUnreadLive(), n -> true));
    }

    /** Job 51 from the app's start: the Mine tab's message row opens the centre; the server's messages show by type and turn read once their list is read. */
    @Test
    public void messageCentreFromTheMineTabShowsMessagesByTypeAndTurnsThemRead() throws Exception {
        String user = AppPrefs.getUserId();
        // Seeds one type 1 message and two type 2 messages, so the centre starts at three unread.
        server.messages.add(user, 1, 2200, "plan-3", "新成员", "小王加入了你的计划");
        server.messages.add(user, 2, 2300, "book-1", "路书", "你的路书已发布");
        server.messages.add(user, 2, 2100, "trip-1", "行程", "你的行程已通过审核");
        org.robolectric.android.controller.ActivityController<com.telvono.travel.ui.activity.message.MessageActivity> centre = messageCentre(server);
        com.telvono.travel.databinding.ActivityMessageBinding shown = (com.telvono.travel.databinding.ActivityMessageBinding) centre.get().getBinding();
        // firstTextView shows the total unread count, and the preview list has one row per type.
        assertEquals("3", shown.firstTextView.getText().toString());
        assertEquals(2, rows(shown.recyclerView).size());

        // Opening the type 2 list is what turns its two messages read.
        com.telvono.travel.ui.activity.message.MessageListActivity system = systemMessages(centre.get());
        androidx.recyclerview.widget.RecyclerView list = ((com.telvono.travel.databinding.ActivityMessageListBinding) system.getBinding()).recyclerView;
        // Waits until the list's adapter data holds both type 2 messages.
        for (long end = System.currentTimeMillis() + 10_000; rows(list).size() < 2 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, rows(list).size());
        assertEquals("你的行程已通过审核", ((UserMessageEntity) rows(list).get(0)).getContent());

        // Back on the centre (it reloads on resume): only the interaction message is still unread.
        centre.pause().resume();
        // After pause and resume, polls until the unread label reads 1, the type 1 message that
        // was never opened.
        for (long end = System.currentTimeMillis() + 10_000; !"1".equals(shown.firstTextView.getText().toString()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", shown.firstTextView.getText().toString());
    }

    /** For the signed-in user: starts the app, opens the Mine tab's message row (the server's menu) and waits for the centre's previews. */
    static org.robolectric.android.controller.ActivityController<com.telvono.travel.ui.activity.message.MessageActivity> messageCentre(StubServer server) throws Exception {
        AppPrefs.setPrivacyAgree(true);
        androidx.fragment.app.FragmentActivity main = (androidx.fragment.app.FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The Mine tab's menu comes from ServerConfig's mine-activity data, so the test waits for
        // it to load before switching tabs; tapping earlier would find an empty menu.
        for (long end = System.currentTimeMillis() + 10_000; com.telvono.travel.entity.ServerConfig.Companion.getInstance().getMineActivityData().isEmpty()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.tap(main.findViewById(R.id.rb_main_mine));
        // Idling lets the Mine fragment attach before it is looked up among the fragments.
        shadowOf(Looper.getMainLooper()).idle();
        com.telvono.travel.ui.fragment.main.MineFragment mine = (com.telvono.travel.ui.fragment.main.MineFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(com.telvono.travel.ui.fragment.main.MineFragment.class::isInstance).findFirst().get();
        androidx.recyclerview.widget.RecyclerView menu = ((com.telvono.travel.databinding.FragmentMineBinding) mine.getBinding()).menuList;
        // The first menu row is tapped through AccountJobsTest's helper, and the intent it starts
        // is taken from the main activity's shadow.
        AppStart.tap(AccountJobsTest.firstRow(menu));
        android.content.Intent opened = shadowOf(main).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<com.telvono.travel.ui.activity.message.MessageActivity> centre =
                org.robolectric.Robolectric.buildActivity(com.telvono.travel.ui.activity.message.MessageActivity.class, opened).setup();
        androidx.recyclerview.widget.RecyclerView previews = ((com.telvono.travel.databinding.ActivityMessageBinding) centre.get().getBinding()).recyclerView;
        // Waits for at least two previews, one per seeded message type, before handing the centre
        // back.
        for (long end = System.currentTimeMillis() + 10_000; rows(previews).size() < 2 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return centre;
    }

    static List<?> rows(androidx.recyclerview.widget.RecyclerView list) {
        // Reads the adapter's data list rather than child views, so counts include rows not yet
        // laid out. The cast requires the list's adapter to be a UniversalAdapter.
        return ((com.evretec.library.recyclerview.adapter.UniversalAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The centre's system-message row opens the system message list. */
    static com.telvono.travel.ui.activity.message.MessageListActivity systemMessages(com.telvono.travel.ui.activity.message.MessageActivity centre) {
        androidx.recyclerview.widget.RecyclerView previews = ((com.telvono.travel.databinding.ActivityMessageBinding) centre.getBinding()).recyclerView;
        // Measuring and laying out the list at 1080 by 1920 makes it bind view holders; without
        // that, findViewHolderForAdapterPosition returns null and the tap fails.
        previews.measure(0, 0);
        previews.layout(0, 0, 1080, 1920);
        List<?> rows = rows(previews);
        for (int i = 0; i < rows.size(); i++) {
            // Taps the row of every type 2 preview, using the data index as the adapter position.
            if (((MessagePreview) rows.get(i)).getMessageType() == 2) AppStart.tap(previews.findViewHolderForAdapterPosition(i).itemView);
        }
        // The started intent is taken from the centre's shadow, and the list activity is built and
        // set up from it.
        android.content.Intent opened = shadowOf(centre).getNextStartedActivity();
        return org.robolectric.Robolectric.buildActivity(com.telvono.travel.ui.activity.message.MessageListActivity.class, opened).setup().get();
    }

    /** Job 51 (events): a change another member made to the user's plan reaches the app at its start and marks the plan. */
    @Test
    public void planEventFromTheServerMarksThePlanAtTheStart() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        // Seeds the event before launch so it is already pending when the app starts and loads its
        // startup data.
        server.messages.event(AppPrefs.getUserId(), "member-1", "UpdatePlan", 1, "plan-7", 1, null, "小王修改了行程");
        AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // Polls until AppPrefs' plan id list holds the plan named in the event.
        for (long end = System.currentTimeMillis() + 10_000; !AppPrefs.getPlanIdList().contains("plan-7") && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppPrefs.getPlanIdList().contains("plan-7"));
    }

    /** The operation dialog the server puts up shows once on the main screen at the start. */
    @Test
    public void operationDialogFromTheServerShowsAtTheStart() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        com.google.gson.JsonObject operation = new com.google.gson.JsonObject();
        operation.addProperty("id", "7");
        // The operation's image points at a page served by the local server, so the dialog can
        // load it without outside access.
        operation.addProperty("image", "http://127.0.0.1:" + server.port() + "/web/bridge.html");
        operation.addProperty("cycle", 0);
        server.operations().add(operation);
        androidx.fragment.app.FragmentActivity main = (androidx.fragment.app.FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // Re-evaluated on every round because the dialog fragment is added some time after the
        // main screen comes up.
        java.util.function.BooleanSupplier shown = () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(com.telvono.travel.ui.dialog.OperateDialog.class::isInstance);
        for (long end = System.currentTimeMillis() + 10_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** Job 52: a push payload handed to the app's intent service opens the screen it names, through the splash screen. */
    @Test
    public void pushPayloadOpensTheScreenItNames() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        // The app is already running when the push arrives, yet the payload is still expected to
        // route through the splash screen.
        AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        com.igexin.sdk.message.GTTransmitMessage push = new com.igexin.sdk.message.GTTransmitMessage();
        // The payload is JSON encoded as UTF-8 bytes, naming the screen's class in className with
        // an empty parameter object.
        push.setPayload("{\"action\":\"activity\",\"className\":\"com.telvono.travel.ui.activity.user.AboutUsActivity\",\"classPrams\":\"{}\"}"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        com.telvono.travel.service.TravelIntentService service =
                org.robolectric.Robolectric.buildService(com.telvono.travel.service.TravelIntentService.class).create().get();
        service.onReceiveMessageData(service, push);
        // The first activity started must be the splash screen; following its intent must end on
        // the named screen.
        android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.telvono.travel.ui.activity.SplashActivity", opened.getComponent().getClassName());
        String about = "com.telvono.travel.ui.activity.user.AboutUsActivity";
        assertEquals(about, AppStart.follow(opened, about).getClass().getName());
    }

    /**
     * Job 52: at sign-in the push client hands its id to the app's intent service, which has it
     * registered at the server; a notification the server then pushes to the user shows, and its tap
     * opens the screen it names through the splash screen.
     */
    @Test
    public void pushedNotificationShowsAndItsTapOpensItsScreen() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        // Storing an empty User leaves the app signed out, so launch ends on the login screen.
        AppPrefs.setUser(new com.telvono.travel.entity.user.User()); // signed out: the push client starts at sign-in
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.app.Activity login = AppStart.follow(AppStart.launcherIntent(), "com.telvono.travel.ui.activity.user.LoginActivity");
        com.telvono.travel.databinding.ActivityLoginBinding views =
                (com.telvono.travel.databinding.ActivityLoginBinding) ((com.telvono.travel.base.BaseActivity<?>) login).getBinding();
        // The terms checkbox is ticked before the phone number is entered and a code is requested.
        views.checkBox.setChecked(true);
        views.firstEditText.setText("13800000119");
        AppStart.tap(views.fifthTextView); // send the code
        // Polls until the server has recorded a code for the number, then types that code in.
        for (long end = System.currentTimeMillis() + 10_000; server.lastCode("13800000119") == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        views.secondEditText.setText(server.lastCode("13800000119"));
        AppStart.tap(views.thirdTextView); // sign in
        android.content.Intent next = null, started = null;
        // Sign-in may start the next activity and the push service in either order, so one loop
        // collects both, and each is taken only once.
        for (long end = System.currentTimeMillis() + 10_000; (next == null || started == null) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (started == null) started = shadowOf(app).getNextStartedService();
        }
        AppStart.follow(next, AppStart.MAIN);
        assertEquals(com.telvono.travel.service.TravelIntentService.class.getName(), started.getComponent().getClassName());
        // Runs the started service from its recorded intent with flags 0 and start id 1, so it can
        // register the device at the server.
        org.robolectric.Robolectric.buildService(com.telvono.travel.service.TravelIntentService.class, started).create().startCommand(0, 1);
        String userId = AppPrefs.getUserId();
        // The notification carries title, content and an intent URI that opens the splash screen
        // with extras naming the target screen.
        java.util.Map<String, Object> push = java.util.Map.of("title", "行程提醒", "content", "明天出发", "intent",
                new android.content.Intent().setClassName(app, "com.telvono.travel.ui.activity.SplashActivity").putExtra("STATUS", "5")
                        .putExtra("CLAZZ", "com.telvono.travel.ui.activity.user.AboutUsActivity").toUri(android.content.Intent.URI_INTENT_SCHEME));
        // The push goes out once the server holds the device's id.
        boolean sent = false;
        for (long end = System.currentTimeMillis() + 10_000; !sent && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // push returns how many deliveries went out; it stays 0 until the server holds the
            // device's id, so the loop retries.
            sent = server.messages.push(userId, push) > 0;
        }
        org.robolectric.shadows.ShadowNotificationManager notifications = shadowOf(app.getSystemService(android.app.NotificationManager.class));
        // Waits for the notification manager to hold at least one notification, then checks the
        // first one's title.
        for (long end = System.currentTimeMillis() + 10_000; notifications.size() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.app.Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("行程提醒", shadowOf(shown).getContentTitle().toString());
        // The saved intent behind the notification's tap is followed until the named screen is up.
        android.content.Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        String about = "com.telvono.travel.ui.activity.user.AboutUsActivity";
        assertEquals(about, AppStart.follow(tap, about).getClass().getName());
    }
}
