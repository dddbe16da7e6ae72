/*
 * Drives the app from a signed-in start through the widget screens and checks the bitmap the
 * home-screen widget ends up showing. Each test creates a plan on the server. bindAndPin then
 * walks the Mine tab's row, the catalogue, the editor with its plan chooser and the my-widgets
 * page, pins one widget and returns its id. drawn redraws all widgets and reads that id's image,
 * which is compared pixel for pixel with a picture rendered locally by remindPicture or
 * luggagePicture, once with the right values and once with one changed.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.telvono.travel.databinding.ActivityAppWidgetEditBinding;
import com.telvono.travel.databinding.ActivityWidgetHomeBinding;
import com.telvono.travel.databinding.DialogWidgetPlanChooseBinding;
import com.telvono.travel.databinding.FragmentMineBinding;
import com.telvono.travel.databinding.FragmentWidgetMineBinding;
import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.entity.appwidget.TravelRemindWidgetData;
import com.telvono.travel.entity.appwidget.WidgetBase;
import com.telvono.travel.ui.view.widget.TravelRemindWidgetView;
import com.telvono.travel.ui.activity.appWidget.AppWidgetEditActivity;
import com.telvono.travel.ui.activity.appWidget.WidgetHomeActivity;
import com.telvono.travel.ui.activity.appWidget.WidgetMineActivity;
import com.telvono.travel.ui.dialog.appWidget.WidgetPlanChooseDialog;
import com.telvono.travel.ui.fragment.appWidget.WidgetMineFragment;
import com.telvono.travel.ui.fragment.main.MineFragment;
import com.telvono.travel.viewmodel.activity.appWidget.WidgetMineViewModel;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.telvono.travel.R;
import com.telvono.travel.ui.appWidget.AppWidgetSmall;
import com.telvono.travel.ui.appWidget.AppWidgetLarge;
import com.telvono.travel.entity.appwidget.LuggageWidgetData;
import com.telvono.travel.entity.travel.TravelLuggageEntity;
import com.telvono.travel.ui.view.widget.LuggageWidgetView;
import com.telvono.travel.ui.activity.luggage.AddLuggageLibraryActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import android.app.Activity;
import java.util.ArrayList;

import java.util.concurrent.Callable;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import stubs.server.StubServer;
import unnamed.AppPrefs;
import unnamed.AppWidgetHelper;

/** Home-screen widgets (job 54), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetJobsTest {
    /**
     * Comes from AppStart.server() for the current test; plans and config are added to it, and
     * tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000021");
    }

    @After
    public void tearDown() {
        // Screens are closed before the server stops, and the travel.server property is cleared so
        // its value does not carry into later tests in the same JVM.
        AppStart.endScreens();
        server.stop();
        System.clearProperty("travel.server");
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // Checks the condition first and, while it is false, runs due main-looper work and sleeps
        // 20 ms, for up to 10 seconds; posted UI work only runs when the looper is idled. On
        // timeout it returns quietly, so the caller's next assertion or cast is what fails.
        for (long end = System.currentTimeMillis() + 10_000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * From the Mine tab's widget row: the travel-remind widget is chosen, bound to a plan and pinned
     * from the widget screens; once the app is in the background the home screen's widget shows that
     * plan's countdown.
     */
    @Test
    public void widgetChosenAndBoundToAPlanShowsItsCountdown() throws Exception {
        // This is the only plan, which bindAndPin relies on when it taps the chooser's first row;
        // its id goes into the expected picture.
        String planId = AppStart.newPlan(server, "京都七日");
        // Size index 0 picks the small page, and the pinned id is looked up under the
        // AppWidgetSmall provider.
        int placed = bindAndPin(main(), "app_widget_small_travel_remind", 0, AppWidgetSmall.class, "京都七日");
        Application app = RuntimeEnvironment.getApplication();
        Bitmap shown = drawn(placed);
        // The picture shows the plan's name, its start date and the days left until it (the stand-in's plan starts in 7 days).
        long day = 86_400_000L, start = System.currentTimeMillis() / day * day + 7 * day;
        // start is today's UTC midnight plus seven days, so days is computed in the local zone,
        // not fixed at 7: at 05:00 in UTC+8 that midnight is 08:00 of the previous local day,
        // start lands six local days ahead and days is 6.
        int days = (int) ChronoUnit.DAYS.between(LocalDate.now(), Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate());
        String date = new SimpleDateFormat("M月d日", Locale.getDefault()).format(new Date(start));
        // Both bitmaps went through the same WEBP round trip, so sameAs can demand identical
        // pixels.
        assertTrue(shown.sameAs(remindPicture(app, planId, "京都七日", days, date)));
        // A picture with days + 1 must differ, so the match depends on the countdown, not only on
        // name and date.
        assertFalse(shown.sameAs(remindPicture(app, planId, "京都七日", days + 1, date)));
    }

    /** The large luggage widget bound to a plan shows its checklist: packed/all and the items still to pack. */
    @Test
    public void luggageWidgetShowsThePlansChecklist() throws Exception {
        String planId = AppStart.newPlan(server, "大阪三日");
        FragmentActivity main = main();
        // The plan's luggage tab: three items from the common list, one ticked.
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 2);
        Activity detail = BillJobsTest.next(TravelPlanDetailActivity.class);
        AppStart.tap(detail.findViewById(R.id.tv_luggage_float));
        Activity library = BillJobsTest.next(AddLuggageLibraryActivity.class);
        for (String name : new String[] {"护照", "签证", "充电宝"}) AppStart.tap(LuggageJobsTest.row(library.findViewById(R.id.recyclerLibrary), name));
        AppStart.tap(library.findViewById(R.id.txBottom));
        // Waits for the library to close so the three items are in the plan's list before a row is
        // ticked.
        await(library::isFinishing);
        // Ticking the first item makes the luggage title read 1 packed of 3.
        AppStart.tap(LuggageJobsTest.row(detail.findViewById(R.id.rlv_luggage), "护照"));
        assertTrue(BillJobsTest.shows(detail.findViewById(R.id.tv_luggage_title), "1/3"));
        detail.finish();

        // Size index 2 is the big page, with ids looked up under AppWidgetLarge.
        Bitmap shown = drawn(bindAndPin(main, "app_widget_large_luggage_list", 2, AppWidgetLarge.class, "大阪三日"));
        // Expected: one of three packed, listing only the two unticked items.
        assertTrue(shown.sameAs(luggagePicture(planId, "大阪三日", 1, 3, "签证", "充电宝")));
        // Nothing packed with all three items must not match, so the tick has to reach the widget.
        assertFalse(shown.sameAs(luggagePicture(planId, "大阪三日", 0, 3, "护照", "签证", "充电宝")));
    }

    /** The app's start, with the Mine tab's widget row offered by the server's config. */
    private FragmentActivity main() throws Exception {
        // The config gains a Mine-tab entry whose link is the WidgetHomeActivity class name. The
        // wait below holds until ServerConfig has it, since bindAndPin taps it as the menu's first
        // row.
        server.config().addProperty("mineFunctionList",
                "[{\"key\":\"widget\",\"name\":\"桌面小组件\",\"link\":\"" + WidgetHomeActivity.class.getName() + "\"}]");
        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        await(() -> !ServerConfig.Companion.getInstance().getMineActivityData().isEmpty());
        return main;
    }

    /** The app goes to the background: every widget is drawn again; the picture the home screen shows for this one. */
    private static Bitmap drawn(int widgetId) throws Exception {
        // The shadow keeps the last RemoteViews given for each widget id, and getViewFor inflates
        // them.
        ShadowAppWidgetManager shadowManager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        AppWidgetHelper.INSTANCE.updateAllWidgets(RuntimeEnvironment.getApplication());
        // The widget is one ImageView holding a drawn bitmap; waiting for its drawable means a
        // picture has been set, not just that views exist.
        await(() -> shadowManager.getViewFor(widgetId) != null
                && ((ImageView) shadowManager.getViewFor(widgetId).findViewById(R.id.iv_app_widget)).getDrawable() != null);
        return ((BitmapDrawable) ((ImageView) shadowManager.getViewFor(widgetId).findViewById(R.id.iv_app_widget)).getDrawable()).getBitmap();
    }

    /**
     * From the Mine tab's widget row: the catalogue's widget of this key is bound in its editor to the
     * (only) plan, and "my widgets"' page of its size adds it to the home screen; gives its id there.
     */
    private int bindAndPin(FragmentActivity main, String widgetKey, int size, Class<?> provider, String plan) throws Exception {
        // Idling after the tab tap lets MineFragment attach before it is looked up.
        AppStart.tap(main.findViewById(R.id.rb_main_mine));
        ShadowLooper.idleMainLooper();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream().filter(MineFragment.class::isInstance).findFirst().get();
        AppStart.tap(AccountJobsTest.firstRow(((FragmentMineBinding) mine.getBinding()).menuList));
        WidgetHomeActivity home = (WidgetHomeActivity) AppStart.follow(shadowOf(main).getNextStartedActivity(), WidgetHomeActivity.class.getName());

        // The catalogue: the travel-remind widget opens its editor.
        RecyclerView catalogue = ((ActivityWidgetHomeBinding) home.getBinding()).recyclerList;
        // The catalogue is ready at four widgets. The key is then found by linear search over
        // widget ids; with no match the index runs past the end and get throws.
        await(() -> catalogue.getAdapter().getItemCount() == 4);
        List<?> widgets = ((BaseQuickAdapter<?>) catalogue.getAdapter()).getData();
        int chosen = 0;
        while (!widgetKey.equals(((WidgetBase) widgets.get(chosen)).getWidgetId())) chosen++;
        AppStart.tap(row(catalogue, chosen));
        // Started activities are only recorded by Robolectric, so the editor is built by hand from
        // the intent the catalogue started.
        AppWidgetEditActivity edit = Robolectric.buildActivity(AppWidgetEditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // A provider on the same owner returns the instance already stored for this class, so this
        // waits on the editor's own stats result before the size layout is tapped.
        WidgetMineViewModel editModel = new ViewModelProvider(edit).get(WidgetMineViewModel.class);
        await(() -> editModel.getStatsResult().getValue() != null);
        ActivityAppWidgetEditBinding editor = (ActivityAppWidgetEditBinding) edit.getBinding();
        AppStart.tap(editor.sizeLayout);
        ShadowLooper.idleMainLooper();
        WidgetPlanChooseDialog chooser = (WidgetPlanChooseDialog) edit.getSupportFragmentManager().getFragments().stream()
                .filter(WidgetPlanChooseDialog.class::isInstance).findFirst().get();
        DialogWidgetPlanChooseBinding choice = (DialogWidgetPlanChooseBinding) chooser.getBinding();
        // Row 0 is the only plan. Tapping the dialog title afterwards applies the choice, after
        // which the editor's hint names the plan.
        AppStart.tap(row(choice.plan1, 0));
        AppStart.tap(choice.title);
        ShadowLooper.idleMainLooper();
        assertEquals(plan, editor.hintText.getText().toString());
        // Here the cancel text ends the editor with the binding kept, as the success toast checked
        // next shows.
        AppStart.tap(editor.cancelText);
        await(edit::isFinishing);
        assertEquals(edit.getString(R.string.widget_bind_success), String.valueOf(ShadowToast.getTextOfLatestToast()));

        // My widgets: the bound widget names its plan and is added to the home screen.
        AppStart.tap(((ActivityWidgetHomeBinding) home.getBinding()).textTitle);
        FragmentActivity mineWidgets = Robolectric.buildActivity(WidgetMineActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> mineWidgets.getSupportFragmentManager().getFragments().stream().anyMatch(WidgetMineFragment.class::isInstance));
        // size indexes the radio buttons: 0 small, 1 middle, 2 big. Its page is the
        // WidgetMineFragment whose TYPE argument equals size.
        AppStart.tap(mineWidgets.findViewById(new int[] {R.id.radio_btn_small, R.id.radio_btn_middle, R.id.radio_btn_big}[size]));
        WidgetMineFragment page = (WidgetMineFragment) mineWidgets.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WidgetMineFragment && f.requireArguments().getInt("TYPE") == size).findFirst().get();
        await(page::isResumed);
        RecyclerView mineList = ((FragmentWidgetMineBinding) page.getBinding()).recyclerView;
        await(() -> mineList.getAdapter().getItemCount() == 1);
        View bound = row(mineList, 0);
        assertEquals(plan, ((TextView) bound.findViewById(R.id.tv_plan)).getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager shadowManager = shadowOf(manager);
        // The shadow treats pin requests as unsupported unless this is set, so it must precede the
        // add tap.
        shadowManager.setRequestPinAppWidgetSupported(true);
        AppStart.tap(bound.findViewById(R.id.tvAddToHome));
        // The success toast marks the pin done; the provider must then have exactly one widget id,
        // which is returned.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).equals(app.getString(R.string.widget_add_success_tip)));
        int[] placed = manager.getAppWidgetIds(new ComponentName(app, provider));
        assertEquals(1, placed.length);
        return placed[0];
    }

    /** The travel-remind widget's picture for these words, stored as the widget's shared image is (WEBP, quality 90). */
    private static Bitmap remindPicture(Context context, String planId, String name, int days, String date) {
        // side is 156 dp in pixels, e.g. 312 px at density 2.0. Encoding to WEBP at quality 90 and
        // decoding again gives the reference the same lossy changes as the stored image.
        TravelRemindWidgetView view = new TravelRemindWidgetView(context);
        view.setData(new TravelRemindWidgetData(planId, name, days, date, false, true, false, false));
        view.applyTint("59C5FF", 255);
        int side = (int) (156f * context.getResources().getDisplayMetrics().density);
        ByteArrayOutputStream webp = new ByteArrayOutputStream();
        view.captureBitmap(side, side).compress(Bitmap.CompressFormat.WEBP, 90, webp);
        return BitmapFactory.decodeByteArray(webp.toByteArray(), 0, webp.size());
    }

    /** The large luggage widget's picture of these counts and items still to pack (default tint), stored as the remind one is. */
    private static Bitmap luggagePicture(String planId, String name, int packed, int total, String... items) {
        Context context = RuntimeEnvironment.getApplication();
        List<TravelLuggageEntity> rows = new ArrayList<>();
        for (String item : items) rows.add(new TravelLuggageEntity("", "", planId, item, 0, 0, "", 1, false));
        LuggageWidgetView view = new LuggageWidgetView(context);
        view.setData(new LuggageWidgetData(planId, name, packed, total, rows));
        view.applyTint("17B9FF", 255);
        float density = context.getResources().getDisplayMetrics().density;
        ByteArrayOutputStream webp = new ByteArrayOutputStream();
        // The large widget is 335 by 350 dp, e.g. 670 by 700 px at density 2.0, round-tripped
        // through WEBP like the remind picture.
        view.captureBitmap((int) (335f * density), (int) (350f * density)).compress(Bitmap.CompressFormat.WEBP, 90, webp);
        return BitmapFactory.decodeByteArray(webp.toByteArray(), 0, webp.size());
    }

    /** The list's row at that position, scrolled to as a user does. */
    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolling is retried each round because the holder exists only once that position is
        // laid out; on timeout the second lookup returns null and the caller gets a
        // NullPointerException.
        await(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
