/*
 * Drives the app's screens under Robolectric against a local StubServer that `setUp` starts and
 * signs a user into, and checks what those screens show with the server's defaults. Each test
 * reaches a screen by launching the app and tapping through it, then waits with `await` for data
 * loaded off the main thread. Where a test needs server state, the `plan`, `post`, `serverPlans`,
 * `serverPlan` and `details` helpers call the HTTP API directly, sending the signed-in user's id
 * as a bearer token. `laidOut` forces a RecyclerView to lay out so its rows exist as children
 * before they are read or tapped.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.adapter.MapSearchAdapter;
import com.telvono.travel.databinding.ActivityAboutUsBinding;
import com.telvono.travel.databinding.ActivityContactUsBinding;
import com.telvono.travel.databinding.ActivityTravelPlanDetailBinding;
import com.telvono.travel.databinding.FragmentMineBinding;
import com.telvono.travel.databinding.FragmentSelectTrafficFragmentBinding;
import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.entity.user.MineEntity;
import com.telvono.travel.ui.activity.map.MapSearchActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.activity.user.AboutUsActivity;
import com.telvono.travel.ui.activity.user.ContactUsActivity;
import com.telvono.travel.ui.dialog.travel.TrafficRecognizeDialog;
import com.telvono.travel.ui.dialog.travel.TravelOperationDialog;
import com.telvono.travel.ui.fragment.main.MineFragment;
import com.telvono.travel.ui.fragment.main.TravelFragment;
import com.telvono.travel.ui.fragment.plan.SelectTrafficFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** What the stand-in server hands out from a default start (no settings set here), through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class ServerDefaultsTest {
    /**
     * Milliseconds in a day; `plan` uses it to round the clock down to a day boundary and to step
     * between days.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Started anew before each test; `tearDown` stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The agreement flag is set before sign-in so that launched screens skip the privacy
        // prompt; each test then runs as the user with this phone number.
        server = AppStart.server();
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000331");
    }

    @After
    public void tearDown() {
        // Screens are closed before the server stops, so nothing left open calls a stopped server;
        // the `travel.server` property is cleared so no value is left for the next test.
        AppStart.endScreens();
        server.stop();
        System.clearProperty("travel.server");
    }

    @Test
    public void mineTabListsItsRowsAndTheHubShowsTheChatEntry() throws Exception {
        String planId = AppStart.newPlan(server, "京都");
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The Mine menu is built from server config loaded in the background; switching tabs
        // before it arrives would show an empty list.
        await(() -> !ServerConfig.Companion.getInstance().getMineActivityData().isEmpty());
        AppStart.tap(main.findViewById(R.id.rb_main_mine));
        ShadowLooper.idleMainLooper();
        MineFragment mine = fragment(main, MineFragment.class);
        RecyclerView rows = laidOut(((FragmentMineBinding) mine.getBinding()).menuList);
        List<String> names = new ArrayList<>();
        // Only rows laid out as children are read, so the expected list must fit within the height
        // `laidOut` allows.
        for (int i = 0; i < rows.getChildCount(); i++) names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(List.of("消息中心", "行程提醒", "我的收藏", "我的发布", "桌面小组件", "旅行盲盒", "会员中心", "关于我们", "联系我们"), names);
        // Each row names a screen of the app.
        for (MineEntity row : ServerConfig.Companion.getInstance().getMineActivityData()) Class.forName(row.getLink());
        // The nickname is derived from the last four digits of the number signed in with in
        // `setUp`.
        assertEquals("用户0331", AppPrefs.getUser().getNickName());

        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        // Robolectric records started activities without running them; `follow` creates the
        // recorded one so its views can be checked.
        Activity hub = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        // The binding is reached through the common base activity, whose type parameter is left as
        // a wildcard here.
        View chat = ((ActivityTravelPlanDetailBinding) ((com.telvono.travel.base.BaseActivity<?>) hub).getBinding()).titleLayout;
        await(chat::isShown);
        assertTrue(chat.isShown());
    }

    @Test
    public void placeFoundBySearchInAPlanWithACityIsAddedToADay() throws Exception {
        // The description is left empty and one travel city is sent as JSON, so the server builds
        // the description itself from the city name and the day count, as the next assertion
        // checks.
        String planId = plan("", 2, 0, "[{\"code\":\"330100\",\"name\":\"杭州\",\"isDomestic\":true}]");
        assertEquals("杭州2日游", serverPlan(planId).get("desc").getAsString());
        Activity hub = hub(planId);
        // Opens the add menu for day 1 and taps the entry that starts the map search for a result.
        AppStart.tap(ItineraryJobsTest.addContent(hub, 1).getBinding().linearLayout3);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult asked = shadowOf(hub).getNextStartedActivityForResult();
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, asked.intent).setup().get();
        // The plan's city's places (Amap/GetPoiByCity) show first; the search's rows replace them.
        MapSearchAdapter rows = (MapSearchAdapter) search.getBinding().recyclerView.getAdapter();
        // The list first fills with more than one place for the plan's city; only after that is a
        // query typed, so the search's single result is not mistaken for the initial load.
        await(() -> rows.getData().size() > 1);
        search.getBinding().editText.setText("灵隐");
        AppStart.tap(search.getBinding().noPaddingTextView);
        await(() -> rows.getData().size() == 1);
        assertEquals("灵隐寺", rows.getData().get(0).getTitle());
        RecyclerView found = laidOut(search.getBinding().recyclerView);
        // Adapter positions count header rows, so the first data row sits at the header count, not
        // at 0.
        AppStart.tap(found.findViewHolderForAdapterPosition(((MapSearchAdapter) found.getAdapter()).getHeaderCount()).itemView.findViewById(R.id.tv_add_plan));
        // Robolectric does not return activity results on its own; the search's result code and
        // intent are handed back to the hub by hand.
        shadowOf(hub).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The returned place makes the hub open the lodging card screen, which is followed by its
        // class name.
        Activity card = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity");
        AppStart.tap(card.findViewById(R.id.txAdd));
        // The card is saved in the background; polling the server's details until a location
        // appears avoids reading before the save lands.
        await(() -> details(planId).getAsJsonArray("tripLocationInfo").size() > 0);
        JsonObject place = details(planId).getAsJsonArray("tripLocationInfo").get(0).getAsJsonObject();
        assertEquals("灵隐寺", place.get("name").getAsString());
        assertEquals(1, place.get("day").getAsInt());
    }

    @Test
    public void planIsCopiedFromTheHomeListsMenu() throws Exception {
        String planId = AppStart.newPlan(server, "京都七日");
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelFragment home = fragment(main, TravelFragment.class);
        RecyclerView list = homeList(home, "京都七日");
        // A long press on the plan's row opens the operation menu as a child fragment of the home
        // tab.
        rowNamed(list, "京都七日").performLongClick();
        ShadowLooper.idleMainLooper();
        TravelOperationDialog menu = fragment(home.getChildFragmentManager().getFragments(), TravelOperationDialog.class);
        RecyclerView actions = laidOut(menu.getBinding().recyclerviewOptionList);
        View copy = null;
        for (int i = 0; i < actions.getChildCount(); i++) {
            TextView label = actions.getChildAt(i).findViewById(R.id.tv_operation);
            // Matching the label against the string resource keeps the test independent of locale;
            // if no label matches, `copy` stays null and the tap fails.
            if (label.getText().toString().equals(main.getString(R.string.travel_operation_copy))) copy = actions.getChildAt(i);
        }
        AppStart.tap(copy);
        ShadowLooper.idleMainLooper();
        // The confirm dialog is found by simple class name and lives in the activity's fragment
        // manager, not the home tab's.
        Fragment confirm = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("DeleteConfirmDialog")).findFirst().get();
        AppStart.tap(confirm.requireView().findViewById(R.id.tv_right));
        await(() -> serverPlans().size() == 2);
        JsonObject copied = null;
        // Exactly two plans exist once the await passes, so the one whose id differs from the
        // original is the copy.
        for (var plan : serverPlans()) if (!plan.getAsJsonObject().get("id").getAsString().equals(planId)) copied = plan.getAsJsonObject();
        assertEquals("京都七日", copied.get("desc").getAsString());
        assertEquals(planId, copied.get("originalPlanId").getAsString());
        assertEquals(serverPlan(planId).get("startDate"), copied.get("startDate"));
    }

    @Test
    public void pastedFlightMessageFillsTheFlightForm() throws Exception {
        // An undated plan (startIn 0) with no travel city is enough for the traffic form.
        String planId = plan("Hangzhou", 2, 0, null);
        Activity hub = hub(planId);
        AppStart.tap(ItineraryJobsTest.addContent(hub, 1).getBinding().textView4);
        ShadowLooper.idleMainLooper();
        // The started activity's class is taken from the intent itself, so the test does not name
        // the traffic screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity traffic = (FragmentActivity) AppStart.follow(next, next.getComponent().getClassName());
        // "f0" is the tag the pager adapter gives its first page, here the flight tab.
        SelectTrafficFragment flightTab = (SelectTrafficFragment) traffic.getSupportFragmentManager().findFragmentByTag("f0");
        FragmentSelectTrafficFragmentBinding form = flightTab.getBinding();
        AppStart.tap(form.textView5);
        ShadowLooper.idleMainLooper();
        TrafficRecognizeDialog recognize = fragment(flightTab.getChildFragmentManager().getFragments(), TrafficRecognizeDialog.class);
        recognize.getBinding().editText.setText("【航班】MU5101 上海虹桥-北京首都 12月20日 08:00起飞，座位32A，登机口A12");
        // Tapping the title submits the pasted text for recognition; the fields fill once the
        // reply arrives, hence the wait on the departure field.
        AppStart.tap(recognize.getBinding().titleText);
        await(() -> form.fifthEditText.getText().length() > 0);
        assertEquals("上海虹桥国际机场", form.fifthEditText.getText().toString());
        assertEquals("北京首都国际机场", form.secondEditText.getText().toString());
        // The terminal does not appear in the pasted text, so it must come from the recognition
        // reply.
        assertEquals("T2", form.fourthEditText.getText().toString());
        assertEquals("32A", form.seventhEditText.getText().toString());
        assertEquals("A12", form.thirdEditText.getText().toString());
    }

    @Test
    public void twoUpcomingPlansListNearestFirst() throws Exception {
        // The farther plan starts 20 days ahead and the nearer one 5 days ahead; both last 3 days,
        // so `plan` sends dates for each.
        plan("远的计划", 3, 20, null);
        plan("近的计划", 3, 5, null);
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // Waiting for the farther plan's row; the assertion's message prints every collected name
        // if the order is wrong.
        RecyclerView list = homeList(fragment(main, TravelFragment.class), "远的计划");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_plan_name);
            if (name != null) names.add(name.getText().toString());
        }
        assertTrue(names.toString(), names.indexOf("近的计划") >= 0 && names.indexOf("近的计划") < names.indexOf("远的计划"));
    }

    /** Puts a plan of the user's on the server as the create screen's Travel/Plan/Add does; dated from the day startIn days ahead when startIn > 0. */
    private String plan(String desc, int days, int startIn, String travelCity) throws Exception {
        // Integer division floors the clock to the start of the current UTC day. For example,
        // 129_600_000 ms (a day and a half) gives 1 * DAY = 86_400_000, and startIn 5 adds
        // 432_000_000 to reach 518_400_000. `startIn * DAY` is computed in long, so it cannot
        // overflow int.
        long start = System.currentTimeMillis() / DAY * DAY + startIn * DAY;
        FormBody.Builder form = new FormBody.Builder().add("desc", desc).add("totalDays", "" + days).add("city", "杭州");
        // Dates are only sent when startIn > 0; the end date is the start of the last day, so 3
        // days end 2 * DAY after the start.
        if (startIn > 0) form.add("startDate", "" + start).add("endDate", "" + (start + (days - 1) * DAY)).add("timeZoneId", "Asia/Shanghai");
        if (travelCity != null) form.add("travelCity", travelCity);
        // The API's `data` field holds the new plan's id.
        return post("Travel/Plan/Add", form.build()).get("data").getAsString();
    }

    private JsonObject post(String path, FormBody body) throws Exception {
        // The bearer token is the app's stored user id, so the server files the request under the
        // user signed in for this test.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + path)
                .header("Authorization", "Bearer " + AppPrefs.getUserId()).post(body).build();
        // Try-with-resources closes the response body once it has been read into a JsonObject.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    private JsonArray serverPlans() throws Exception {
        return post("Travel/Plan/Get", new FormBody.Builder().build()).getAsJsonArray("data");
    }

    private JsonObject serverPlan(String planId) throws Exception {
        return post("Travel/Plan/GetById", new FormBody.Builder().add("id", planId).build()).getAsJsonObject("data");
    }

    /** The cards the server holds for the plan. */
    private JsonObject details(String planId) throws Exception {
        // Unlike the form posts in `post`, this endpoint takes a JSON body with an array of plan
        // ids; only one is sent.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/GetDetails")
                .header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(okhttp3.RequestBody.create("{\"planIds\":[\"" + planId + "\"]}", okhttp3.MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
        }
    }

    /** Starts the app and opens the plan's hub. */
    private static Activity hub(String planId) throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        Activity hub = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        // The looper is drained so the hub's first loads are posted before the caller reads or
        // taps it.
        ShadowLooper.idleMainLooper();
        return hub;
    }

    /** Day one's add menu, as the hub's trip page opens it. */
    /** The home tab's plan list once it shows the named plan, laid out. */
    private static RecyclerView homeList(TravelFragment home, String name) throws Exception {
        RecyclerView list = home.requireView().findViewById(R.id.rlv_travel_plan);
        // `laidOut` runs again on every poll, so rows bound after new data arrives become children
        // and can be found.
        await(() -> rowNamed(laidOut(list), name) != null);
        return laidOut(list);
    }

    /**
     * Returns null when no laid-out child shows that name, which `homeList` treats as not ready
     * yet.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_plan_name);
            if (text != null && text.getText().toString().equals(name)) return list.getChildAt(i);
        }
        return null;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The width is fixed at 1080 px and the height capped at 4000 px, so only rows that fit in
        // 4000 px become children; later rows stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T fragment(List<Fragment> fragments, Class<T> type) {
        // `findFirst().get()` throws NoSuchElementException when no fragment of that type is
        // attached, failing the test at this point.
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().get());
    }

    /** Runs the main looper until the condition holds (view models load on Dispatchers.IO), at most 10 s. */
    private static void await(Callable<Boolean> done) throws Exception {
        // Each pass drains the main looper, then sleeps 20 ms while background work continues. On
        // timeout the method returns without failing; the assertion that follows reports the
        // failure.
        for (long end = System.currentTimeMillis() + 10_000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The Mine tab's Contact us row lists the contacts the server holds; the email row shows its address and a tap copies it. */
    @Test
    public void contactUsListsItsRowsAndTheEmailRowCopiesItsAddress() throws Exception {
        ContactUsActivity contact = (ContactUsActivity) mineRow("联系我们");
        RecyclerView rows = ((ActivityContactUsBinding) contact.getBinding()).recyclerView;
        // Three rows are expected; waiting for the count, not just a non-empty list, keeps a
        // partly bound list from being read.
        await(() -> laidOut(rows).getChildCount() == 3);
        assertEquals(List.of("WeChat customer service", contact.getString(R.string.ads_email), contact.getString(R.string.ads_kf)), texts(rows, R.id.titleTxt));
        // Index 1 is the email row, following the title order asserted just above.
        View email = rows.getChildAt(1);
        assertEquals("support@travel.example", ((TextView) email.findViewById(R.id.sub_txt)).getText().toString());
        AppStart.tap(email);
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tap's effect is read back from the system clipboard's primary clip.
        assertEquals("support@travel.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The Mine tab's About us row shows the app's version and lists the agreements the server holds. */
    @Test
    public void aboutUsShowsTheVersionAndListsTheAgreements() throws Exception {
        AboutUsActivity about = (AboutUsActivity) mineRow("关于我们");
        ActivityAboutUsBinding binding = (ActivityAboutUsBinding) about.getBinding();
        // The version label from resources is followed by a space and the version name.
        assertEquals(about.getString(R.string.about_us_version) + " 1.0.0", binding.txFirst.getText().toString());
        await(() -> laidOut(binding.recyclerView).getChildCount() == 2);
        assertEquals(List.of("User Agreement", "Privacy Policy"), texts(binding.recyclerView, R.id.tv_title));
    }

    /** Starts the app, turns to the Mine tab and taps its row of that name: the screen the row opens. */
    private static Activity mineRow(String name) throws Exception {
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        await(() -> !ServerConfig.Companion.getInstance().getMineActivityData().isEmpty());
        AppStart.tap(main.findViewById(R.id.rb_main_mine));
        ShadowLooper.idleMainLooper();
        RecyclerView rows = laidOut(((FragmentMineBinding) fragment(main, MineFragment.class).getBinding()).menuList);
        // The row is tapped by where its name falls among the laid-out rows' labels.
        AppStart.tap(rows.getChildAt(texts(rows, R.id.tv_name).indexOf(name)));
        // The started intent is read from the main activity's shadow, since the Mine fragment
        // starts the screen through it.
        Intent next = shadowOf(main).getNextStartedActivity();
        return AppStart.follow(next, next.getComponent().getClassName());
    }

    /** The text of the view with that id in each row of the list. */
    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        // Every child must have a TextView with that id; a row without one throws
        // NullPointerException here.
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }
}
