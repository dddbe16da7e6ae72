/*
 * Robolectric tests that drive the app's Find tab against a local StubServer and check both what
 * the screens show and what the server then holds. Each test agrees to privacy, signs in with its
 * own number and follows the launcher intent into the main screen. The server's answers arrive
 * asynchronously, so every wait in the helpers is a poll: idle the main looper, inspect the views,
 * sleep 20 ms (50 ms for server polls), and give up after 10 seconds. Server state is read back
 * with direct OkHttp calls that carry the signed-in user's id as a bearer token.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import java.util.List;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.MainRecommendAdapter;
import com.telvono.travel.entity.recommend.RecommendTravel;
import com.telvono.travel.ui.fragment.find.RecommendFragment;

import com.telvono.travel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** Discover: the square lists the itineraries the server holds */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    /**
     * Set before each test; its port is what the direct HTTP checks in
     * publicItineraryCopiedIntoMyPlans and favourites() call.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        // Screens are ended while the server is still up, and only then is the server stopped; the
        // cleared system property would otherwise carry into later tests in the same JVM.
        AppStart.endScreens();
        server.stop();
        System.clearProperty("travel.server");
    }

    /** The manager's fragments and, in turn, each one's own (the square's pages are its children). */
    private static List<Fragment> fragments(androidx.fragment.app.FragmentManager manager) {
        // Depth first, each parent before its children; only added fragments have their child
        // manager walked, since a fragment that is not attached has no usable child manager.
        List<Fragment> all = new java.util.ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            all.add(f);
            if (f.isAdded()) all.addAll(fragments(f.getChildFragmentManager()));
        }
        return all;
    }

    /** Opens the Find tab and waits until the square's "all" page shows what the server holds. */
    private static List<RecommendTravel> square(Activity main) throws Exception {
        AppStart.tap(main.findViewById(R.id.rb_main_find));
        // Starts empty and keeps the longest list seen; the loop stops once three itineraries show
        // or after 10 seconds, so a caller sees a shorter list only on timeout.
        List<RecommendTravel> shown = List.of();
        for (long end = System.currentTimeMillis() + 10_000; shown.size() < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : fragments(((FragmentActivity) main).getSupportFragmentManager())) {
                // Pages whose view is not created yet are skipped for this pass and looked at
                // again on the next.
                if (!(page instanceof RecommendFragment) || page.getView() == null) continue;
                RecyclerView list = page.getView().findViewById(R.id.rlv_travel);
                List<RecommendTravel> items = ((MainRecommendAdapter) list.getAdapter()).getData();
                // Only a strictly longer list replaces the current one, so between two equally
                // long pages the one met first wins.
                if (items != null && items.size() > shown.size()) shown = items;
            }
        }
        return shown;
    }

    @Test
    public void squareListsPublishedItineraries() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000181");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // Because square() stops waiting at three, a count below three here means the list never
        // filled within the time limit.
        assertEquals(3, square(main).size()); // the stand-in's three itineraries under "all"
    }

    /** Job 44: an itinerary of the square is opened and added to my plans; the server holds it as my plan with its days. */
    @Test
    public void publicItineraryCopiedIntoMyPlans() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000182");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The first itinerary of the longest page; the loop below finds which recycler view holds
        // it.
        RecommendTravel first = square(main).get(0);
        RecyclerView list = null;
        for (Fragment page : fragments(((FragmentActivity) main).getSupportFragmentManager())) {
            if (!(page instanceof RecommendFragment) || page.getView() == null) continue;
            RecyclerView pageList = page.getView().findViewById(R.id.rlv_travel); // the square's page (another page may list other itineraries)
            List<RecommendTravel> items = ((MainRecommendAdapter) pageList.getAdapter()).getData();
            // A page counts when its first item has the same plan name; if several match, the last
            // one found is kept.
            if (items != null && !items.isEmpty() && items.get(0).getPlanName().equals(first.getPlanName())) list = pageList;
        }
        View row = null; // the first itinerary's row (the list may start with its topic header), once laid out
        // The list is measured (1080 exactly wide, at most 4000 high) and laid out by hand on each
        // pass so the recycler view binds child rows that findViewById can reach.
        for (long end = System.currentTimeMillis() + 10_000; row == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 4000);
            // A child without item_container, such as a header, gives null and the search moves on
            // to the next child.
            for (int i = 0; i < list.getChildCount() && row == null; i++) row = list.getChildAt(i).findViewById(R.id.item_container);
        }
        AppStart.tap(row);
        // The tap only records the intent; following it is what creates the detail screen.
        Activity detail = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.recommend.RecommendDetailActivity");
        RecyclerView days = detail.findViewById(R.id.day_list);
        // Tapping "add" before the days load would leave nothing to copy, so the test waits for
        // the day list to fill.
        for (long end = System.currentTimeMillis() + 10_000; days.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle(); // until the itinerary's days show
        }
        AppStart.tap(detail.findViewById(R.id.info_layout)); // "add to my plans"
        Intent next = null;
        // The add answers asynchronously, so the intent for the plan screen is polled for instead
        // of read once.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity", next.getComponent().getClassName());
        // The plan list is asked for with an empty form body, as the signed-in user.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/Get").header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(new FormBody.Builder().build()).build()).execute()) {
            JsonArray plans = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonArray("data");
            // Exactly one plan: the copied itinerary, whose desc is the itinerary's plan name and
            // whose totalDays match, which shows the days came with it.
            assertEquals(1, plans.size());
            assertEquals(first.getPlanName(), plans.get(0).getAsJsonObject().get("desc").getAsString());
            assertEquals(first.getTotalDays(), plans.get(0).getAsJsonObject().get("totalDays").getAsInt());
        }
    }

    /** Types the keyword into the search screen's box and sends it as the keyboard's search key does; returns the itineraries the results show. */
    private static List<RecommendTravel> search(Activity screen, String keyword) throws Exception {
        MainRecommendAdapter results = (MainRecommendAdapter) ((RecyclerView) screen.findViewById(R.id.result_list)).getAdapter();
        // Kept by reference: the loop compares list identity, so a new result list is seen even if
        // it equals the old one.
        List<RecommendTravel> before = results.getData(); // the earlier search's results, shown until this one answers
        EditText box = screen.findViewById(R.id.search_input);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // The empty state: history shown while the results area is hidden, so an empty list is
            // returned at once.
            if (screen.findViewById(R.id.history_layout).getVisibility() == View.VISIBLE && screen.findViewById(R.id.refreshLayout).getVisibility() != View.VISIBLE) return List.of();
            // Results count only when the results area is shown and the adapter holds a different,
            // non-empty list.
            if (screen.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE && results.getData() != before && !results.getData().isEmpty()) break;
        }
        // On timeout this may still be the earlier search's list.
        return results.getData();
    }

    /** Job 43 (search): from the Find tab's search a keyword finds the square's itinerary; one with no match shows the app's empty state (the search history). */
    @Test
    public void searchFindsAnItineraryAndShowsTheEmptyState() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000183");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        AppStart.tap(main.findViewById(R.id.rb_main_find));
        // Idling lets the Find tab show before its search icon is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(main.findViewById(R.id.iv_search));
        Activity search = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.recommend.RecommendSearchActivity");
        // The first keyword must match exactly one itinerary, and the second none, which leaves
        // the history shown.
        List<RecommendTravel> found = search(search, "西湖");
        assertEquals(1, found.size());
        assertEquals("杭州两日游", found.get(0).getPlanName());
        assertEquals(List.of(), search(search, "火星"));
        // GONE rather than merely not visible: the results area is removed from the layout.
        assertEquals(View.GONE, search.findViewById(R.id.refreshLayout).getVisibility());
    }

    /** Runs the main looper until the recycler view shows at least n rows; returns them. */
    private static List<View> rows(RecyclerView list, int n) throws Exception {
        List<View> rows = new java.util.ArrayList<>();
        // Rows are rebuilt on each pass; the list may hold more than n, and on timeout fewer.
        for (long end = System.currentTimeMillis() + 10_000; rows.size() < n && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // 8000 high leaves room for the longer places list.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 8000);
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** From the Find tab's places page, a city is opened; returns its places screen. */
    private static Activity city(Activity main, String name) throws Exception {
        AppStart.tap(main.findViewById(R.id.rb_main_find));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(main.findViewById(R.id.rl_find)); // the "places" tab
        RecyclerView cities = null;
        // The city list exists only once the places tab has loaded, so findViewById is retried
        // until it is no longer null.
        for (long end = System.currentTimeMillis() + 10_000; cities == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            cities = main.findViewById(R.id.rlv_domestic);
        }
        // Waits for at least two city rows and taps every row whose text starts with the name;
        // only the next recorded intent is followed.
        for (View row : rows(cities, 2)) {
            if (((TextView) row.findViewById(R.id.city_text)).getText().toString().startsWith(name)) AppStart.tap(row);
        }
        return AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.find.FindCityRecommendActivity");
    }

    /** The names the places list shows. */
    private static List<String> names(List<View> rows) {
        List<String> names = new java.util.ArrayList<>();
        // Each row must hold a tv_title TextView, as both the places and favourites lists do.
        for (View row : rows) names.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        return names;
    }

    /** Job 45: from the Find tab's places page, 杭州 is opened and its spots are listed, best rated first. */
    @Test
    public void aCitysSpotsAreListed() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000184");
        Activity spots = city(AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN), "杭州");
        // The order asserted is the order the rows appear on screen, so it checks the ranking the
        // list shows.
        List<String> names = names(rows(spots.findViewById(R.id.rlv_recommend_location), 5));
        assertEquals(List.of("西湖", "灵隐寺", "西溪国家湿地公园", "河坊街", "楼外楼"), names);
    }

    /** The names of the places the server holds as the user's favourites (UserCollect/GetUserCollectLocation, all cities). */
    private List<String> favourites() throws Exception {
        // Only the first page of favourites is requested, as JSON with pageIndex 1.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/UserCollect/GetUserCollectLocation").header("Authorization", "Bearer " + AppPrefs.getUserId())
                .post(okhttp3.RequestBody.create("{\"pageIndex\":1}", okhttp3.MediaType.get("application/json"))).build()).execute()) {
            List<String> names = new java.util.ArrayList<>();
            // Names come from data.items in the order the server returns them.
            for (var place : new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data").getAsJsonArray("items")) {
                names.add(place.getAsJsonObject().get("name").getAsString());
            }
            return names;
        }
    }

    /** Job 47: a city's spot is saved to favourites, listed in the favourites screen, and removed there; the server follows each step. */
    @Test
    public void aPlaceIsSavedListedAndRemoved() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000185");
        Activity spots = city(AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN), "杭州");
        View first = rows(spots.findViewById(R.id.rlv_recommend_location), 5).get(0);
        AppStart.tap(first.findViewById(R.id.img_collect));
        List<String> saved = List.of();
        // Polls the server until the saved place appears, since the tap's request is asynchronous.
        for (long end = System.currentTimeMillis() + 10_000; saved.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            saved = favourites();
        }
        assertEquals(List.of("西湖"), saved);
        // The favourites screen is opened directly through its start method with 0 and null
        // instead of through menus.
        com.telvono.travel.ui.activity.collect.CollectLocationActivity.Companion.start(spots, 0, null); // "my favourites"
        FragmentActivity list = (FragmentActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "com.telvono.travel.ui.activity.collect.CollectLocationActivity");
        RecyclerView shown = null;
        for (long end = System.currentTimeMillis() + 10_000; shown == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // The resumed page that has a location_rv is used; if more than one does, the last one
            // checked wins.
            for (Fragment page : list.getSupportFragmentManager().getFragments()) {
                if (page.isResumed() && page.getView() != null && page.getView().findViewById(R.id.location_rv) != null) shown = page.getView().findViewById(R.id.location_rv);
            }
        }
        List<View> rows = rows(shown, 1);
        assertEquals(List.of("西湖"), names(rows));
        AppStart.tap(rows.get(0).findViewById(R.id.iv_collect)); // remove from favourites
        // Polls until the server's favourites are empty again after the removal tap.
        for (long end = System.currentTimeMillis() + 10_000; !saved.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            saved = favourites();
        }
        assertEquals(List.of(), saved);
    }
}
