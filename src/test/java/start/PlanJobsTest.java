package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.ui.fragment.main.TravelFragment;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import com.telvono.travel.ui.view.calendar.RangeCalendarView;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import unnamed.DateSelection;
import unnamed.TravelDetailDataSource;
import androidx.lifecycle.ViewModelProvider;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.ui.fragment.travel.DetailTripFragment;
import com.telvono.travel.viewmodel.fragment.travel.DetailTripViewModel;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppPrefs;

/** The plan jobs from the app's start: the home tab's plan list and the detail hub it opens. */
@RunWith(RobolectricTestRunner.class)
public class PlanJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000009");
    }

    @After
    public void tearDown() {
        AppStart.endScreens();
        server.stop();
        System.clearProperty("travel.server");
    }

    /** Runs the main looper until the recycler view holds n rows (header included). */
    private static RecyclerView rows(Fragment home, int n) throws InterruptedException {
        RecyclerView list = home.requireView().findViewById(R.id.rlv_travel_plan);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() != null && list.getAdapter().getItemCount() >= n) break;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Job 6: a plan the server holds shows on the home tab; a click opens its detail hub. */
    @Test
    public void homeListShowsThePlanAndOpensItsHub() throws Exception {
        String user = AppPrefs.getUserId();
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/Add").header("Authorization", "Bearer " + user)
                .post(new FormBody.Builder().add("desc", "京都三日").add("totalDays", "3").build()).build()).execute()) {
            System.out.println(r.body().string());
        }
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TravelFragment).findFirst().get();
        RecyclerView list = rows(home, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("京都三日", ((TextView) row.findViewById(R.id.tv_plan_name)).getText().toString());
        AppStart.tap(row);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        Activity hub = AppStart.follow(next, "com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity");
        assertEquals("com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity", hub.getClass().getName());
    }

    /** The plans the server holds for the signed-in user (Travel/Plan/Get). */
    private JsonArray serverPlans() throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/Get").header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(new FormBody.Builder().build()).build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonArray("data");
        }
    }

    /** Runs the main looper until the activity shows a dialog fragment with the tag's class name. */
    private static DialogFragment dialog(FragmentActivity activity, String type) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(type) && f.getView() != null) return (DialogFragment) f;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** From the main screen's "+" to the create screen, with the area found by search picked. */
    private static FragmentActivity createWithArea(String area) throws Exception {
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        AppStart.closeGuide(main, main.findViewById(R.id.iv_add));
        AppStart.tap(main.findViewById(R.id.iv_add));
        FragmentActivity create = (FragmentActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity");
        AppStart.tap(create.findViewById(R.id.sl_city));
        DialogFragment search = dialog(create, "SearchAreaDialog");
        ((EditText) search.requireView().findViewById(R.id.et_search)).setText(area);
        RecyclerView cities = search.requireView().findViewById(R.id.rv_city);
        View city = null;
        for (long end = System.currentTimeMillis() + 10_000; city == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            cities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            cities.layout(0, 0, 1080, 4000);
            for (int i = 0; i < cities.getChildCount() && city == null; i++) {
                TextView name = cities.getChildAt(i).findViewById(R.id.tv_city_name);
                if (name != null && name.getText().toString().startsWith(area)) city = cities.getChildAt(i);
            }
        }
        assertNotNull(city);
        AppStart.tap(city);
        shadowOf(Looper.getMainLooper()).idle();
        return create;
    }

    /** Job 7: a free user within the plan-count limit creates a plan by hand (area by search, dates, name) from the "+" button. */
    @Test
    public void planCreatedByHandShowsInItsHub() throws Exception {
        FragmentActivity create = createWithArea("杭州");
        AppStart.tap(create.findViewById(R.id.sl_date));
        DialogFragment dates = dialog(create, "PlanDateChooseDialog");
        AppStart.tap(dates.requireView().findViewById(R.id.subtitleText)); // the confirm under the calendar (its binding names it titleText): confirms's day (today)
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) create.findViewById(R.id.et_plan_name)).setText("杭州一日");
        AppStart.tap(create.findViewById(R.id.tv_pass_create));
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity", next.getComponent().getClassName());
        JsonObject plan = serverPlans().get(0).getAsJsonObject();
        assertEquals("杭州一日", plan.get("desc").getAsString());
        assertEquals(1, plan.get("totalDays").getAsInt());
        assertTrue(plan.get("travelCity").getAsString().contains("杭州"));
        AppStart.follow(next, "com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity");
    }

    /** The main screen and the plan hub settings() went through. */
    private static FragmentActivity main;
    private static Activity hub;

    /** From the home list's plan row to its hub, then the hub's settings button; returns the settings screen once the plan shows. */
    private static Activity settings() throws Exception {
        main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TravelFragment).findFirst().get();
        AppStart.tap(rows(home, 3).findViewHolderForAdapterPosition(2).itemView);
        hub = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity");
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.tap(hub.findViewById(R.id.iv_edit)); // the hub's settings button, once its plan has loaded
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) continue;
            Activity settings = AppStart.follow(next, "com.telvono.travel.ui.activity.plan.EditPlanActivity");
            EditText name = settings.findViewById(R.id.editText);
            for (long wait = System.currentTimeMillis() + 10_000; name.getText().length() == 0 && System.currentTimeMillis() < wait; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            return settings;
        }
        throw new AssertionError("settings not opened");
    }

    /** Job 14: the plan is renamed in its settings; an empty name is refused first, as the screen refuses it. */
    @Test
    public void planRenamedInItsSettings() throws Exception {
        AppStart.newPlan(server, "京都三日");
        Activity settings = settings();
        EditText name = settings.findViewById(R.id.editText);
        assertEquals("京都三日", name.getText().toString());
        name.setText(" ");
        AppStart.tap(settings.findViewById(R.id.tv_edit_plan_create));
        assertEquals(settings.getString(R.string.plan_name_empty_tips), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the user's pause between taps (the button drops taps within 500 ms)
        name.setText("京都五日游"); // typed after the pause: a late reload of the plan puts its saved name back in the field
        AppStart.tap(settings.findViewById(R.id.tv_edit_plan_create));
        String saved = null;
        for (long end = System.currentTimeMillis() + 10_000; !"京都五日游".equals(saved) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            saved = serverPlans().get(0).getAsJsonObject().get("desc").getAsString();
        }
        assertEquals("京都五日游", saved);
    }

    /** Job 14 (cover): from the settings' cover the plan takes a colour template, saved at the server; the screen confirms and closes. */
    @Test
    public void coverTakesAColourTemplate() throws Exception {
        AppStart.newPlan(server, "京都三日");
        AppStart.tap(settings().findViewById(R.id.imagePlanCoverBg));
        Activity cover = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.plan.TravelCoverActivity");
        RecyclerView themes = cover.findViewById(R.id.plan_recycler);
        for (long end = System.currentTimeMillis() + 10_000; themes.getChildCount() < 1 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            themes.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
            themes.layout(0, 0, 4000, 400);
        }
        AppStart.tap(themes.getChildAt(0)); // the first template, 晨曦黄 (a new plan follows another colour)
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(cover.findViewById(R.id.subtitle_text));
        String color = null;
        for (long end = System.currentTimeMillis() + 10_000; color == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            JsonObject plan = serverPlans().get(0).getAsJsonObject();
            if (plan.has("themeColor")) color = plan.get("themeColor").getAsString();
        }
        assertEquals("#FFF66A", color);
        for (long end = System.currentTimeMillis() + 10_000; !cover.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(cover.getString(R.string.plan_cover_set_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // confirmed, and closed
        assertTrue(cover.isFinishing());
    }

    /** Job 14 (dates): the plan's dates are moved three days on in the settings' calendar; the hub and the server show the new dates. */
    @Test
    public void planDatesShiftedInItsSettings() throws Exception {
        AppStart.newPlan(server, "京都三日");
        Activity settings = settings();
        AppStart.tap(settings.findViewById(R.id.tv_datepicker_day_desc7));
        DialogFragment dates = dialog((FragmentActivity) settings, "PlanDateChooseDialog");
        LocalDate start = LocalDate.now().plusDays(10);
        ((RangeCalendarView) dates.requireView().findViewById(R.id.calendarView)).setDate(new DateSelection(start, start.plusDays(2))); // the user's two taps
        AppStart.tap(dates.requireView().findViewById(R.id.subtitleText)); // the calendar's confirm (the binding's titleText)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        AppStart.tap(settings.findViewById(R.id.tv_edit_plan_create));
        long startMillis = start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long saved = 0;
        for (long end = System.currentTimeMillis() + 10_000; saved != startMillis && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            saved = serverPlans().get(0).getAsJsonObject().get("startDate").getAsLong();
        }
        assertEquals(startMillis, saved);
        assertEquals(3, serverPlans().get(0).getAsJsonObject().get("totalDays").getAsInt());
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.M.d");
        String text = hub.getString(R.string.string_travel_detail_date_wait, start.format(day), start.plusDays(2).format(day));
        TextView shown = hub.findViewById(R.id.tv_date); // the hub's date line, refreshed on the settings' save
        for (long end = System.currentTimeMillis() + 10_000; !text.equals(shown.getText().toString()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, shown.getText().toString());
    }

    /** Puts a place card with the name on the plan's day at the server, as the app's add-place call does. */
    private void place(String planId, int day, String name) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/Travel/TripLocation/v2/AddOrUpdate").header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(okhttp3.RequestBody.create("{\"planId\":\"" + planId + "\",\"day\":" + day + ",\"name\":\"" + name + "\"}", okhttp3.MediaType.get("application/json"))).build()).execute()) {
            assertEquals(200, r.code());
        }
    }

    /** The place cards the server holds for the plan, name to day (Travel/Plan/GetDetails). */
    private java.util.Map<String, Integer> days(String planId) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/GetDetails").header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(okhttp3.RequestBody.create("{\"planIds\":[\"" + planId + "\"]}", okhttp3.MediaType.get("application/json"))).build()).execute()) {
            java.util.Map<String, Integer> days = new java.util.TreeMap<>();
            for (var card : new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data").getAsJsonArray("tripLocationInfo")) {
                days.put(card.getAsJsonObject().get("name").getAsString(), card.getAsJsonObject().get("day").getAsInt());
            }
            return days;
        }
    }

    /** Job 14 (days): the plan's last day is deleted in its settings with its places ("delete all"); the server and the app's stored cards keep day 1 only. */
    @Test
    public void lastDayDeletedInItsSettings() throws Exception {
        String planId = AppStart.newPlan(server, "京都三日");
        place(planId, 1, "清水寺");
        place(planId, 3, "伏见稻荷");
        Activity settings = settings();
        AppStart.tap(settings.findViewById(R.id.tv_datepicker_day_desc7));
        DialogFragment dates = dialog((FragmentActivity) settings, "PlanDateChooseDialog");
        LocalDate start = LocalDate.now().plusDays(7);
        ((RangeCalendarView) dates.requireView().findViewById(R.id.calendarView)).setDate(new DateSelection(start, start.plusDays(1)));
        AppStart.tap(dates.requireView().findViewById(R.id.subtitleText));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        AppStart.tap(settings.findViewById(R.id.tv_edit_plan_create));
        DialogFragment ask = dialog((FragmentActivity) settings, "DeleteItineraryDaysDialog");
        AppStart.tap(ask.requireView().findViewById(R.id.radioButton1)); // "delete all"
        AppStart.tap(ask.requireView().findViewById(R.id.tv_confirm));
        int days = 3;
        for (long end = System.currentTimeMillis() + 10_000; days != 2 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            days = serverPlans().get(0).getAsJsonObject().get("totalDays").getAsInt();
        }
        assertEquals(2, days);
        assertEquals(java.util.Map.of("清水寺", 1), days(planId));
        Fragment trip = ((FragmentActivity) hub).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DetailTripFragment).findFirst().get(); // the hub's trip tab, whose store the settings' save updates
        TravelDetailDataSource stored = new ViewModelProvider(trip).get(DetailTripViewModel.class).getTravelPlanRepository().travelDetailDataSource;
        List<Integer> left = null;
        for (long end = System.currentTimeMillis() + 10_000; !List.of(1).equals(left) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            List<DetailListEntity> cards = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> stored.getDetailList(planId, cont));
            left = cards.stream().map(DetailListEntity::getDay).collect(Collectors.toList());
        }
        assertEquals(List.of(1), left);
    }

    /** Job 14 (delete): the plan is deleted from its settings; the settings and the hub close and the server holds no plan. */
    @Test
    public void planDeletedFromItsSettings() throws Exception {
        AppStart.newPlan(server, "京都三日");
        Activity settings = settings();
        AppStart.tap(settings.findViewById(R.id.tv_datepicker_day_desc8));
        AppStart.tap(dialog((FragmentActivity) settings, "DeleteConfirmDialog").requireView().findViewById(R.id.tv_right)); // "delete plan"
        for (long end = System.currentTimeMillis() + 10_000; !hub.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(settings.isFinishing());
        assertTrue(hub.isFinishing());
        assertEquals(0, serverPlans().size());
    }

    /** Runs the main looper until the app starts its next activity. */
    private static Intent next() throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /** Smart-create from the "+" button: a two-day plan to the area with the name typed (none: the app names it), confirmed on to the place-picking screen. */
    private static FragmentActivity fillTwoDays(String area, String name) throws Exception {
        FragmentActivity create = createWithArea(area);
        AppStart.tap(create.findViewById(R.id.sl_date));
        DialogFragment dates = dialog(create, "PlanDateChooseDialog");
        LocalDate start = LocalDate.now().plusDays(7);
        ((RangeCalendarView) dates.requireView().findViewById(R.id.calendarView)).setDate(new DateSelection(start, start.plusDays(1)));
        AppStart.tap(dates.requireView().findViewById(R.id.subtitleText));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ((EditText) create.findViewById(R.id.et_plan_name)).setText(name);
        AppStart.tap(create.findViewById(R.id.tv_confirm)); // "confirm": on to pick places, once the plan-count check answers
        return (FragmentActivity) AppStart.follow(next(), "com.telvono.travel.ui.activity.plan.FillPlanActivity");
    }

    /** Job 8: the server's itineraries of the city that fit the two days give the city a recommend tab, which lists them. */
    @Test
    public void smartCreateRecommendStepListsTheCitysItineraries() throws Exception {
        FragmentActivity fill = fillTwoDays("杭州", "");
        View tab = fill.findViewById(R.id.tv_save_fill);
        for (long end = System.currentTimeMillis() + 10_000; tab.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.tap(tab); // "热门攻略"
        TextView intro = null;
        for (long end = System.currentTimeMillis() + 10_000; intro == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : fill.getSupportFragmentManager().getFragments()) {
                if (!(page instanceof com.telvono.travel.ui.fragment.plan.SmartCreateRecommendFragment) || page.getView() == null) continue;
                RecyclerView list = page.getView().findViewById(R.id.rlv_travel);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 4000);
                if (list.getChildCount() > 0) intro = list.getChildAt(0).findViewById(R.id.tv_intro);
            }
        }
        assertNotNull(intro);
        assertEquals("西湖 · 灵隐寺 · 西溪湿地", intro.getText().toString());
    }

    /** Job 8: smart-create from picked places: a two-day plan to 杭州, named, three of the city's places picked, arranged into its days and created; its hub shows the name. */
    @Test
    public void smartCreatedPlanArrangesPickedPlacesIntoDays() throws Exception {
        FragmentActivity fill = fillTwoDays("杭州", "西湖两日");
        RecyclerView places = null;
        for (long end = System.currentTimeMillis() + 10_000; (places == null || places.getChildCount() < 3) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : fill.getSupportFragmentManager().getFragments()) {
                if (page.getView() != null && page.getView().findViewById(R.id.rlv_location) != null) places = page.getView().findViewById(R.id.rlv_location);
            }
            if (places == null) continue;
            places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            places.layout(0, 0, 1080, 8000);
        }
        List<String> picked = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) {
            View row = places.getChildAt(i);
            picked.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            AppStart.tap(row.findViewById(R.id.tv_check_box));
        }
        AppStart.tap(fill.findViewById(R.id.tv_title)); // "plan it"
        Activity neaten = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.plan.SmartCreateNeatenActivity");
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        AppStart.tap(neaten.findViewById(R.id.tv_save_plan)); // "use this plan"
        Activity hub = AppStart.follow(next(), "com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity");
        JsonObject plan = serverPlans().get(0).getAsJsonObject();
        assertEquals(2, plan.get("totalDays").getAsInt());
        java.util.Map<String, Integer> cards = days(plan.get("id").getAsString());
        assertEquals(new java.util.TreeSet<>(picked), cards.keySet()); // each picked place once, on a day of the plan
        assertEquals(java.util.Set.of(1, 2), new java.util.HashSet<>(cards.values()));
        TextView title = hub.findViewById(R.id.tv_title);
        for (long end = System.currentTimeMillis() + 10_000; !"西湖两日".equals(title.getText().toString()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("西湖两日", title.getText().toString());
    }

    /**
     * A plan made at the server, with a place, opened from the home list again and again: its trip tab shows
     * the place each time, also when the plan's answers come in before the tab is built (a slow screen).
     */
    @Test
    public void planMadeAtTheServerShowsItsCardsAtEveryOpening() throws Exception {
        String planId = AppStart.newPlan(server, "京都三日");
        place(planId, 1, "清水寺");
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TravelFragment).findFirst().get();
        for (int opening = 1; opening <= 3; opening++) {
            AppStart.tap(rows(home, 3).findViewHolderForAdapterPosition(2).itemView);
            org.robolectric.android.controller.ActivityController<TravelPlanDetailActivity> screen =
                    org.robolectric.Robolectric.buildActivity(TravelPlanDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
            TravelPlanDetailActivity hub = screen.get();
            for (long end = System.currentTimeMillis() + 10_000; hub.getViewModel().getPlanDetailResult().getValue() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            screen.start().resume().visible();
            boolean shown = false;
            for (long end = System.currentTimeMillis() + 10_000; !shown && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                shown = hub.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DetailTripFragment)
                        .flatMap(f -> ((com.telvono.travel.adapter.DetailTripAdapter) ((DetailTripFragment) f).getBinding().firstRecyclerView.getAdapter()).getData().stream())
                        .anyMatch(row -> row instanceof DetailListEntity && ((DetailListEntity) row).getLocation() != null && "清水寺".equals(((DetailListEntity) row).getLocation().getName()));
            }
            assertTrue("opening " + opening, shown);
            hub.finish();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Job 14 (dates): for a plan to a city (its areas stored without coordinates), the settings' Dates opens the calendar, which names the city of this month's weather. */
    @Test
    public void datesShowTheCitysWeather() throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/Add").header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(new FormBody.Builder().add("desc", "杭州三日").add("totalDays", "3").add("travelCity", "[{\"code\":\"330100\",\"name\":\"杭州\"}]").build()).build()).execute()) {
            assertEquals(200, r.code());
        }
        Activity settings = settings();
        AppStart.tap(settings.findViewById(R.id.tv_datepicker_day_desc7));
        DialogFragment dates = dialog((FragmentActivity) settings, "PlanDateChooseDialog");
        AppStart.tap(dates.requireView().findViewById(R.id.firstRadioButton)); // "Dates": the calendar (the plan has none yet)
        assertTrue(BillJobsTest.shows(dates.requireView().findViewById(R.id.calendarView), "杭州"));
    }
}
