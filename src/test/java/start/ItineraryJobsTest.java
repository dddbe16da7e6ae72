/*
 * Robolectric tests that drive the travel app's itinerary screens end to end against a local stub
 * server, with real taps on real views. Each test signs in and creates a plan through the server's
 * own HTTP route in hub(). It then opens the plan's detail screen and works through the add menu,
 * card menus, the place search, the transport form and quick edit. Results are checked two ways:
 * by reading the plan back from the server through call() and details(), or by collecting the
 * texts the laid-out trip tab shows. The fields planId, hub, hubScreen and searchAsked are shared
 * between helpers and are filled in as the steps run, so hub() must come before any helper that
 * reads them. travelCity and startDate must be set before hub() for the plan to carry them.
 * Loading runs off the main thread, so await() alternates idling the main looper with short sleeps
 * until a condition holds.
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

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.databinding.ActivityCopyLodginBinding;
import com.telvono.travel.ui.activity.plan.CopyLodgingActivity;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.ui.dialog.DeleteConfirmDialog;
import com.telvono.travel.ui.dialog.travel.DetailCardOperationDialog;
import com.telvono.travel.ui.dialog.travel.AddPlanContentDialog;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.activity.map.MapSearchActivity;
import com.telvono.travel.adapter.MapSearchAdapter;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import com.telvono.travel.databinding.ActivityLocationDetailsBinding;
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity;
import com.telvono.travel.databinding.FragmentSelectTrafficFragmentBinding;
import com.telvono.travel.ui.activity.plan.AddPlanTrafficActivity;
import com.telvono.travel.ui.fragment.plan.SelectTrafficFragment;
import org.robolectric.shadows.ShadowActivity;
import androidx.fragment.app.Fragment;
import com.telvono.travel.ui.fragment.travel.DetailTripFragment;
import com.telvono.travel.adapter.DetailTripAdapter;
import com.telvono.travel.ui.dialog.bill.DateSelectDialog;
import com.telvono.travel.ui.dialog.travel.SelectDepartureLocationDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** Itinerary jobs from the app's start: sign in, a plan on the server, its hub, then the day's cards. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryJobsTest {
    /**
     * The stub server for the current test, obtained in setUp and stopped in tearDown; its port
     * goes into every URL this class builds.
     */
    private StubServer server;
    /**
     * The id the server answered when hub() added the plan. It stays null until hub() runs, and
     * every request body that names the plan, including details(), depends on it.
     */
    private String planId;

    /**
     * Runs before each test, so each test talks to the server handed out here.
     */
    @Before
    public void setUp() throws Exception {
        // AppStart.server() hands back the stub server; tests later override single routes on it,
        // as placeDetailsOpenFromTheSearch does for Location/GetAround.
        server = AppStart.server();
    }

    /**
     * Runs after each test, including one that failed part way.
     */
    @After
    public void tearDown() {
        // The screens opened during the test are ended first, while the server is still up.
        AppStart.endScreens();
        server.stop();
        // Clearing the system property keeps its value from carrying over into the next test in
        // the same JVM.
        System.clearProperty("travel.server");
    }

    /** Signs in, puts a two-day plan on the server through its own route, opens the app and the plan's hub. */
    private Activity hub() throws Exception {
        // The privacy agreement is stored before signing in and before the launcher screen is
        // followed below.
        AppPrefs.setPrivacyAgree(true);
        // Signing in comes before the plan is added because call() sends AppPrefs.getUserId() as
        // its token header, so the plan is created under this user.
        AppStart.signIn(server, "13800000010");
        JsonObject plan = new JsonObject();
        plan.addProperty("desc", "Hangzhou");
        plan.addProperty("totalDays", 2);
        plan.addProperty("city", "杭州");
        // When no test set travelCity it is null, and Gson's addProperty then writes a JSON null
        // for the field.
        plan.addProperty("travelCity", travelCity);
        // startDate keeps its default 0 unless a test set it, and 0 means an undated plan. When it
        // is set, endDate is one day later: a first day starting at midnight gives an end of that
        // midnight plus 86,400,000 ms, the start of day 2 of the two-day plan.
        if (startDate > 0) {
            plan.addProperty("startDate", startDate);
            plan.addProperty("endDate", startDate + 86_400_000L);
            plan.addProperty("timeZoneId", "Asia/Shanghai");
        }
        // The main screen is reached from the launcher intent before the plan exists; it is the
        // context that starts the hub below.
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The plan is created over HTTP rather than through the UI; the answer's data field holds
        // the new id as a string.
        planId = call("Travel/Plan/Add", plan).get("data").getAsString();
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        // Launcher.start only queued an intent, so it is taken from the application's list of
        // started activities and built through create, start and resume with setup(). The
        // controller is kept so tests can pause, stop, restart and resume the hub later.
        hubScreen = Robolectric.buildActivity(TravelPlanDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Work posted during the hub's setup runs here, before any test looks at it.
        ShadowLooper.idleMainLooper();
        // The screen is stored in the hub field for the instance helpers and also returned to the
        // caller.
        return hub = hubScreen.get();
    }

    /** The plan's city as the city picker gives it (AreaInfo list), when a test sets one. */
    private String travelCity;

    /** The plan's first day (ms), when a test dates the plan. */
    private long startDate;

    /** The hub's screen, to pause and resume it as another screen comes in front of it and goes. */
    private org.robolectric.android.controller.ActivityController<TravelPlanDetailActivity> hubScreen;

    /**
     * Posts the JSON body to /api/<path> on the stub server and parses the answer as one JSON
     * object. The token header is read from AppPrefs at the moment of the call, so it carries
     * whichever user is signed in at that time. The call blocks the test thread, and each call
     * builds its own OkHttpClient.
     */
    private JsonObject call(String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + path)
                .header("token", AppPrefs.getUserId())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // try-with-resources closes the response and frees its connection; the body is read fully
        // as a string before that close. An answer that is not a JSON object makes Gson throw.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** Runs the main looper until the condition holds (view models load on Dispatchers.IO), at most 10 s. */
    private static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // The condition is checked before any idling, so a condition that already holds costs no
        // waiting. Each round runs the main looper's pending tasks, which is where results posted
        // back from background work land, then sleeps 20 ms so those threads can progress. With
        // negligible work per round that is at most about 500 rounds in the 10,000 ms window. On
        // timeout the loop just returns, leaving the next assertion to report the failure;
        // exceptions thrown by the condition propagate at once.
        for (long end = System.currentTimeMillis() + 10_000; !done.call() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The day's add menu, opened as a user does: the add button of that day's row on the hub's trip tab. */
    static AddPlanContentDialog addContent(Activity hub, int day) throws Exception {
        // Static, so it works on any hub screen handed in; the rows come from the trip tab's first
        // list.
        RecyclerView trip = tripTab(hub).getBinding().firstRecyclerView;
        // A one-element array lets the lambda below record the row index, since a captured local
        // must be effectively final.
        int[] at = {-1};
        await(() -> {
            java.util.List<?> rows = ((DetailTripAdapter) trip.getAdapter()).getData();
            // Matches a DetailListEntity that is an add-trip row for the wanted day. The loop
            // stops at the first match, and because at[0] is never reset, a later poll keeps that
            // first index.
            for (int i = 0; i < rows.size() && at[0] < 0; i++) {
                if (rows.get(i) instanceof DetailListEntity && ((DetailListEntity) rows.get(i)).getAddTrip() && ((DetailListEntity) rows.get(i)).getDay() == day) at[0] = i;
            }
            return at[0] >= 0;
        });
        // RecyclerView only binds holders for positions it has laid out, so the row is scrolled to
        // first; otherwise findViewHolderForAdapterPosition could answer null.
        trip.scrollToPosition(at[0]);
        ShadowLooper.idleMainLooper();
        AppStart.tap(trip.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(R.id.btn_bottom_add));
        // Holds the menu the lambda below finds, for the same effectively-final reason as at[].
        AddPlanContentDialog[] menu = {null};
        // The menu is looked for among the trip tab's child fragments. A dialog whose view is
        // still null is skipped, so the test never reads the binding of a menu whose view has not
        // been created yet.
        await(() -> (menu[0] = (AddPlanContentDialog) tripTab(hub).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddPlanContentDialog && f.getView() != null).findFirst().orElse(null)) != null);
        // Lets the dialog's own posted work run before a caller taps into it.
        ShadowLooper.idleMainLooper();
        return menu[0];
    }

    /** Clicks the view and follows the screen it opens. */
    private static Activity open(View button) throws Exception {
        // The tap must start an activity; if it starts none, next is null and the lookup of its
        // component below throws.
        AppStart.tap(button);
        ShadowLooper.idleMainLooper();
        // Started activities are recorded on the application's shadow, so this reads the one the
        // tap queued.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started screen's class name comes from the intent itself, so one helper serves the
        // note, copy, quick edit and details screens alike.
        return AppStart.follow(next, next.getComponent().getClassName());
    }

    /** The cards the server holds for the plan, by the app's own GetDetails call. */
    private JsonObject details() throws Exception {
        // Asks for the plan's full set of cards. The answer's data object holds the arrays the
        // tests read: travelTripDetailsInfo, tripImageTextRemarksInfo, tripHotelInfo,
        // tripLocationInfo and tripTrafficInfo.
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(planId);
        body.add("planIds", ids);
        // Because details() sits inside await() lambdas, each poll makes a fresh request and sees
        // the server's current state.
        return call("Travel/Plan/GetDetails", body).getAsJsonObject("data");
    }

    @Test
    public void noteIsAddedToADay() throws Exception {
        // In the day's add menu, textView2 opens the note screen. This is the screen that holds
        // the et_image_text_content field filled next.
        Activity note = open(addContent(hub(), 1).getBinding().textView2);
        ((EditText) note.findViewById(R.id.et_image_text_content)).setText("Bring the umbrella");
        AppStart.tap(note.findViewById(R.id.txSubmit));
        // Saving is asynchronous, so the test polls the server until at least one note exists.
        await(() -> details().getAsJsonArray("tripImageTextRemarksInfo").size() > 0);
        JsonObject card = details().getAsJsonArray("tripImageTextRemarksInfo").get(0).getAsJsonObject();
        assertEquals("Bring the umbrella", card.get("desc").getAsString());
        // Day 1 proves the note went to the day whose add button was tapped.
        assertEquals(1, card.get("day").getAsInt());
    }

    @Test
    public void cardIsDeletedFromItsMenu() throws Exception {
        // The note is created at the server, so only the deletion itself goes through the UI.
        Activity hub = hub();
        JsonObject note = new JsonObject();
        note.addProperty("planId", planId);
        note.addProperty("day", 2);
        note.addProperty("desc", "Museum closes at five");
        call("Travel/TripImageTextRemarks/AddOrUpdate", note);
        // The plan is new and holds just this note, so the card at index 0 of the combined list is
        // that note.
        DetailListEntity card = new Gson().fromJson(details().getAsJsonArray("travelTripDetailsInfo").get(0), DetailListEntity.class);
        // The card menu is built directly and shown on the hub's fragment manager, not opened by
        // long-pressing a card on the trip tab.
        DetailCardOperationDialog menu = DetailCardOperationDialog.Companion.newInstance(card, 0);
        menu.show(((FragmentActivity) hub).getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        // tvDelete does not delete at once; it shows a DeleteConfirmDialog as the menu's child
        // fragment, which is read as index 0 below.
        AppStart.tap(menu.getBinding().tvDelete);
        ShadowLooper.idleMainLooper();
        // The confirm dialog's textView2 is the tap that actually deletes.
        AppStart.tap(((DeleteConfirmDialog) menu.getChildFragmentManager().getFragments().get(0)).getBinding().textView2);
        await(() -> details().getAsJsonArray("tripImageTextRemarksInfo").size() == 0);
        // Once the note list is empty, the combined list must be empty too: both arrays describe
        // the same single card.
        assertEquals(0, details().getAsJsonArray("travelTripDetailsInfo").size());
    }

    @Test
    public void hotelIsCopiedToTheOtherDay() throws Exception {
        Activity hub = hub();
        JsonObject hotel = new JsonObject();
        hotel.addProperty("planId", planId);
        hotel.addProperty("day", 1);
        hotel.addProperty("name", "West Lake Inn");
        // The hotel is created at the server on day 1 through the v2 route; the UI is used only to
        // copy it.
        call("Travel/TripHotel/v2/AddOrUpdate", hotel);
        DetailListEntity card = new Gson().fromJson(details().getAsJsonArray("travelTripDetailsInfo").get(0), DetailListEntity.class);
        DetailCardOperationDialog menu = DetailCardOperationDialog.Companion.newInstance(card, 0);
        menu.show(((FragmentActivity) hub).getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        // tvCopy in the card's menu opens the lodging copy screen, whose binding gives the
        // controls tapped below.
        ActivityCopyLodginBinding copy = ((CopyLodgingActivity) open(menu.getBinding().tvCopy)).getBinding();
        // The copy screen loads its rows asynchronously; both must be present before they can be
        // tapped.
        await(() -> copy.recyclerView.getAdapter().getItemCount() == 2);
        AppStart.tap(copy.layoutTitle.subtitleText);
        AppStart.tap(copy.textView1);
        // The test waits until the server lists more than two hotel rows, then counts those on day
        // 2. Exactly one there means the copy added the hotel once to the other day.
        await(() -> details().getAsJsonArray("tripHotelInfo").size() > 2);
        int onDayTwo = 0;
        for (var h : details().getAsJsonArray("tripHotelInfo")) if (h.getAsJsonObject().get("day").getAsInt() == 2) onDayTwo++;
        assertEquals(1, onDayTwo);
    }

    /**
     * The request the hub made when it opened the place search for a result; it is null until
     * search() runs. The same intent is handed back to receiveResult so the hub can match the
     * answer to its request.
     */
    private ShadowActivity.IntentForResult searchAsked;

    /** The day's add menu opens the place search (for its result); the word is searched there and the rows load. */
    private MapSearchActivity searchPlaces(Activity hub, String word) throws Exception {
        MapSearchActivity search = search(hub, word);
        // search() only submits the word; this waits until the search adapter holds at least one
        // row.
        await(() -> ((MapSearchAdapter) search.getBinding().recyclerView.getAdapter()).getData().size() > 0);
        return search;
    }

    /** The day's add menu opens the place search (for its result); the word is searched there. */
    private MapSearchActivity search(Activity hub, String word) throws Exception {
        // linearLayout3 in the day's add menu opens the place search for a result.
        AppStart.tap(addContent(hub, 1).getBinding().linearLayout3);
        ShadowLooper.idleMainLooper();
        // A screen started for a result is recorded on the starting activity's shadow, not on the
        // application's, so the intent is read from the hub.
        searchAsked = shadowOf(hub).getNextStartedActivityForResult();
        // The search screen is built separately from its intent, so its result does not flow back
        // to the hub by itself; the tests forward it with receiveResult.
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, searchAsked.intent).setup().get();
        search.getBinding().editText.setText(word);
        // noPaddingTextView submits the typed word as a search.
        AppStart.tap(search.getBinding().noPaddingTextView);
        return search;
    }

    @Test
    public void searchWithNoResultShowsTheEmptyState() throws Exception {
        // A word the search does not find drives the empty-result path.
        MapSearchActivity search = search(hub(), "火星基地");
        String notFound = search.getString(R.string.location_not_found);
        // The not-found message is awaited as the latest toast; matching the exact string keeps an
        // earlier, different toast from passing the check.
        await(() -> notFound.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(notFound, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        MapSearchAdapter rows = (MapSearchAdapter) search.getBinding().recyclerView.getAdapter();
        // The adapter must stay empty, not merely show the message.
        assertEquals(0, rows.getData().size());
    }

    /** The first result row of the search, laid out. */
    private static View firstRow(MapSearchActivity search) {
        // Measuring and laying out at 1080x1920 px gives the list real bounds, so it creates view
        // holders for the rows that fit.
        RecyclerView list = search.getBinding().recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Adapter positions count header rows, so the first data row sits at the header count:
        // with one header it is position 1, with none it is 0.
        return list.findViewHolderForAdapterPosition(((MapSearchAdapter) list.getAdapter()).getHeaderCount()).itemView;
    }

    @Test
    public void placeFoundBySearchIsAddedToADay() throws Exception {
        Activity hub = hub();
        MapSearchActivity search = searchPlaces(hub, "灵隐");
        // tv_add_plan on the result row sets the search screen's result to this place.
        AppStart.tap(firstRow(search).findViewById(R.id.tv_add_plan));
        // The search's result code and intent are delivered to the hub by hand, matched to the
        // original request intent.
        shadowOf(hub).receiveResult(searchAsked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        // Receiving the result makes the hub start the add screen for the place; the class name is
        // given as text.
        Activity card = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity");
        // txAdd saves the card to the server.
        AppStart.tap(card.findViewById(R.id.txAdd));
        await(() -> details().getAsJsonArray("tripLocationInfo").size() > 0);
        JsonObject place = details().getAsJsonArray("tripLocationInfo").get(0).getAsJsonObject();
        // The saved name is the full name from the result row, not the shorter word that was
        // searched.
        assertEquals("灵隐寺", place.get("name").getAsString());
        assertEquals(1, place.get("day").getAsInt());
    }

    @Test
    public void trainIsAddedToADay() throws Exception {
        // In the day's add menu, textView4 opens the transport screen.
        AddPlanTrafficActivity traffic = (AddPlanTrafficActivity) open(addContent(hub(), 1).getBinding().textView4);
        saveTrain(traffic);
        await(() -> details().getAsJsonArray("tripTrafficInfo").size() > 0);
        JsonObject card = details().getAsJsonArray("tripTrafficInfo").get(0).getAsJsonObject();
        assertEquals("G7512", card.get("code").getAsString());
        assertEquals("杭州东站", card.get("depPlace").getAsString());
        assertEquals("上海虹桥站", card.get("arrPlace").getAsString());
        // Type 1 is the value a train card is stored with here; the flight test expects 0.
        assertEquals(1, card.get("type").getAsInt());
        JsonObject note = new JsonObject();
        note.addProperty("planId", planId);
        note.addProperty("day", 1);
        note.addProperty("desc", "Bring the umbrella");
        // A note is added at the server behind the hub's back, so only a reload can bring it onto
        // the trip tab.
        call("Travel/TripImageTextRemarks/AddOrUpdate", note);
        hub.reloadPlan(); // the trip tab's pull to refresh
        // The note appearing proves the reload happened; the station checks then confirm that the
        // train row survived it.
        await(() -> shownText().contains("Bring the umbrella"));
        assertTrue(shownText().contains("杭州东站"));
        assertTrue(shownText().contains("上海虹桥站"));
        assertTrue(shownText().contains("Bring the umbrella"));
    }

    /** The texts the hub's trip tab shows, its rows laid out. */
    private String shownText() {
        // Reads the hub field, so it works only after hub() has run.
        return shownText(tripTab(hub).getBinding().firstRecyclerView);
    }

    /** The texts a list shows, its rows laid out. */
    private static String shownText(RecyclerView trip) {
        // The height of 20,000 px lays out far more rows than one screen would, so cards of both
        // days can be read at once. Rows beyond that height would not be collected.
        trip.measure(1080, 20000);
        trip.layout(0, 0, 1080, 20000);
        StringBuilder text = new StringBuilder();
        collectText(trip, text);
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        // An INVISIBLE or GONE view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their texts are collected as well. Each text
        // ends with a newline, which keeps neighbouring texts from running together.
        if (view instanceof android.widget.TextView) text.append(((android.widget.TextView) view).getText()).append('\n');
        // Children are visited depth-first in child order, so the texts appear in the order of the
        // view tree.
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectText(((android.view.ViewGroup) view).getChildAt(i), text);
    }

    /** A place found by the search opens its details: its address, its description and, for a sight, its city's forecast and the lodging and dining around it. */
    @Test
    public void placeDetailsOpenFromTheSearch() throws Exception {
        MapSearchActivity search = searchPlaces(hub(), "西湖");
        // The places around it as the map service types them: a hotel and a restaurant.
        server.api("POST", "Location/GetAround", call -> new Gson().fromJson("[{\"title\":\"西湖国宾馆\",\"type\":\"住宿服务;宾馆酒店\"},{\"title\":\"楼外楼\",\"type\":\"餐饮服务;中餐厅\"}]", JsonArray.class));
        // Tapping iv_address on the first result row opens the place's details screen rather than
        // adding it.
        ActivityLocationDetailsBinding details = ((LocationDetailsActivity) open(firstRow(search).findViewById(R.id.iv_address))).getBinding();
        assertEquals("西湖", details.tvThreeVehicle.getText().toString());
        assertEquals("浙江省杭州市西湖区龙井路1号", details.textView2.getText().toString());
        // The description loads after the screen opens, so it is awaited before its full text is
        // compared.
        await(() -> details.tvHistoryBar.getText().toString().startsWith("西湖位于")); // "about this place"
        assertEquals("西湖位于浙江省杭州市西湖区龙井路1号，类别：风景名胜，评分 4.8。", details.tvHistoryBar.getText().toString());
        // A sight's details show its city's forecast.
        await(() -> details.rvForDetailMore.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, details.slRoutesPlan.getVisibility());
        assertEquals("杭州市", details.tvHeadingAddr.getText().toString());
        assertEquals(15, details.rvForDetailMore.getAdapter().getItemCount());
        // The hotel is listed under lodging, the restaurant under dining.
        await(() -> details.rcmdVerticalRv.getAdapter().getItemCount() > 0 && details.rcmdLocationRv.getAdapter().getItemCount() > 0);
        // rcmdVerticalRv is the list the hotel must land in and rcmdLocationRv the one for the
        // restaurant; each is read at row 0.
        assertEquals("西湖国宾馆", ((com.telvono.travel.entity.lodging.AddressRecordEntity) ((com.telvono.travel.adapter.NearbyRecommendAdapter) details.rcmdVerticalRv.getAdapter()).getData().get(0)).getTitle());
        assertEquals("楼外楼", ((com.telvono.travel.entity.lodging.AddressRecordEntity) ((com.telvono.travel.adapter.NearbyRecommendAdapter) details.rcmdLocationRv.getAdapter()).getData().get(0)).getTitle());
    }

    /** A place's Navigate hands it to the chosen map app: Baidu Maps gets the place's latitude, then its longitude. */
    @Test
    public void placeNavigatesInBaiduMapsToItsPosition() throws Exception {
        MapSearchActivity search = searchPlaces(hub(), "西湖");
        LocationDetailsActivity details = (LocationDetailsActivity) open(firstRow(search).findViewById(R.id.iv_address));
        // adViewBtn opens the map chooser dialog in the details screen's fragment manager.
        AppStart.tap(details.getBinding().adViewBtn);
        ShadowLooper.idleMainLooper();
        Fragment maps = details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.telvono.travel.ui.dialog.travel.ChooseMapDialog).findFirst().get();
        // second_map_text picks the second map app the chooser offers, which starts that app
        // through an intent.
        AppStart.tap(maps.requireView().findViewById(R.id.second_map_text));
        String route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        // The route URI must carry the place as latitude then longitude, 30.246 then 120.144. The
        // trailing & keeps a longer number from matching as a prefix, and the URI is used as the
        // failure message.
        assertTrue(route, route.startsWith("baidumap://map/direction?") && route.contains("|latlng:30.246,120.144&"));
    }

    /** A place card with its position, added to day 1 at the server; answers the card's id. */
    private String place(String name, double lat, double lon) throws Exception {
        // The place's position travels in a nested record object, while the card itself carries
        // plan, day and name.
        JsonObject record = new JsonObject();
        record.addProperty("name", name);
        record.addProperty("lat", lat);
        record.addProperty("lon", lon);
        JsonObject card = new JsonObject();
        card.addProperty("planId", planId);
        card.addProperty("day", 1);
        card.addProperty("name", name);
        card.add("record", record);
        // The answer's data.id is the card id that dayAtServer() lists as tripDetailId. This needs
        // planId, so hub() must run first.
        return call("Travel/TripLocation/v2/AddOrUpdate", card).getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * The hub screen set by hub(). The instance helpers shownText, shownDay, quickEdit, fillButton
     * and noteCardUrls read it, while the static helpers take a hub as an argument.
     */
    private TravelPlanDetailActivity hub;

    /** The hub's trip tab. */
    private static DetailTripFragment tripTab(Activity hub) {
        // Answers the first DetailTripFragment among the hub's fragments.
        for (Fragment f : ((FragmentActivity) hub).getSupportFragmentManager().getFragments()) {
            if (f instanceof DetailTripFragment) return (DetailTripFragment) f;
        }
        // Failing with a named AssertionError makes a missing tab read as a test failure rather
        // than a NullPointerException.
        throw new AssertionError("no trip tab");
    }

    /** Day 1's cards at the server, by sort: their ids. */
    private java.util.List<String> dayAtServer(int day) throws Exception {
        java.util.List<JsonObject> cards = new java.util.ArrayList<>();
        // Only cards of the given day are kept, despite the javadoc saying day 1.
        for (var card : details().getAsJsonArray("travelTripDetailsInfo")) if (card.getAsJsonObject().get("day").getAsInt() == day) cards.add(card.getAsJsonObject());
        // Sorted ascending by the server's sort field; List.sort is stable, so cards with equal
        // sort keep the order the server sent. For example, cards with sort 2, 0 and 1 come back
        // ordered as 0, 1, 2.
        cards.sort(java.util.Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        java.util.List<String> ids = new java.util.ArrayList<>();
        // The card ids are what the tests compare, as answered by place().
        for (JsonObject card : cards) ids.add(card.get("tripDetailId").getAsString());
        return ids;
    }

    /**
     * Gives the list a 1080x1920 px layout so it has view holders, and returns it so calls can be
     * chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The day the hub's trip tab shows the place on. */
    private int shownDay(String name) {
        // Reads the adapter's data, not its views, so no layout is needed. It answers the day of
        // the first location card with that name, or -1 when none is shown yet, which is why
        // await() conditions compare it with a day.
        for (Object row : ((DetailTripAdapter) tripTab(hub).getBinding().firstRecyclerView.getAdapter()).getData()) {
            if (row instanceof DetailListEntity && ((DetailListEntity) row).getLocation() != null && name.equals(((DetailListEntity) row).getLocation().getName())) return ((DetailListEntity) row).getDay();
        }
        return -1;
    }

    /** The visible view whose background marks it (the calendar's selected day), or null. */
    private static View marked(View view) {
        // Searches depth-first and skips hidden subtrees.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The first visible TextView with any background counts as marked, so the calendar's
        // selected day must be the first such view in tree order.
        if (view instanceof android.widget.TextView && view.getBackground() != null) return view;
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = marked(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The day the tab's calendar offers (the plan's day), picked. */
    private static void pickOfferedDay(SelectTrafficFragment tab) {
        // The DateSelectDialog is taken as the tab's first child fragment; the date button tapped
        // before opened it.
        RecyclerView calendar = ((DateSelectDialog) tab.getChildFragmentManager().getFragments().get(0)).getBinding().singleCalendarView;
        // The calendar has to be measured and laid out before it has cells to search.
        calendar.measure(1080, 1600);
        calendar.layout(0, 0, 1080, 1600);
        View day = marked(calendar);
        while (!day.hasOnClickListeners()) day = (View) day.getParent();
        AppStart.tap(day);
    }

    /** The first card's menu, its sort entry: the quick edit page for the plan. */
    private FragmentActivity quickEdit() throws Exception {
        // As in cardIsDeletedFromItsMenu, the first card's menu is built and shown directly on the
        // hub.
        DetailListEntity card = new Gson().fromJson(details().getAsJsonArray("travelTripDetailsInfo").get(0), DetailListEntity.class);
        DetailCardOperationDialog menu = DetailCardOperationDialog.Companion.newInstance(card, 0);
        menu.show(((FragmentActivity) hub).getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        // tvSort in the card's menu opens the quick edit screen, returned as a FragmentActivity.
        return (FragmentActivity) open(menu.getBinding().tvSort);
    }

    /** The station picker the train tab shows on the screen, confirmed at the station it offers first. */
    private static void pickStation(FragmentActivity screen) throws Exception {
        // The picker appears after an asynchronous lookup, so this waits for it. Only resumed
        // pickers count, so a picker that has left the resumed state is not tapped again when two
        // calls come in a row.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectDepartureLocationDialog && f.isResumed()));
        SelectDepartureLocationDialog picker = (SelectDepartureLocationDialog) screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SelectDepartureLocationDialog && f.isResumed()).findFirst().get();
        // The picker's titleText confirms the station it offers first.
        AppStart.tap(picker.getBinding().titleText);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void trainWithItsStationsAndTimesIsAddedToADay() throws Exception {
        AddPlanTrafficActivity traffic = (AddPlanTrafficActivity) open(addContent(hub(), 1).getBinding().textView4);
        // Tab 1 is the train tab; the looper is idled so its fragment exists before the lookup by
        // tag.
        traffic.getBinding().tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        SelectTrafficFragment trainTab = (SelectTrafficFragment) traffic.getSupportFragmentManager().findFragmentByTag("f1");
        // sixthEditText takes the train number.
        trainTab.getBinding().sixthEditText.setText("G7512");
        // textView14 opens the date calendar in the tab's child fragment manager, where
        // pickOfferedDay looks for it.
        AppStart.tap(trainTab.getBinding().textView14);
        ShadowLooper.idleMainLooper();
        pickOfferedDay(trainTab); // the plan's day; the train's stops are looked up for it
        pickStation(traffic); // departure: the first stop
        pickStation(traffic); // arrival: the stop it offers
        // textView6 saves the filled form.
        AppStart.tap(trainTab.getBinding().textView6);
        await(() -> details().getAsJsonArray("tripTrafficInfo").size() > 0);
        JsonObject card = details().getAsJsonArray("tripTrafficInfo").get(0).getAsJsonObject();
        // Times are formatted in a fixed Asia/Shanghai zone, so the expected clock times hold
        // whatever the JVM's default zone is.
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("HH:mm");
        time.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        assertEquals("杭州东站", card.get("depPlace").getAsString());
        assertEquals("上海虹桥站", card.get("arrPlace").getAsString());
        // The stored depTime and arrTime are epoch milliseconds, checked here as clock times of
        // the day.
        assertEquals("08:00", time.format(new java.util.Date(card.get("depTime").getAsLong())));
        assertEquals("09:05", time.format(new java.util.Date(card.get("arrTime").getAsLong())));
    }

    /** A traffic card's departure row, tapped on its title, opens the place search as its field does. */
    @Test
    public void trafficDepartureRowOpensThePlaceSearch() throws Exception {
        AddPlanTrafficActivity traffic = (AddPlanTrafficActivity) open(addContent(hub(), 1).getBinding().textView4);
        // Tag f0 is the first tab, the one shown without selecting any tab.
        SelectTrafficFragment tab = (SelectTrafficFragment) traffic.getSupportFragmentManager().findFragmentByTag("f0");
        // sixthRelativeLayout is the departure row as a whole, not only its text field.
        AppStart.tap(tab.getBinding().sixthRelativeLayout);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checked before the class name, so a tap that starts nothing fails with this message
        // rather than a NullPointerException.
        assertTrue("the departure row opened nothing", next != null);
        assertEquals(MapSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void quickEditSortsADayNearestNext() throws Exception {
        // An array, so the lambda below can read ids assigned after it is created.
        String[] ids = new String[3];
        hub();
        // The places are added in the order 断桥, 千岛湖, 白堤. 白堤 lies about 0.001° of latitude and
        // 0.002° of longitude from 断桥, while 千岛湖 is about 0.66° and 1.15° away, so nearest-next
        // from 断桥 reorders them to 断桥, 白堤, 千岛湖.
        ids[0] = place("断桥", 30.259, 120.150);
        ids[1] = place("千岛湖", 29.600, 119.000);
        ids[2] = place("白堤", 30.258, 120.148);
        // The places were added at the server, so the hub is reloaded; the last one appearing
        // shows that all three have arrived.
        hub.reloadPlan();
        await(() -> shownDay("白堤") == 1);
        FragmentActivity quick = quickEdit();
        // More than three rows means the day's three cards plus at least one other row have
        // loaded.
        await(() -> ((RecyclerView) quick.findViewById(R.id.recyclerTwo)).getAdapter().getItemCount() > 3);
        // textViewOne is the one-click sort.
        AppStart.tap(quick.findViewById(R.id.textViewOne)); // one-click sort
        ShadowLooper.idleMainLooper();
        // The sort asks for confirmation in a dialog fragment tagged card_sort, whose positive
        // button applies the sort.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) quick.getSupportFragmentManager().findFragmentByTag("card_sort");
        AppStart.tap(((androidx.appcompat.app.AlertDialog) sheet.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The new order is checked at the server: 断桥, 白堤, 千岛湖.
        await(() -> dayAtServer(1).equals(java.util.List.of(ids[0], ids[2], ids[1])));
        assertEquals(java.util.List.of(ids[0], ids[2], ids[1]), dayAtServer(1));
    }

    @Test
    public void oneClickFillFillsAnEmptyDay() throws Exception {
        // travelCity is set before hub(), so the plan carries a city list.
        travelCity = "[{\"code\":\"330100\",\"name\":\"杭州\"}]";
        hub();
        RecyclerView trip = laidOut(tripTab(hub).getBinding().firstRecyclerView);
        // The title rows arrive asynchronously; without one, the index lookup below would find
        // nothing.
        await(() -> ((DetailTripAdapter) trip.getAdapter()).getData().stream().anyMatch(e -> e instanceof com.telvono.travel.entity.travel.DetailListTitleEntity));
        // The index is into the adapter's data, which leaves out header rows.
        int dayOne = ((DetailTripAdapter) trip.getAdapter()).getData().indexOf(((DetailTripAdapter) trip.getAdapter()).getData().stream()
                .filter(e -> e instanceof com.telvono.travel.entity.travel.DetailListTitleEntity && ((com.telvono.travel.entity.travel.DetailListTitleEntity) e).getDay() == 1).findFirst().get());
        // Adding the header count turns the data index into an adapter position: day 1's title at
        // index 2 with one header sits at position 3.
        View fill = laidOut(trip).findViewHolderForAdapterPosition(dayOne + ((DetailTripAdapter) trip.getAdapter()).getHeaderCount()).itemView.findViewById(R.id.tvFillOneClick);
        assertTrue(fill.isShown());
        // Each day's controls name their day (the trip tab's rows repeat per day); the unscheduled group reads as such.
        assertEquals(hub.getString(R.string.trip_day_fill, hub.getString(R.string.str_travel_day, 1)), ((android.widget.TextView) fill).getText().toString());
        AppStart.tap(fill);
        await(() -> shownText().contains("西溪国家湿地公园"));
        // The fill saved three places at the server.
        assertEquals(3, details().getAsJsonArray("tripLocationInfo").size());
        assertTrue(shownText().contains("西湖"));
        assertTrue(shownText().contains("灵隐寺"));
        // The unassigned group's label shows on the trip tab.
        assertTrue(shownText().contains(hub.getString(R.string.trip_generate_unassigned)));
        // After a fill the hub offers an undo.
        assertTrue(hub.isUndoVisible());
    }

    @Test
    public void flightWithItsAirportsAndTimesIsAddedToADay() throws Exception {
        // The looper is idled so the transport screen's first tab exists before the lookup by tag.
        AddPlanTrafficActivity traffic = (AddPlanTrafficActivity) open(addContent(hub(), 1).getBinding().textView4);
        ShadowLooper.idleMainLooper();
        SelectTrafficFragment flightTab = (SelectTrafficFragment) traffic.getSupportFragmentManager().findFragmentByTag("f0");
        // The flight number goes in the same sixthEditText field the train tab uses for its
        // number.
        flightTab.getBinding().sixthEditText.setText("MU5101");
        AppStart.tap(flightTab.getBinding().textView14);
        ShadowLooper.idleMainLooper();
        pickOfferedDay(flightTab);
        // Picking the day starts a lookup; once it fills fourthEditText with T2 the form is
        // complete and can be saved.
        await(() -> "T2".equals(flightTab.getBinding().fourthEditText.getText().toString()));
        AppStart.tap(flightTab.getBinding().textView6);
        await(() -> details().getAsJsonArray("tripTrafficInfo").size() > 0);
        JsonObject card = details().getAsJsonArray("tripTrafficInfo").get(0).getAsJsonObject();
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("HH:mm");
        time.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        // Type 0 is the flight type, against 1 for a train.
        assertEquals(0, card.get("type").getAsInt());
        assertEquals("上海虹桥国际机场", card.get("depPlace").getAsString());
        assertEquals("北京首都国际机场", card.get("arrPlace").getAsString());
        assertEquals("08:00", time.format(new java.util.Date(card.get("depTime").getAsLong())));
        assertEquals("10:15", time.format(new java.util.Date(card.get("arrTime").getAsLong())));
        // A reload must keep the flight on the trip tab with both airports shown.
        hub.reloadPlan();
        await(() -> shownText().contains("北京首都国际机场"));
        assertTrue(shownText().contains("上海虹桥国际机场"));
    }

    /** A card moved to another day in quick edit is moved at the server, and the trip tab shows it there when the user goes back, with no pull to refresh. */
    @Test
    public void cardMovedToAnotherDayInQuickEdit() throws Exception {
        // startDate is the plan's first day at midnight in Asia/Shanghai, set before hub() so the
        // plan is created with dates.
        startDate = java.time.LocalDate.of(2027, 1, 10).atStartOfDay(java.time.ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
        hub();
        // Both places go to day 1 at the server; first is the one moved below.
        String first = place("断桥", 30.259, 120.150);
        String second = place("白堤", 30.258, 120.148);
        hub.reloadPlan();
        await(() -> shownDay("白堤") == 1);
        FragmentActivity quick = quickEdit();
        // The hub is paused and stopped as it would be behind quick edit. Restarting and resuming
        // it later then runs the callbacks of a real return.
        hubScreen.pause().stop(); // quick edit is in front of the hub
        RecyclerView list = (RecyclerView) quick.findViewById(R.id.recyclerTwo);
        await(() -> list.getAdapter().getItemCount() > 3);
        // Every adapter position is read by index below, so the list must be laid out with a
        // holder for each row.
        laidOut(list);
        // The first place checked, then day 2's date tapped and confirmed: the checked card goes to that day.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            View box = row.findViewById(R.id.cb_select);
            StringBuilder text = new StringBuilder();
            collectText(row, text);
            // Only a row that has a checkbox and shows 断桥 is checked, so title rows and 白堤 stay
            // unchecked.
            if (box != null && text.toString().contains("断桥")) AppStart.tap(box);
        }
        // The adapter's data is used as is, without any header offset, so index i is also the
        // adapter position passed below.
        java.util.List<?> rows = ((com.telvono.travel.ui.activity.plan.QuickSortAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            com.telvono.travel.entity.travel.SortDetailEntity row = (com.telvono.travel.entity.travel.SortDetailEntity) rows.get(i);
            // Tapping day 2's tv_day asks to move the checked cards to that day, through a date
            // picker.
            if (row.isTitle() && row.getDay() == 2) AppStart.tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_day));
        }
        ShadowLooper.idleMainLooper();
        // The picker is a dialog fragment tagged date_picker, holding a framework AlertDialog
        // whose positive button confirms the move.
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) quick.getSupportFragmentManager().findFragmentByTag("date_picker");
        AppStart.tap(((android.app.AlertDialog) picker.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The move is checked at the server first: day 2 holds only 断桥.
        await(() -> dayAtServer(2).equals(java.util.List.of(first)));
        assertEquals(java.util.List.of(first), dayAtServer(2));
        // Day 1 keeps 白堤.
        assertEquals(java.util.List.of(second), dayAtServer(1));
        // left_icon is quick edit's back control.
        AppStart.tap(quick.findViewById(R.id.left_icon)); // Back
        // The hub comes back to the front with no reload called, so the trip tab has to pick up
        // the move by itself.
        hubScreen.restart().resume();
        await(() -> shownDay("断桥") == 2);
        assertEquals(2, shownDay("断桥"));
        assertEquals(1, shownDay("白堤"));
    }

    /** The transport screen's departure time from its time picker: the wheels start at the day's time and confirm shows that time (not 0). */
    @Test
    public void departureTimeIsPickedInTheTimePicker() throws Exception {
        // The plan's first day is a week ahead of today in Asia/Shanghai, so the picker's start
        // time lies in the future.
        startDate = java.time.LocalDate.now().plusDays(7).atStartOfDay(java.time.ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
        AddPlanTrafficActivity traffic = (AddPlanTrafficActivity) open(addContent(hub(), 1).getBinding().textView4);
        SelectTrafficFragment flight = (SelectTrafficFragment) traffic.getSupportFragmentManager().findFragmentByTag("f0");
        // secondRelativeLayout opens a SelectDateDialog in the transport screen's own fragment
        // manager.
        AppStart.tap(flight.getBinding().secondRelativeLayout);
        ShadowLooper.idleMainLooper();
        com.telvono.travel.ui.dialog.travel.SelectDateDialog picker = (com.telvono.travel.ui.dialog.travel.SelectDateDialog) traffic.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.telvono.travel.ui.dialog.travel.SelectDateDialog).findFirst().get();
        // Confirming without turning any wheel keeps the time the wheels started at.
        AppStart.tap(picker.getBinding().subtitleText); // Confirm
        ShadowLooper.idleMainLooper();
        // A value above zero shows that a departure time was set.
        assertTrue(traffic.getDefaultDepartureTime() > 0);
        // The field shows that time in the device's default zone, in the pattern given here.
        assertEquals(unnamed.DateUtils2.formatMillisInZone(traffic.getDefaultDepartureTime(), "yyyy年M月d日 HH:mm", java.util.TimeZone.getDefault().getID()), flight.getBinding().textView8.getText().toString());
    }

    /** The day's one-click fill button on the hub's trip tab, laid out. */
    private View fillButton(int day) throws Exception {
        // Same lookup as in oneClickFillFillsAnEmptyDay, for any day, with the wait for that day's
        // title row included.
        RecyclerView trip = laidOut(tripTab(hub).getBinding().firstRecyclerView);
        DetailTripAdapter rows = (DetailTripAdapter) trip.getAdapter();
        await(() -> rows.getData().stream().anyMatch(e -> e instanceof com.telvono.travel.entity.travel.DetailListTitleEntity && ((com.telvono.travel.entity.travel.DetailListTitleEntity) e).getDay() == day));
        int at = rows.getData().indexOf(rows.getData().stream()
                .filter(e -> e instanceof com.telvono.travel.entity.travel.DetailListTitleEntity && ((com.telvono.travel.entity.travel.DetailListTitleEntity) e).getDay() == day).findFirst().get());
        // The list is laid out again before the holder lookup, since rows may have changed while
        // waiting.
        return laidOut(trip).findViewHolderForAdapterPosition(at + rows.getHeaderCount()).itemView.findViewById(R.id.tvFillOneClick);
    }

    /** Gate 16: a free user's one-click fill is recorded at the server (smartPlanIdList); a second fill of the plan opens the membership offer. */
    @Test
    public void secondOneClickFillOfAPlanOpensTheMembershipOffer() throws Exception {
        travelCity = "[{\"code\":\"330100\",\"name\":\"杭州\"}]";
        hub();
        // The first fill, on day 1.
        AppStart.tap(fillButton(1));
        await(() -> shownText().contains("西溪国家湿地公园"));
        // No body is given, so OkHttp sends this request as a GET.
        Request settings = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/UserSetting/Get").header("token", AppPrefs.getUserId()).build();
        // Keeps the last body read, so the assertion below can show it as its message.
        String[] recorded = {""};
        await(() -> {
            try (Response response = new OkHttpClient().newCall(settings).execute()) {
                // Polls the user's settings until they mention this plan's id.
                return (recorded[0] = response.body().string()).contains(planId);
            }
        });
        // Both the list's name and the plan id must appear in the settings.
        assertTrue(recorded[0], recorded[0].contains("smartPlanIdList") && recorded[0].contains(planId));
        AppStart.tap(fillButton(2)); // this tap confirms the fill (the undo banner goes)
        // idleMainLooper(1, SECONDS) moves the paused looper's clock on one second and runs the
        // tasks due in that time.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the user's pause (the button drops taps within 500 ms)
        AppStart.tap(fillButton(2));
        Intent[] next = new Intent[1];
        // Waits for the membership screen, since the second fill is refused by starting a screen
        // instead of filling.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.telvono.travel.ui.activity.vip.VipDialogActivity", next[0].getComponent().getClassName());
        // The SOURCE extra is read with a default of 0, so a missing extra fails the check instead
        // of passing.
        assertEquals(16, next[0].getIntExtra("SOURCE", 0));
    }

    /** On the transport screen's train tab, types the G7512 from 杭州东站 to 上海虹桥站 and saves it. */
    private static void saveTrain(AddPlanTrafficActivity traffic) {
        // Selects the train tab and idles so its fragment exists before the lookup by tag.
        traffic.getBinding().tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        FragmentSelectTrafficFragmentBinding train = ((SelectTrafficFragment) traffic.getSupportFragmentManager().findFragmentByTag("f1")).getBinding();
        train.sixthEditText.setText("G7512");
        // The stations are typed straight into their fields, with no date or station picker,
        // unlike trainWithItsStationsAndTimesIsAddedToADay.
        train.fifthEditText.setText("杭州东站");
        train.secondEditText.setText("上海虹桥站");
        // textView6 saves; callers wait on the server or on the screen finishing.
        AppStart.tap(train.textView6);
    }

    /** A train added from the day's add menu shows on the trip tab when the hub comes back in front, with no pull to refresh. */
    @Test
    public void trainShowsOnTheTripTabWithoutARefresh() throws Exception {
        AddPlanTrafficActivity traffic = (AddPlanTrafficActivity) open(addContent(hub(), 1).getBinding().textView4);
        // Paused, not stopped, as the hub would be with the transport screen in front of it.
        hubScreen.pause(); // the transport screen is in front of the hub
        saveTrain(traffic);
        // Waits until the transport screen finishes after its save.
        await(traffic::isFinishing);
        // Resuming the hub is the only trigger given; the trip tab must reload without
        // reloadPlan().
        hubScreen.resume();
        await(() -> shownText().contains("杭州东站"));
        assertTrue(shownText().contains("杭州东站"));
        assertTrue(shownText().contains("上海虹桥站"));
    }

    /** A place added from the search opens its details from its card on the trip tab: its record is the one the save answered. */
    @Test
    public void placeAddedBySearchOpensItsDetailsFromItsCard() throws Exception {
        Activity hub = hub();
        MapSearchActivity search = searchPlaces(hub, "灵隐");
        // The hub is paused before the search result and the save, so resuming it later is what
        // has to bring the card in.
        hubScreen.pause(); // the search and the card's screen are in front of the hub
        AppStart.tap(firstRow(search).findViewById(R.id.tv_add_plan));
        shadowOf(hub).receiveResult(searchAsked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        Activity card = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity");
        AppStart.tap(card.findViewById(R.id.txAdd));
        // The add screen finishes after its save, before the hub is resumed.
        await(card::isFinishing);
        hubScreen.resume();
        // Waits on the adapter's data, then lays the list out to reach the card's view.
        await(() -> shownDay("灵隐寺") == 1);
        RecyclerView trip = laidOut(tripTab(hub).getBinding().firstRecyclerView);
        View place = null;
        for (int i = 0; i < trip.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            collectText(trip.getChildAt(i), text);
            // The card is the laid-out row that shows the place's name and has a clMiddle area. If
            // several rows match, the last one wins.
            if (text.toString().contains("灵隐寺") && trip.getChildAt(i).findViewById(R.id.clMiddle) != null) place = trip.getChildAt(i).findViewById(R.id.clMiddle);
        }
        // Tapping the card's middle area opens the place's details screen.
        ActivityLocationDetailsBinding details = ((LocationDetailsActivity) open(place)).getBinding();
        assertEquals("灵隐寺", details.tvThreeVehicle.getText().toString());
        await(() -> details.tvHistoryBar.getText().toString().startsWith("灵隐寺位于")); // "about this place", from the place's row at the server
        // The llLikePoi block is hidden for this place.
        assertEquals(View.GONE, details.llLikePoi.getVisibility());
        assertTrue(details.tvHistoryBar.getText().toString().startsWith("灵隐寺位于"));
    }

    /** A note with a picture: back on the hub, the album's trip page lists the note's day beside its picture. */
    @Test
    public void noteWithAPictureShowsItsDayInTheTripAlbum() throws Exception {
        Activity note = open(addContent(hub(), 1).getBinding().textView2);
        ((EditText) note.findViewById(R.id.et_image_text_content)).setText("Lake view");
        // Tapping the image add button sets up the picker; its result is handed in below.
        AppStart.tap(note.findViewById(R.id.iv_remark_image_add));
        ShadowLooper.idleMainLooper();
        // The gallery (a device screen) hands back the picked file.
        java.io.File photo = new java.io.File(note.getCacheDir(), "lake.jpg");
        // A real 4x3 JPEG is written in the app's cache directory, so the picked file exists when
        // the note is saved.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        picked.setMimeType("image/jpeg");
        // The selector's result listener is called directly with the picked file, as the picker
        // would call it.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(java.util.List.of(picked)));
        AppStart.tap(note.findViewById(R.id.txSubmit));
        // The note screen finishes once the note is saved.
        await(note::isFinishing);
        // The album page is found among the hub's fragments by class; its day list is
        // rlv_trip_day.
        RecyclerView days = hub.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.telvono.travel.ui.fragment.travel.DetailTripAlbumFragment)
                .findFirst().get().requireView().findViewById(R.id.rlv_trip_day);
        await(() -> days.getChildCount() > 0);
        // The first day row must name day 1, built from the same string resource.
        assertEquals(hub.getString(R.string.detail_travel_day_sub_title, 1), ((android.widget.TextView) days.getChildAt(0).findViewById(R.id.tv_day)).getText().toString());
    }

    /** A note whose second picture was swapped elsewhere (another phone): the trip tab, pulled to refresh, shows the note's pictures as they now are. */
    @Test
    public void noteWithASwappedPictureShowsItAfterARefresh() throws Exception {
        hub();
        // The picture URLs point at the stub server's file route, so the cards load them from
        // there.
        String files = "http://127.0.0.1:" + server.port() + "/files/img/1/";
        JsonObject note = new JsonObject();
        note.addProperty("planId", planId);
        note.addProperty("day", 1);
        note.addProperty("desc", "Lake view");
        // The pictures travel as a JSON array of url objects encoded inside a string field.
        note.addProperty("image", "[{\"url\":\"" + files + "lake.jpg\"},{\"url\":\"" + files + "bridge.jpg\"}]");
        // The id the server answered is put back into the note, so the second AddOrUpdate below
        // updates this note instead of adding another.
        note.addProperty("id", call("Travel/TripImageTextRemarks/AddOrUpdate", note).get("data").getAsString());
        // autoRefresh() starts the trip tab's pull to refresh from code.
        tripTab(hub).getBinding().refreshLayout.autoRefresh();
        await(() -> noteCardUrls().size() == 2);
        // Only the second picture changes; the first URL stays the same.
        note.addProperty("image", "[{\"url\":\"" + files + "lake.jpg\"},{\"url\":\"" + files + "tower.jpg\"}]");
        call("Travel/TripImageTextRemarks/AddOrUpdate", note);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the first refresh has ended
        // A second refresh must replace the card's pictures with the server's new list.
        tripTab(hub).getBinding().refreshLayout.autoRefresh();
        // Compared as an ordered list, so both the swap and the picture order are checked.
        await(() -> noteCardUrls().equals(java.util.List.of(files + "lake.jpg", files + "tower.jpg")));
        assertEquals(java.util.List.of(files + "lake.jpg", files + "tower.jpg"), noteCardUrls());
    }

    /** The urls of the pictures the note's card on the trip tab shows. */
    private java.util.List<String> noteCardUrls() {
        // Rows are laid out first, because only child views, not adapter data, are searched.
        RecyclerView trip = laidOut(tripTab(hub).getBinding().firstRecyclerView);
        for (int i = 0; i < trip.getChildCount(); i++) {
            RecyclerView pictures = trip.getChildAt(i).findViewById(R.id.rlv_image);
            // The first row with a shown picture list is taken as the note's card, since the plan
            // holds only that note.
            if (pictures != null && pictures.isShown()) {
                // The URLs come from the picture adapter's data, in its order; toList() answers an
                // unmodifiable list.
                return ((com.telvono.travel.adapter.CardImageTextAdapter) pictures.getAdapter()).getData().stream().map(com.telvono.travel.entity.travel.ImageEntity::getUrl).toList();
            }
        }
        // An empty list means no picture list is shown yet, which keeps await() polling.
        return java.util.List.of();
    }

    /** A place the search does not find is added by its name only ("Add by name only" under the empty result). */
    @Test
    public void placeAddedByNameOnly() throws Exception {
        Activity hub = hub();
        // A word the search does not find, so the empty result offers adding by name.
        MapSearchActivity search = search(hub, "火星基地");
        java.util.ArrayList<View> byName = new java.util.ArrayList<>(); // the words a user taps
        await(() -> {
            // findViewsWithText adds every view whose text contains the label, ignoring case, to
            // byName; the loop stops once one is found.
            search.getWindow().getDecorView().findViewsWithText(byName, search.getString(R.string.string_search_name_only), View.FIND_VIEWS_WITH_TEXT);
            return !byName.isEmpty();
        });
        AppStart.tap(byName.get(0));
        // As in placeFoundBySearchIsAddedToADay, the search's result is handed to the hub by hand.
        shadowOf(hub).receiveResult(searchAsked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        Activity card = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity");
        AppStart.tap(card.findViewById(R.id.txAdd));
        await(() -> details().getAsJsonArray("tripLocationInfo").size() > 0);
        // The saved place carries the typed word as its name.
        assertEquals("火星基地", details().getAsJsonArray("tripLocationInfo").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** The train tab's recognition dialog takes a tap on its field and the typed train number; recognised, the train and its stations fill the form. */
    @Test
    public void trainNumberTypedInTheRecognitionDialogFillsTheForm() throws Exception {
        AddPlanTrafficActivity traffic = (AddPlanTrafficActivity) open(addContent(hub(), 1).getBinding().textView4);
        traffic.getBinding().tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        SelectTrafficFragment trainTab = (SelectTrafficFragment) traffic.getSupportFragmentManager().findFragmentByTag("f1");
        // textView5 on the train tab opens the recognition dialog as the tab's child fragment.
        AppStart.tap(trainTab.getBinding().textView5);
        ShadowLooper.idleMainLooper();
        com.telvono.travel.ui.dialog.travel.TrafficRecognizeDialog recognize = (com.telvono.travel.ui.dialog.travel.TrafficRecognizeDialog) trainTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.telvono.travel.ui.dialog.travel.TrafficRecognizeDialog).findFirst().get();
        // Tapping the field gives it focus inside the dialog's window.
        AppStart.tap(recognize.getBinding().editText);
        // The keys reach the field the dialog's window has in focus, as the keyboard's do.
        for (android.view.KeyEvent key : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("G7512".toCharArray())) recognize.getDialog().dispatchKeyEvent(key);
        // The dialog's titleText starts the recognition of the typed number.
        AppStart.tap(recognize.getBinding().titleText);
        // Recognition offers station pickers in turn; each call confirms the station offered
        // first.
        pickStation(traffic); // departure: the first stop
        pickStation(traffic); // arrival: the stop it offers
        FragmentSelectTrafficFragmentBinding form = trainTab.getBinding();
        // The form shows the recognised number and both stations without anything typed into it
        // directly.
        assertEquals("G7512", form.sixthEditText.getText().toString());
        assertEquals("杭州东站", form.fifthEditText.getText().toString());
        assertEquals("上海虹桥站", form.secondEditText.getText().toString());
    }
}
