/*
 * Robolectric tests that drive a plan's luggage checklist screens from the app's start against a
 * local stub server, then check what the server stored in its luggage items and templates maps.
 * Each test signs in, opens a plan's detail screen and acts only through taps, typed text and
 * dialogs. The helpers share one pattern: idle the main looper, check, sleep 20 ms, and give up
 * after 10 s, because server replies and screen changes arrive asynchronously. row and shows find
 * list rows by their exact text, dialog finds a dialog fragment's view through nested fragment
 * managers, pick ticks library rows and confirms, and serverItem polls the server's items.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.ui.activity.luggage.AddLuggageLibraryActivity;
import com.telvono.travel.ui.activity.luggage.LuggageListActivity;
import com.telvono.travel.ui.activity.luggage.LuggageSortActivity;
import com.telvono.travel.callback.SortLuggageItemDragCallBack;
import com.telvono.travel.ui.dialog.luggage.AddLuggageDialog;
import com.telvono.travel.ui.dialog.luggage.ChooseLuggageMenuDialog;
import com.telvono.travel.ui.dialog.luggage.CustomTempDialog;
import com.telvono.travel.ui.activity.vip.VipDialogActivity;
import com.telvono.travel.ui.activity.luggage.LuggageTempActivity;
import com.telvono.travel.ui.dialog.DeleteConfirmDialog;
import com.telvono.travel.ui.dialog.luggage.AddLuggageTempDialog;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.StubServer;
import unnamed.AppPrefs;
import unnamed.AuthInterceptor;

/** A plan's luggage checklist from the app's start (job 30). */
@RunWith(RobolectricTestRunner.class)
public class LuggageJobsTest {
    /**
     * A fresh server for each test, created in setUp and stopped in tearDown; assertions read its
     * luggage.items and luggage.temps maps directly.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.endScreens();
        server.stop();
        // Clears this property so its value cannot carry into a later test run in the same JVM.
        System.clearProperty("travel.server");
    }

    /** The row of the list whose text is name, scrolling the list as a user does, waiting up to 10 s for the list to show it. */
    static View row(RecyclerView list, String name) throws InterruptedException {
        // Each pass idles the main looper before scanning, so posted layout and adapter updates
        // are applied; the clock is checked once per pass.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the rows laid out now are children, not every adapter item, which is why the
            // loop scrolls to reach the others.
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // Worked example: in a list 1000 high, a row with top 900 and bottom 1100 scrolls
                // by 100; a row with top -40 and bottom 60 scrolls by -40.
                if (shows(child, name)) {
                    // Brought fully into the list's view, as a user scrolls to it.
                    list.scrollBy(0, Math.max(0, child.getBottom() - list.getHeight()) + Math.min(0, child.getTop()));
                    // Lets the scroll's layout settle so the caller gets a row at its final place
                    // before tapping it.
                    shadowOf(Looper.getMainLooper()).idle();
                    return child;
                }
            }
            // Scrolls only downwards, by half a page and at least 1 px; at the bottom it keeps
            // polling without scrolling, so rows that load later can still show up.
            if (list.canScrollVertically(1)) list.scrollBy(0, Math.max(1, list.getHeight() / 2));
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Depth-first search of the view tree for a TextView, including an EditText, whose whole text
     * equals name; contentEquals compares styled text by its characters, and any other leaf view
     * counts as no match.
     */
    private static boolean shows(View view, String name) {
        if (view instanceof TextView) return name.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), name)) return true;
        return false;
    }

    /** Jobs 30, 31: on the luggage tab "添加" opens the common list, two ticked items and a typed one land on the plan's checklist, which is saved as a template. */
    @Test
    public void commonItemsAreAddedFromThePlansLuggageTab() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000130");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "大阪三日");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 2);
        Activity detail = BillJobsTest.next(TravelPlanDetailActivity.class);
        AppStart.tap(detail.findViewById(R.id.tv_luggage_float));
        Activity library = BillJobsTest.next(AddLuggageLibraryActivity.class);

        // Adds two common items to the plan through the library screen; pick returns only once
        // that screen is finishing.
        pick(library, "护照", "充电宝");
        Set<String> names = new HashSet<>();
        // Every stored item must carry this plan's id. Keying by category/name makes a wrong
        // category fail as well, and the set makes the check independent of order.
        for (JsonObject item : server.luggage.items.values()) {
            assertEquals(planId, item.get("planId").getAsString());
            names.add(item.get("categoryName").getAsString() + "/" + item.get("name").getAsString());
        }
        assertEquals(Set.of("证件/护照", "电子/充电宝"), names);

        // "自定义添加": a typed item is added; an empty name is refused.
        AppStart.tap(detail.findViewById(R.id.ll_use_custom));
        View typed = dialog(detail, AddLuggageDialog.class);
        // The first tap, with the name still empty, must be refused with a toast while the dialog
        // stays open for the second try below.
        AppStart.tap(typed.findViewById(R.id.tv_add));
        // Runs the main looper for a second so the toast is posted before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(detail.getString(R.string.not_empty_title), ShadowToast.getTextOfLatestToast());
        ((EditText) typed.findViewById(R.id.et_name)).setText("雨伞");
        AppStart.tap(typed.findViewById(R.id.tv_add));
        // Passing the name as both field and value just waits for an item with that name to exist.
        assertEquals(planId, serverItem("雨伞", "name", "雨伞").get("planId").getAsString());

        // The menu's "保存为模板" makes a template of the checklist; a free user's second own one opens the membership screen.
        row(detail.findViewById(R.id.rlv_luggage), "雨伞");
        // The row wait above means the tab already lists all three items when the menu is used.
        saveAsTemplate(detail, "大阪");
        // The save is asynchronous, so this polls until the server holds a template.
        for (long end = System.currentTimeMillis() + 10_000; server.luggage.temps.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // At this point the server holds exactly one template, as the final assertion of this test
        // confirms.
        JsonObject temp = server.luggage.temps.values().iterator().next();
        assertEquals("大阪", temp.get("tempName").getAsString());
        names.clear();
        // tempJson is a string holding a JSON array, so it is parsed a second time; only the item
        // names are compared.
        for (com.google.gson.JsonElement item : com.google.gson.JsonParser.parseString(temp.get("tempJson").getAsString()).getAsJsonArray()) {
            names.add(item.getAsJsonObject().get("name").getAsString());
        }
        assertEquals(Set.of("护照", "充电宝", "雨伞"), names);
        // Drops intents already queued, so the one read below can only come from the second save.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        saveAsTemplate(detail, "京都");
        android.content.Intent vip = null;
        for (long end = System.currentTimeMillis() + 10_000; vip == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(VipDialogActivity.class.getName(), vip.getComponent().getClassName());
        // The second template was not stored: the count is still one.
        assertEquals(1, server.luggage.temps.size());
    }

    /** The luggage tab's menu: "保存为模板" and a name. */
    private static void saveAsTemplate(Activity detail, String name) {
        // Does not wait for the server; callers poll for the result themselves.
        AppStart.tap(detail.findViewById(R.id.iv_menu));
        AppStart.tap(dialog(detail, ChooseLuggageMenuDialog.class).findViewById(R.id.tv_save));
        View named = dialog(detail, CustomTempDialog.class);
        ((EditText) named.findViewById(R.id.et_name)).setText(name);
        AppStart.tap(named.findViewById(R.id.tv_confirm));
    }

    /** Ticks the named rows of the library screen and confirms; waits for the screen to close. */
    private static void pick(Activity library, String... names) throws InterruptedException {
        RecyclerView list = library.findViewById(R.id.recyclerLibrary);
        // Taps in the order given; row scrolls each row into view first.
        for (String name : names) AppStart.tap(row(list, name));
        AppStart.tap(library.findViewById(R.id.txBottom));
        for (long end = System.currentTimeMillis() + 10_000; !library.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here if the screen did not close within 10 s.
        assertTrue(library.isFinishing());
    }

    /** The view of the first shown dialog fragment of the given type, also among the fragments' own. */
    private static View dialog(Activity activity, Class<?> type) {
        // Runs pending work so a dialog that was just shown has committed its fragment before the
        // managers are searched.
        ShadowLooper.idleMainLooper();
        View view = dialog(((FragmentActivity) activity).getSupportFragmentManager(), type);
        if (view == null) throw new AssertionError("no " + type.getSimpleName());
        return view;
    }

    private static View dialog(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            // A fragment of the type whose view is not yet created gives null, so the search goes
            // on. Other fragments are searched through their child managers only while added. The
            // first match found depth-first, in manager order, wins.
            View view = type.isInstance(f) ? f.getView() : f.isAdded() ? dialog(f.getChildFragmentManager(), type) : null;
            if (view != null) return view;
        }
        return null;
    }

    /** The template list of a plan, opened by "模板添加" on the plan's luggage tab. */
    private Activity templatesOf(Activity main, String planId) throws Exception {
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 2);
        // Waits for the detail screen, then taps its template entry, which opens the template
        // list.
        AppStart.tap(BillJobsTest.next(TravelPlanDetailActivity.class).findViewById(R.id.tv_use_template));
        return BillJobsTest.next(LuggageListActivity.class);
    }

    /** Job 31: a template is made (an empty name refused), filled from the common list, and used on another plan. */
    @Test
    public void templateIsMadeAndUsedOnAnotherPlan() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000131");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        Activity templates = templatesOf(main, AppStart.newPlan(server, "大阪三日"));
        // No template yet: the empty list's own "New template".
        AppStart.tap(LuggageJobsTest.row(templates.findViewById(R.id.rv_template), templates.getString(R.string.string_add_luggage_template)).findViewById(R.id.vp_space_temp_clay));
        View name = dialog(templates, AddLuggageTempDialog.class);
        // The name is still empty, so this confirm must be refused with the hint toast.
        AppStart.tap(name.findViewById(R.id.tv_confirm));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(templates.getString(R.string.add_luggage_temp_name_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.et_content)).setText("海边");
        AppStart.tap(name.findViewById(R.id.tv_confirm));
        // The new template is empty: its empty list offers the common items.
        Activity made = BillJobsTest.next(LuggageTempActivity.class);
        // A new template has no items, so its list shows an add-from-library row; its button opens
        // the library screen.
        AppStart.tap(row(made.findViewById(R.id.rv_template), made.getString(R.string.string_add_luggage_from_library)).findViewById(R.id.vp_view_temp_btn_tv));
        pick(BillJobsTest.next(AddLuggageLibraryActivity.class), "护照", "毛巾");

        String other = AppStart.newPlan(server, "冲绳四日");
        Activity list = templatesOf(main, other);
        // The second plan's template list must show the template made on the first plan.
        AppStart.tap(row(list.findViewById(R.id.rv_template), "海边"));
        Activity temp = BillJobsTest.next(LuggageTempActivity.class);
        AppStart.tap(temp.findViewById(R.id.tv_use_template));
        // Using a template asks for confirmation; the right-hand button accepts.
        AppStart.tap(dialog(temp, DeleteConfirmDialog.class).findViewById(R.id.tv_right));
        Set<String> names = new HashSet<>();
        // Items of the first plan are filtered out by plan id, so only what the template put on
        // the second plan is counted.
        for (long end = System.currentTimeMillis() + 10_000; names.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (JsonObject item : server.luggage.items.values()) if (other.equals(item.get("planId").getAsString())) names.add(item.get("name").getAsString());
        }
        assertEquals(Set.of("护照", "毛巾"), names);
    }

    /** Waits up to 10 s until the server's item of that name has the given field value (null: the item is gone). */
    private JsonObject serverItem(String name, String field, String value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            JsonObject found = null;
            // Scans every item without stopping early, so when several items share the name, the
            // last one found is used.
            for (JsonObject item : server.luggage.items.values()) if (name.equals(item.get("name").getAsString())) found = item;
            // With a null value it waits until no item has the name. Otherwise the item must have
            // the field, and its value read with getAsString must equal value.
            if (value == null ? found == null : found != null && found.has(field) && value.equals(found.get(field).getAsString())) return found;
        }
        throw new AssertionError(name + " " + field + " never " + value);
    }

    /** Job 30: on the plan's luggage tab a tap ticks an item, the menu's sort moves one, a long press deletes one; the tab shows ticked/all. */
    @Test
    public void checklistItemsAreTickedSortedAndDeleted() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000132");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "大阪三日");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 2);
        Activity detail = BillJobsTest.next(TravelPlanDetailActivity.class);
        AppStart.tap(detail.findViewById(R.id.tv_luggage_float));
        pick(BillJobsTest.next(AddLuggageLibraryActivity.class), "护照", "签证", "充电宝");

        RecyclerView list = detail.findViewById(R.id.rlv_luggage);
        // A plain tap on the row ticks the item; the server records this as status "1".
        AppStart.tap(row(list, "护照"));
        serverItem("护照", "status", "1");
        // The title counts ticked items over all items: one of three.
        assertTrue(BillJobsTest.shows(detail.findViewById(R.id.tv_luggage_title), "1/3"));

        AppStart.tap(detail.findViewById(R.id.iv_menu));
        AppStart.tap(dialog(detail, ChooseLuggageMenuDialog.class).findViewById(R.id.tv_sort));
        LuggageSortActivity sort = (LuggageSortActivity) BillJobsTest.next(LuggageSortActivity.class);
        RecyclerView rows = sort.findViewById(R.id.rlv_luggage);
        // Each holder is fetched right after row scrolls its row into view, so the view is
        // attached when getChildViewHolder reads it.
        RecyclerView.ViewHolder visa = rows.getChildViewHolder(row(rows, "签证"));
        RecyclerView.ViewHolder passport = rows.getChildViewHolder(row(rows, "护照"));
        // The callback is driven directly, without touch events, in the order a drag runs: select,
        // move, moved, clear.
        SortLuggageItemDragCallBack drag = new SortLuggageItemDragCallBack(sort.getAdapter());
        drag.onSelectedChanged(visa, ItemTouchHelper.ACTION_STATE_DRAG);
        // onMove returning true means the adapter accepted swapping the two rows.
        assertTrue(drag.onMove(rows, visa, passport));
        drag.onMoved(rows, visa, visa.getAdapterPosition(), passport, passport.getAdapterPosition(), 0, 0);
        drag.clearView(rows, visa);
        AppStart.tap(sort.findViewById(R.id.tv_confirm));
        for (long end = System.currentTimeMillis() + 10_000; !sort.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the save, the moved item must have the lower sort value of the two.
        assertTrue(serverItem("签证", "name", "签证").get("sort").getAsInt() < serverItem("护照", "name", "护照").get("sort").getAsInt());

        row(list, "充电宝").performLongClick();
        // Opened by the long press, the item dialog's tv_add leads to a delete confirmation here.
        AppStart.tap(dialog(detail, AddLuggageDialog.class).findViewById(R.id.tv_add));
        AppStart.tap(dialog(detail, DeleteConfirmDialog.class).findViewById(R.id.tv_right));
        serverItem("充电宝", "name", null);
        assertEquals(2, server.luggage.items.size());
        // The ticked item is still present, so the count drops to one of two.
        assertTrue(BillJobsTest.shows(detail.findViewById(R.id.tv_luggage_title), "1/2"));

        // A sort saved after the user's other phone deleted one of its items is refused; the screen stays usable for another try.
        AppStart.tap(detail.findViewById(R.id.iv_menu));
        AppStart.tap(dialog(detail, ChooseLuggageMenuDialog.class).findViewById(R.id.tv_sort));
        LuggageSortActivity again = (LuggageSortActivity) BillJobsTest.next(LuggageSortActivity.class);
        // Waits until the sort screen has loaded its list before the item is removed behind its
        // back.
        row(again.findViewById(R.id.rlv_luggage), "签证");
        // Deletes the item with a direct HTTP call carrying the signed-in user's auth, bypassing
        // the app's screens; try-with-resources closes the response.
        try (Response deleted = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/Travel/LuggageList/Delete").post(RequestBody.create("{\"items\":[\""
                        + serverItem("签证", "name", "签证").get("id").getAsString() + "\"]}", MediaType.get("application/json"))).build()).execute()) {
            assertEquals(200, deleted.code());
        }
        AppStart.tap(again.findViewById(R.id.tv_confirm));
        // Polls until the refusal toast appears, or 10 s pass.
        for (long end = System.currentTimeMillis() + 10_000; !"行李不存在".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("行李不存在", ShadowToast.getTextOfLatestToast());
        // After the refusal, the screen must stay open and no fragment tagged "LoadingDialog" may
        // be left showing.
        assertTrue(!again.isFinishing() && again.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
    }

    /** Job 30: on the luggage tab a row's "Edit" opens the item, whose new name is saved; a group's "Delete" deletes the group's items. */
    @Test
    public void rowEditedAndGroupDeletedOnTheTab() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000133");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelPlanDetailActivity.Launcher.start(main, AppStart.newPlan(server, "大阪三日"), 0.0, false, false, 2);
        Activity detail = BillJobsTest.next(TravelPlanDetailActivity.class);
        AppStart.tap(detail.findViewById(R.id.tv_luggage_float));
        pick(BillJobsTest.next(AddLuggageLibraryActivity.class), "护照", "签证", "充电宝");

        RecyclerView list = detail.findViewById(R.id.rlv_luggage);
        AppStart.tap(row(list, "充电宝").findViewById(R.id.editBtn));
        View edit = dialog(detail, AddLuggageDialog.class);
        // The edit dialog opens filled with the item's current name.
        assertEquals("充电宝", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("移动电源");
        AppStart.tap(edit.findViewById(R.id.tv_continue_add)); // "Save changes"
        serverItem("移动电源", "name", "移动电源");

        // The group header's text comes from the same string resource, filled with the category
        // and its count of 2, covering the two items 护照 and 签证 in that group.
        AppStart.tap(row(list, detail.getString(R.string.str_travel_luggage_tips, "证件", 2)).findViewById(R.id.deleteBtn));
        AppStart.tap(dialog(detail, DeleteConfirmDialog.class).findViewById(R.id.tv_right));
        serverItem("护照", "name", null);
        serverItem("签证", "name", null);
        // Only the item outside the deleted group is left.
        assertEquals(1, server.luggage.items.size());
    }
}
