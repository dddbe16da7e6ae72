package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.ui.activity.light.TravelGuideCoverActivity;
import com.telvono.travel.ui.activity.light.TravelLightActivity;
import com.telvono.travel.ui.activity.light.ProvinceMedalActivity;
import com.telvono.travel.ui.dialog.light.LightRegionDialog;
import com.telvono.travel.ui.fragment.main.TravelFragment;
import java.io.File;
import unnamed.DownloadHelper;
import unnamed.ResourceUtils;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import com.telvono.travel.ui.activity.map.DetailMapActivity;
import com.telvono.travel.ui.activity.map.MapSearchActivity;
import com.telvono.travel.adapter.MapSearchAdapter;
import org.robolectric.shadows.ShadowLooper;
import com.telvono.travel.ui.activity.map.CityWalkActivity;
import com.telvono.travel.ui.dialog.map.CityWalkDialog;
import com.telvono.travel.ui.dialog.travel.AddPlanContentDialog;
import com.telvono.travel.citywalk.LocationService;
import com.telvono.travel.citywalk.LocationHelperService;
import com.amap.api.location.AMapLocation;
import com.telvono.travel.ui.activity.map.DynamicTrajectoryActivity;
import com.telvono.travel.service.TrajectoryCaptureService;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import androidx.test.platform.app.InstrumentationRegistry;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.robolectric.android.controller.ServiceController;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.telvono.travel.entity.map.MapMarker;
import com.telvono.travel.ui.activity.plan.WeatherDetailActivity;
import com.telvono.travel.databinding.ActivityWeatherDetailBinding;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.dialog.travel.LocationMoodDialog;
import com.telvono.travel.ui.fragment.travel.DetailTripFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonArray;
import com.evretec.library.recyclerview.adapter.UniversalAdapter;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.UserTravelMoodEntity;
import com.telvono.travel.viewmodel.dialog.travel.LocationMoodViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** Maps and tracks (jobs 24-26), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    private StubServer server;
    /** The id of the place card planWithPlace put on day 1. */
    private String placeCardId;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000011");
    }

    @After
    public void tearDown() {
        AppStart.endScreens();
        server.stop();
        System.clearProperty("travel.server");
    }

    /** The first public itinerary the stand-in lists, as the recommend screens get it. */
    private JsonObject firstItinerary() throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/Recommend/TravelRecommend/GetAll")
                .post(new FormBody.Builder().add("pageIndex", "1").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            return answer.getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        }
    }

    /** Posts the JSON body to the stand-in as the signed-in user, as the app's TravelApi does. */
    private JsonObject call(String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + path).header("token", AppPrefs.getUserId())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** A plan on the server with a place on day 1 whose record has its codes, as the place search saves it; returns the plan id. */
    private String planWithPlace(String place, String adCode, String pcCode, String province, String city) throws Exception {
        String planId = AppStart.newPlan(server, city);
        JsonObject record = new JsonObject();
        record.addProperty("poiId", "poi-" + adCode);
        record.addProperty("adCode", adCode);
        record.addProperty("pcCode", pcCode);
        record.addProperty("pName", province);
        record.addProperty("cityName", city);
        record.addProperty("lon", 120.15);
        record.addProperty("lat", 30.25);
        JsonObject card = new JsonObject();
        card.addProperty("planId", planId);
        card.addProperty("day", 1);
        card.addProperty("name", place);
        card.add("record", record);
        placeCardId = call("Travel/TripLocation/v2/AddOrUpdate", card).getAsJsonObject("data").get("id").getAsString();
        return planId;
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (type.isInstance(fragments.get(i))) return type.cast(fragments.get(i));
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    private static int indexOfPlace(List<?> rows) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof DetailListEntity && ((DetailListEntity) rows.get(i)).getScheduleType() == 1) return i;
        }
        return -1;
    }

    /** Job 27: on the plan's trip tab the place's mood chip opens the mood dialog; a mood picked there is saved when it closes. */
    @Test
    public void moodIsSavedAtAPlace() throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = planWithPlace("西湖", "330106", "330000", "浙江省", "杭州市");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        FragmentActivity hub = (FragmentActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        DetailTripFragment trip = fragment(hub, DetailTripFragment.class);
        RecyclerView list = trip.getBinding().firstRecyclerView;
        int[] place = {-1};
        await(() -> (place[0] = indexOfPlace(((UniversalAdapter<?, ?>) list.getAdapter()).getData())) >= 0);
        list.scrollToPosition(place[0]);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(list.findViewHolderForAdapterPosition(place[0]).itemView.findViewById(R.id.location_mood_chip));
        shadowOf(Looper.getMainLooper()).idle();
        LocationMoodDialog dialog = fragment(hub, LocationMoodDialog.class);
        RecyclerView moods = dialog.getBinding().rvTopThree;
        LocationMoodViewModel loaded = new ViewModelProvider(dialog).get(LocationMoodViewModel.class);
        await(() -> moods.getChildCount() > 0 && loaded.getMoodsData().getValue() != null);
        AppStart.tap(moods.getChildAt(0));
        dialog.dismiss();
        JsonObject ids = new JsonObject();
        ids.add("planIds", new JsonArray());
        ids.getAsJsonArray("planIds").add(planId);
        await(() -> call("Travel/Plan/GetDetails", ids).getAsJsonObject("data").getAsJsonArray("userTravelMoodInfo").size() > 0);
        JsonObject mood = call("Travel/Plan/GetDetails", ids).getAsJsonObject("data").getAsJsonArray("userTravelMoodInfo").get(0).getAsJsonObject();
        assertEquals("happy", mood.get("tag").getAsString());
        assertEquals(AppPrefs.getUserId(), mood.get("userId").getAsString());
        Callable<List<?>> cardMoods = () -> ((DetailListEntity) ((UniversalAdapter<?, ?>) list.getAdapter()).getData().get(place[0])).getTravelMoods();
        await(() -> !cardMoods.call().isEmpty());
        assertEquals("happy", ((UserTravelMoodEntity) cardMoods.call().get(0)).getTag());
    }

    /** Job 24: the map mode of a plan shows one tab per day of the plan the server holds. */
    @Test
    public void planMapShowsThePlansDays() throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        JsonObject plan = firstItinerary();
        DetailMapActivity.Companion.start(main, plan.get("planId").getAsString());
        Activity map = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), DetailMapActivity.class.getName());
        RecyclerView days = map.findViewById(R.id.poi_recycler_view);
        for (long end = System.currentTimeMillis() + 10_000; days.getAdapter().getItemCount() < plan.get("totalDays").getAsInt() + 1 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(plan.get("totalDays").getAsInt() + 1, days.getAdapter().getItemCount());
    }

    /** Job 48: after a plan with a place in Zhejiang, the footprint map (reached from the cover, opened as the main screen's new-footprint popup does) lights Zhejiang's outline and not Sichuan's; its medal button lists Zhejiang's medal as got. */
    @Test
    public void footprintLightsThePlansProvinceAndShowsItsMedal() throws Exception {
        planWithPlace("西湖", "330106", "330000", "浙江省", "杭州市");
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        // The home tab shows the plan once the start's sync has stored it; the district outlines the start downloads are unpacked.
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TravelFragment).findFirst().get();
        RecyclerView plans = home.requireView().findViewById(R.id.rlv_travel_plan);
        await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() >= 3 && new File(DownloadHelper.Companion.cachedDistrictDirPath(), "100000.geoJson").exists());
        TravelGuideCoverActivity.Companion.start(main, new ArrayList<>(List.of("330000")), 1);
        Activity cover = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelGuideCoverActivity.class.getName());
        AppStart.tap(cover.findViewById(R.id.guide_image_2));
        TravelLightActivity light = (TravelLightActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelLightActivity.class.getName());
        await(() -> light.getCountryLightResp() != null);
        // The province pages follow the country's, lit provinces first.
        assertEquals(List.of("100000", "330000"), light.getCountryLightResp().getCodeList().subList(0, 2));
        // The greeting of the newly lit province is closed as the user closes it.
        LightRegionDialog greeting = fragment(light, LightRegionDialog.class);
        if (greeting != null) greeting.dismiss();
        int lit = light.getColor(R.color.high_light);
        AMap map = light.getBinding().mapView.getMap();
        Callable<Boolean> zhejiangLit = () -> map.getPolygons().stream().anyMatch(p -> p.getFillColor() == lit && p.contains(new LatLng(30.246, 120.144)));
        for (long end = System.currentTimeMillis() + 10_000; !zhejiangLit.call() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(zhejiangLit.call());
        assertFalse(map.getPolygons().stream().anyMatch(p -> p.getFillColor() == lit && p.contains(new LatLng(30.67, 104.053))));
        AppStart.tap(light.getBinding().lightImage3);
        ProvinceMedalActivity medals = (ProvinceMedalActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), ProvinceMedalActivity.class.getName());
        String gotOne = ResourceUtils.getFormattedString(medals, R.string.added_medal, 1);
        await(() -> gotOne.equals(medals.getBinding().textViewTwo.getText().toString()));
        assertEquals(gotOne, medals.getBinding().textViewTwo.getText().toString());
    }

    /** Job 28: the overview tab of a plan with a place in Hangzhou shows the stand-in's forecast; its weather card opens the weather screen on that city's days. */
    @Test
    public void weatherScreenShowsThePlanCitysForecast() throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = planWithPlace("西湖", "330106", "330000", "浙江省", "杭州市");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        FragmentActivity hub = (FragmentActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        DetailTripFragment trip = fragment(hub, DetailTripFragment.class);
        RecyclerView days = trip.getBinding().secondRecyclerView, overview = trip.getBinding().thirdRecyclerView;
        await(() -> days.getChildCount() > 0 && overview.getAdapter().getItemCount() > 0 && ((UniversalAdapter<?, ?>) overview.getAdapter()).getFooterCount() > 0);
        AppStart.tap(days.getChildAt(0));
        overview.scrollToPosition(overview.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(overview.findViewById(R.id.sl_weather));
        Activity weather = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), WeatherDetailActivity.class.getName());
        ActivityWeatherDetailBinding screen = ((WeatherDetailActivity) weather).getBinding();
        assertEquals("杭州市", screen.textTemp.getText().toString());
        assertEquals(3, screen.recyclerDaily.getAdapter().getItemCount());
    }

    /** The map mode of a plan with 西湖 then 河坊街 on day 1 (the user's mood at 西湖 when one is given), opened from the plan's hub as a user does. */
    private DetailMapActivity mapOfTwoPlaces(String mood) throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = planWithPlace("西湖", "330106", "330000", "浙江省", "杭州市");
        if (mood != null) {
            JsonObject saved = new JsonObject();
            saved.addProperty("planId", planId);
            saved.addProperty("tag", mood);
            saved.addProperty("businessType", 0);
            saved.addProperty("businessId", placeCardId);
            call("Travel/UserTravelMood/AddOrUpdate", saved);
        }
        JsonObject record = new JsonObject();
        record.addProperty("poiId", "P330102001");
        record.addProperty("adCode", "330102");
        record.addProperty("cityName", "杭州市");
        record.addProperty("lon", 120.168);
        record.addProperty("lat", 30.242);
        JsonObject card = new JsonObject();
        card.addProperty("planId", planId);
        card.addProperty("day", 1);
        card.addProperty("name", "河坊街");
        card.add("record", record);
        call("Travel/TripLocation/v2/AddOrUpdate", card);
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        TravelPlanDetailActivity hub = (TravelPlanDetailActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        RecyclerView list = fragment(hub, DetailTripFragment.class).getBinding().firstRecyclerView;
        await(() -> indexOfPlace(((UniversalAdapter<?, ?>) list.getAdapter()).getData()) >= 0);
        AppStart.tap(hub.getBinding().relativeLayout1);
        DetailMapActivity map = (DetailMapActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), DetailMapActivity.class.getName());
        await(AppPrefs::isMapPlanGuide); // the first map shows its guide above the cards
        AppStart.closeGuide(map, map.getBinding().viewPager);
        return map;
    }

    /** Job 24: the hub's map mode, for a plan with two places on day 1, hands the map a marker for each place and the route from the first to the second. */
    @Test
    public void planMapMarksThePlansPlaces() throws Exception {
        DetailMapActivity map = mapOfTwoPlaces(null);
        AMap amap = map.getBinding().mapView.getMap();
        await(() -> amap.getMapScreenMarkers().size() == 2 && !amap.getPolylines().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Marker marker : amap.getMapScreenMarkers()) titles.add(new Gson().fromJson(marker.getSnippet(), MapMarker.class).getTitle());
        assertEquals(List.of("河坊街", "西湖"), titles.stream().sorted().toList());
        for (Polyline line : amap.getPolylines()) {
            List<LatLng> points = line.getPoints();
            assertEquals(30.25, points.get(0).latitude, 1e-6);
            assertEquals(30.242, points.get(points.size() - 1).latitude, 1e-6);
        }
    }

    /** Job 24 on the map: the route tab ("连线") tapped again keeps one line per route, not a second copy of each. */
    @Test
    public void routeTabDrawsEachRouteOnce() throws Exception {
        DetailMapActivity map = mapOfTwoPlaces(null);
        AMap amap = map.getBinding().mapView.getMap();
        await(() -> amap.getMapScreenMarkers().size() == 2 && !amap.getPolylines().isEmpty());
        int lines = amap.getPolylines().size();
        AppStart.tap(map.getBinding().tabOverviewLayout);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lines, amap.getPolylines().size());
    }

    /** The trajectory screen, opened by the map's trajectory button, once it has played the plan's segment (both places marked). */
    private DynamicTrajectoryActivity trajectoryOfTwoPlaces(String mood) throws Exception {
        DetailMapActivity map = mapOfTwoPlaces(mood);
        await(() -> !map.getBinding().mapView.getMap().getPolylines().isEmpty());
        AppStart.tap(map.getBinding().shareButton);
        // The screen asks its display for refresh rates: Robolectric gives an activity a display only with its own activity contexts.
        System.setProperty("robolectric.createActivityContexts", "true");
        DynamicTrajectoryActivity trajectory;
        try {
            trajectory = (DynamicTrajectoryActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), DynamicTrajectoryActivity.class.getName());
        } finally {
            System.clearProperty("robolectric.createActivityContexts");
        }
        AMap amap = trajectory.getBinding().textureMapView.getMap();
        for (long end = System.currentTimeMillis() + 10_000; amap.getMapScreenMarkers().size() < 2 && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return trajectory;
    }

    /** Job 27 on the map: a mood the user saved at 西湖 is handed to the trajectory map's mood marker when the segment reaches 西湖. */
    @Test
    public void moodShowsOnTheTrajectoryMap() throws Exception {
        DynamicTrajectoryActivity trajectory = trajectoryOfTwoPlaces("happy");
        assertEquals(trajectory.getString(R.string.map_user_mood_content_description, "happy"), String.valueOf(trajectory.getBinding().userMoodMarker.getContentDescription()));
    }

    /** Job 25: the map's trajectory button opens the trajectory screen, which plays the plan's segment on the map; generate asks for screen capture and, granted, binds the capture service (the projection itself is the device's). */
    @Test
    public void trajectoryPlaysTheSegmentsAndReachesTheCaptureService() throws Exception {
        DynamicTrajectoryActivity trajectory = trajectoryOfTwoPlaces(null);
        AMap amap = trajectory.getBinding().textureMapView.getMap();
        assertEquals(2, amap.getMapScreenMarkers().size());
        List<LatLng> drawn = amap.getPolylines().get(0).getPoints();
        assertEquals(30.242, drawn.get(drawn.size() - 1).latitude, 1e-6);
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<TrajectoryCaptureService> capture = Robolectric.buildService(TrajectoryCaptureService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrajectoryCaptureService.class), capture.get().onBind(null));
        AppStart.tap(trajectory.getBinding().generateButton);
        Intent consent = shadowOf(trajectory).getNextStartedActivityForResult().intent;
        shadowOf(trajectory).receiveResult(consent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // The capture service was bound and handed its binder; the host has no media projection to give, so the screen lets it go and shows its failure.
        assertEquals(TrajectoryCaptureService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The map's location client may let its own connection go meanwhile; only the screen's is counted.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().stream().filter(c -> c.getClass().getEnclosingClass() == DynamicTrajectoryActivity.class).count());
        assertEquals(trajectory.getString(2131887137), trajectory.getBinding().videoStatusText.getText().toString());
        capture.destroy();
    }

    /** Job 26: the day's add menu starts a city walk; the positions fed to the location service become a track, shown on the walk's map, saved to the plan's day at the server and shown again as that day's card on the plan's trip tab. */
    @Test
    public void cityWalkSavesTheFedPositionsAsATrack() throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = planWithPlace("西湖", "330106", "330000", "浙江省", "杭州市");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        FragmentActivity hub = (FragmentActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        // Day 1's add button on the trip tab opens the add menu.
        DetailTripFragment tripTab = fragment(hub, DetailTripFragment.class);
        RecyclerView list = tripTab.getBinding().firstRecyclerView;
        int[] add = {-1};
        await(() -> {
            List<?> rows = ((UniversalAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < rows.size() && add[0] < 0; i++) {
                if (rows.get(i) instanceof DetailListEntity && ((DetailListEntity) rows.get(i)).getAddTrip() && ((DetailListEntity) rows.get(i)).getDay() == 1) add[0] = i;
            }
            return add[0] >= 0;
        });
        list.scrollToPosition(add[0]);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(list.findViewHolderForAdapterPosition(add[0]).itemView.findViewById(R.id.btn_bottom_add));
        AddPlanContentDialog[] menus = {null};
        await(() -> (menus[0] = (AddPlanContentDialog) tripTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddPlanContentDialog && f.getView() != null).findFirst().orElse(null)) != null);
        AddPlanContentDialog menu = menus[0];
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(menu.getBinding().textView1);
        CityWalkActivity walk = (CityWalkActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), CityWalkActivity.class.getName());
        // The system's part: the location service is created and bound when the screen asks for it.
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<LocationHelperService> helper = Robolectric.buildService(LocationHelperService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationHelperService.class), helper.get().onBind(null));
        ServiceController<LocationService> located = Robolectric.buildService(LocationService.class).create();
        LocationService service = located.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class), service.onBind(new Intent(app, LocationService.class)));
        helper.create();
        shadowOf(walk).receiveResult(shadowOf(walk).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppStart.tap(walk.getBinding().textView6);
        shadowOf(walk).receiveResult(shadowOf(walk).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's network entries carry no type name; a device's always do.
        for (NetworkInfo info : app.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        // The device's part: a fix a second, 5.5 m apart northwards, as the location client reports them.
        for (int i = 0; i < 13; i++) {
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(30.25 + i * 0.00005);
            fix.setLongitude(120.15);
            fix.setAccuracy(5f);
            fix.setSpeed(1.2f);
            service.locationListener.onLocationChanged(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        List<Polyline> shown = walk.getBinding().locationMapView.getMap().getPolylines();
        List<LatLng> track = shown.get(shown.size() - 1).getPoints();
        assertEquals(30.2505, track.get(track.size() - 1).latitude, 0.0001);
        walk.getBinding().relativeLayout1.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        CityWalkDialog save = fragment(walk, CityWalkDialog.class);
        AppStart.tap(save.getBinding().titleText);
        JsonObject ids = new JsonObject();
        ids.add("planIds", new JsonArray());
        ids.getAsJsonArray("planIds").add(planId);
        await(() -> call("Travel/Plan/GetDetails", ids).getAsJsonObject("data").getAsJsonArray("tripCityWalkInfo").size() > 0);
        JsonObject saved = call("Travel/Plan/GetDetails", ids).getAsJsonObject("data").getAsJsonArray("tripCityWalkInfo").get(0).getAsJsonObject();
        assertEquals(1, saved.get("day").getAsInt());
        assertEquals(30.25, saved.getAsJsonObject("depRecord").get("lat").getAsDouble(), 1e-6);
        assertEquals(66, saved.get("distance").getAsInt(), 6);
        // Back on the plan's trip tab (the system resumes it as the walk's screen closes), the saved walk is a card of day 1.
        await(walk::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(hub);
        ReflectionHelpers.callInstanceMethod(Activity.class, hub, "performResume", ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "resume"));
        RecyclerView trip = fragment(hub, DetailTripFragment.class).getBinding().firstRecyclerView;
        Callable<Boolean> walkCard = () -> ((UniversalAdapter<?, ?>) trip.getAdapter()).getData().stream().anyMatch(row -> row instanceof DetailListEntity
                && ((DetailListEntity) row).getCityWalk() != null && saved.get("id").getAsString().equals(((DetailListEntity) row).getCityWalk().getId()));
        await(walkCard);
        assertTrue(walkCard.call());
        // The walk's screen has let the services go; the system ends them.
        located.destroy();
        helper.destroy();
    }

    /** Job 26: a city walk's clock counts while it records and stops once the walk's screen closes and the system ends its services. */
    @Test
    public void cityWalkClockStopsWhenItsServiceEnds() throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = planWithPlace("西湖", "330106", "330000", "浙江省", "杭州市");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        FragmentActivity hub = (FragmentActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        DetailTripFragment tripTab = fragment(hub, DetailTripFragment.class);
        RecyclerView list = tripTab.getBinding().firstRecyclerView;
        int[] add = {-1};
        await(() -> {
            List<?> rows = ((UniversalAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < rows.size() && add[0] < 0; i++) {
                if (rows.get(i) instanceof DetailListEntity && ((DetailListEntity) rows.get(i)).getAddTrip() && ((DetailListEntity) rows.get(i)).getDay() == 1) add[0] = i;
            }
            return add[0] >= 0;
        });
        list.scrollToPosition(add[0]);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(list.findViewHolderForAdapterPosition(add[0]).itemView.findViewById(R.id.btn_bottom_add));
        AddPlanContentDialog[] menus = {null};
        await(() -> (menus[0] = (AddPlanContentDialog) tripTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddPlanContentDialog && f.getView() != null).findFirst().orElse(null)) != null);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(menus[0].getBinding().textView1);
        CityWalkActivity walk = (CityWalkActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), CityWalkActivity.class.getName());
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<LocationHelperService> helper = Robolectric.buildService(LocationHelperService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationHelperService.class), helper.get().onBind(null));
        ServiceController<LocationService> located = Robolectric.buildService(LocationService.class).create();
        LocationService service = located.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class), service.onBind(new Intent(app, LocationService.class)));
        helper.create();
        shadowOf(walk).receiveResult(shadowOf(walk).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppStart.tap(walk.getBinding().textView6);
        shadowOf(walk).receiveResult(shadowOf(walk).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(service.getWalkEntity().getDurationTime() >= 2000);
        // The walk's screen closes and lets the services go; the system ends them.
        walk.finish();
        shadowOf(Looper.getMainLooper()).idle();
        located.destroy();
        helper.destroy();
        long counted = service.getWalkEntity().getDurationTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(counted, service.getWalkEntity().getDurationTime());
    }

    /** Job 24: a stay added from the day's add menu (found by search, saved on its card) is marked on the plan's map. */
    @Test
    public void stayAddedIsMarkedOnThePlansMap() throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelPlanDetailActivity.Launcher.start(main, AppStart.newPlan(server, "杭州"), 0.0, false, false, 0);
        org.robolectric.android.controller.ActivityController<TravelPlanDetailActivity> hubScreen =
                Robolectric.buildActivity(TravelPlanDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TravelPlanDetailActivity hub = hubScreen.get();
        AppStart.tap(ItineraryJobsTest.addContent(hub, 1).getBinding().textView3); // the stay entry
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(hub).getNextStartedActivityForResult();
        hubScreen.pause(); // the search and the card's screen are in front of the hub
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, asked.intent).setup().get();
        search.getBinding().editText.setText("楼外楼");
        AppStart.tap(search.getBinding().noPaddingTextView);
        RecyclerView found = search.getBinding().recyclerView;
        MapSearchAdapter rows = (MapSearchAdapter) found.getAdapter();
        await(() -> rows.getData().size() > 0);
        found.measure(1080, 1920);
        found.layout(0, 0, 1080, 1920);
        AppStart.tap(found.findViewHolderForAdapterPosition(rows.getHeaderCount()).itemView.findViewById(R.id.tv_add_plan));
        shadowOf(hub).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        Activity card = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity");
        AppStart.tap(card.findViewById(R.id.txAdd));
        await(card::isFinishing);
        hubScreen.resume();
        RecyclerView list = fragment(hub, DetailTripFragment.class).getBinding().firstRecyclerView;
        await(() -> ((UniversalAdapter<?, ?>) list.getAdapter()).getData().stream().anyMatch(row -> row instanceof DetailListEntity && ((DetailListEntity) row).getScheduleType() == 2));
        AppStart.tap(hub.getBinding().relativeLayout1);
        DetailMapActivity map = (DetailMapActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), DetailMapActivity.class.getName());
        AMap amap = map.getBinding().mapView.getMap();
        await(() -> amap.getMapScreenMarkers().size() == 1);
        assertEquals(1, amap.getMapScreenMarkers().size());
        assertEquals("楼外楼", new Gson().fromJson(amap.getMapScreenMarkers().get(0).getSnippet(), MapMarker.class).getTitle());
    }
}
