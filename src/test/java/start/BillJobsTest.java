package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.ui.activity.bill.BillEditActivity;
import com.telvono.travel.ui.activity.bill.CategoryListActivity;
import com.telvono.travel.ui.activity.bill.DetailBillActivity;
import com.telvono.travel.ui.activity.bill.WindUpSharingBillActivity;
import com.telvono.travel.ui.dialog.DeleteConfirmDialog;
import com.telvono.travel.ui.dialog.bill.BillMemberSelectDialog;
import com.telvono.travel.ui.dialog.bill.EditCategoryDialog;
import com.telvono.travel.ui.dialog.travel.SettingBudgetDialog;
import com.telvono.travel.ui.fragment.travel.DetailBillMemberFragment;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.activity.vip.VipDialogActivity;

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import unnamed.AppPrefs;

/** A plan's bills from the app's start: record expenses (job 32), see them in the bill tab's statistics and a category's detail (job 33), split and settle (job 34). */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {
    /** The number keyboard's keys 0-9. */
    private static final int[] KEYS = {R.id.tenth_label, R.id.thirteenth_label, R.id.twelfth_label, R.id.eleventh_label,
            R.id.sixth_label, R.id.fifth_label, R.id.fourth_label, R.id.ninth_label, R.id.eighth_label, R.id.seventh_label};
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.endScreens();
        server.stop();
        System.clearProperty("travel.server");
    }

    /** Waits up to 10 s for the app to start an activity and follows it until the named one is resumed. */
    static Activity next(Class<?> until) throws Exception {
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return AppStart.follow(started, until.getName());
    }

    /** Waits up to 10 s until a text view under root shows exactly text. */
    static boolean shows(View root, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (holds(root, text)) return true;
        }
        return false;
    }

    static boolean holds(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** "记一笔" on the bill tab: types the amount, picks the category (null keeps the preselected one) and confirms. */
    private static Activity record(Activity detail, String amount, String category) throws Exception {
        Activity edit = addExpense(detail);
        if (category != null) AppStart.tap(LuggageJobsTest.row(edit.findViewById(R.id.recyclerView), category));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (char digit : amount.toCharArray()) AppStart.tap(edit.findViewById(KEYS[digit - '0']));
        // The payer comes with the plan's members, which the screen loads in the background.
        BillEditActivity screen = (BillEditActivity) edit;
        for (long end = System.currentTimeMillis() + 10_000; (screen.getBill().getPaymentUserId() == null || screen.getBill().getPaymentUserId().isEmpty()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.tap(edit.findViewById(R.id.second_label));
        // Saved (the screen closes) or sent to the membership screen.
        for (long end = System.currentTimeMillis() + 10_000; !edit.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return edit;
    }

    /** The expense screen, opened by the empty bill tab's "Add expense" or, once the plan has bills, the hub's add button. */
    private static Activity addExpense(Activity detail) throws Exception {
        View empty = detail.findViewById(R.id.total_currency_tv);
        AppStart.tap(empty.isShown() ? empty : detail.findViewById(R.id.rl_float));
        boolean first = !AppPrefs.isCustomCategoryGuide();
        Activity edit = next(BillEditActivity.class);
        if (first) closeCategoryGuide(edit);
        return edit;
    }

    /** The first expense screen's guide, at the last category cell ("分类管理") once the categories show, tapped away. */
    static void closeCategoryGuide(Activity edit) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !AppPrefs.isCustomCategoryGuide() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView grid = edit.findViewById(R.id.recyclerView);
        AppStart.closeGuide(edit, grid.getChildAt(grid.getChildCount() - 1));
    }

    /** Jobs 32, 33: no amount is refused; 120 (交通, preselected) and 80 (餐饮) reach the server, the tab's total and 交通's share of it; a plan's own category's detail is reached from category management; a free user's fourth expense is refused. */
    @Test
    public void expensesAreRecordedAndSummedInThePlansBillTab() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000120");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "京都五日");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 1);
        Activity detail = next(TravelPlanDetailActivity.class);
        assertEquals(1, ((ViewPager2) detail.findViewById(R.id.vp_detail)).getCurrentItem());

        Activity refused = record(detail, "", null);
        assertEquals(refused.getString(R.string.error_bill_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(!refused.isFinishing() && server.bills.bills.isEmpty());
        refused.finish();

        assertTrue(record(detail, "120", null).isFinishing());
        assertTrue(record(detail, "80", "餐饮").isFinishing());
        double sum = 0;
        for (JsonObject bill : server.bills.bills.values()) {
            assertEquals(planId, bill.get("planId").getAsString());
            sum += bill.get("money").getAsDouble() * (bill.get("billCateId").getAsString().equals("2") ? 1 : 1000);
        }
        assertEquals(120 + 80_000, sum, 0.0);
        View tab = detail.getWindow().getDecorView();
        assertTrue(shows(tab, "¥ 200"));
        assertTrue(shows(tab, "交通  60%"));

        // The plan's own category 门票 (made under "分类管理"; a free user's first) gets a 30; deleting it,
        // still in use, offers "查看账单": the category's detail lists the 30 only.
        Activity edit = addExpense(detail);
        Activity manage = categories(edit);
        AppStart.tap(manage.findViewById(R.id.textView));
        ShadowLooper.idleMainLooper();
        View made = fragment(manage, EditCategoryDialog.class).getView();
        ((TextView) made.findViewById(R.id.et_new_name)).setText("门票");
        AppStart.tap(made.findViewById(R.id.tv_confirm));
        LuggageJobsTest.row(manage.findViewById(R.id.categoryRecyclerView), "门票");
        manage.finish();
        edit.finish();
        assertTrue(record(detail, "30", "门票").isFinishing());
        Activity list = categories(addExpense(detail));
        AppStart.tap(LuggageJobsTest.row(list.findViewById(R.id.categoryRecyclerView), "门票").findViewById(R.id.llCategory));
        ShadowLooper.idleMainLooper();
        AppStart.tap(fragment(list, EditCategoryDialog.class).getView().findViewById(R.id.tv_delete));
        DeleteConfirmDialog ask = null;
        for (long end = System.currentTimeMillis() + 10_000; ask == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            ask = fragment(list, DeleteConfirmDialog.class);
        }
        AppStart.tap(ask.getView().findViewById(R.id.tv_right));
        Activity cate = next(DetailBillActivity.class);
        View row = LuggageJobsTest.row(cate.findViewById(R.id.recycler_view), cate.getString(R.string.collect_text_33, "¥", "30"));
        assertTrue(holds(row, "门票"));
        assertEquals(1, ((RecyclerView) cate.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // A free user's fourth expense on the plan is not saved: the membership screen opens.
        cate.finish();
        assertTrue(!record(detail, "50", null).isFinishing());
        assertEquals(VipDialogActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, server.bills.bills.size());
    }

    /** A budget confirmed after the plan was deleted on the user's other phone is refused; the dialog stays for another try. */
    @Test
    public void refusedBudgetLeavesTheDialogUsable() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000122");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "京都五日");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 1);
        Activity detail = next(TravelPlanDetailActivity.class);
        AppStart.tap(detail.findViewById(R.id.total_price_tv_hint));
        ShadowLooper.idleMainLooper();
        SettingBudgetDialog budget = fragment(detail, SettingBudgetDialog.class);
        for (char digit : "500".toCharArray()) AppStart.tap(budget.requireView().findViewById(KEYS[digit - '0']));
        try (Response deleted = new OkHttpClient.Builder().addInterceptor(new unnamed.AuthInterceptor()).build().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/Travel/Plan/Delete")
                .post(okhttp3.RequestBody.create("{\"ids\":[\"" + planId + "\"]}", okhttp3.MediaType.get("application/json"))).build()).execute()) {
            assertEquals(200, deleted.code());
        }
        AppStart.tap(budget.requireView().findViewById(R.id.second_label));
        for (long end = System.currentTimeMillis() + 10_000; !"计划不存在".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("计划不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(budget.isAdded() && budget.getChildFragmentManager().findFragmentByTag("LoadingDialog") == null);
    }

    /** The category management screen, opened from the expense screen's last category cell. */
    private static Activity categories(Activity edit) throws Exception {
        AppStart.tap(LuggageJobsTest.row(edit.findViewById(R.id.recyclerView), "分类管理"));
        return next(CategoryListActivity.class);
    }

    /** Job 34: B joins A's plan; A pays 90 split evenly between both; the settle-up shows what B owes A, the server holds the shares. */
    @Test
    public void expenseIsSplitBetweenMembersAndSettled() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000121");
        String owner = AppPrefs.getUserId();
        String planId = AppStart.newPlan(server, "札幌");
        api("Travel/Plan/Share", "id", planId);
        AppStart.signIn(server, "13800000122");
        String member = AppPrefs.getUserId();
        api("Travel/PlanTeam/Join", "planId", planId);
        AppStart.signIn(server, "13800000121");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 1);
        Activity detail = next(TravelPlanDetailActivity.class);

        BillEditActivity edit = (BillEditActivity) addExpense(detail);
        for (char digit : "90".toCharArray()) AppStart.tap(edit.findViewById(KEYS[digit - '0']));
        // The split estimate shows once the plan's members are loaded (before that the screen counts as solo).
        TextView estimate = edit.findViewById(R.id.textSix);
        for (long end = System.currentTimeMillis() + 10_000; estimate.length() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.tap(edit.findViewById(R.id.layoutOne));
        ShadowLooper.idleMainLooper();
        View select = fragment(edit, BillMemberSelectDialog.class).getView();
        AppStart.tap(select.findViewById(R.id.tv_all_select));
        AppStart.tap(select.findViewById(R.id.tv_affirm));
        AppStart.tap(edit.findViewById(R.id.second_label));
        for (long end = System.currentTimeMillis() + 10_000; !edit.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject bill = server.bills.bills.values().iterator().next();
        assertEquals(owner, bill.get("paymentUserId").getAsString());
        java.util.Map<String, Double> shares = new java.util.HashMap<>();
        for (com.google.gson.JsonElement share : bill.getAsJsonArray("sharingInfo")) {
            shares.put(share.getAsJsonObject().get("userId").getAsString(), share.getAsJsonObject().get("money").getAsDouble());
        }
        assertEquals(java.util.Map.of(owner, 45.0, member, 45.0), shares);

        // The member tab shows once the tab has reloaded the plan's bills.
        View members = detail.findViewById(R.id.list_detail);
        for (long end = System.currentTimeMillis() + 10_000; !members.isShown() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.tap(members);
        ShadowLooper.idleMainLooper();
        Fragment memberTab = null;
        for (long end = System.currentTimeMillis() + 10_000; memberTab == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            memberTab = fragment(detail, DetailBillMemberFragment.class);
        }
        RecyclerView rows = memberTab.getView().findViewById(R.id.rlv_member);
        // Shown once the tab's bills are counted and one of them is shared.
        View settleUp = null;
        for (long end = System.currentTimeMillis() + 10_000; (settleUp == null || !settleUp.isShown()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            settleUp = rows.findViewById(R.id.ll_sharing_bill);
        }
        AppStart.tap(settleUp);
        // The settle-up (the server's SharingCalculateExtend over the plan's shared bills): A is owed 45, B lacks 45.
        Activity settle = next(WindUpSharingBillActivity.class);
        RecyclerView list = settle.findViewById(R.id.recycler_top);
        for (int owes : new int[] {R.string.bill_person_total_appointed, R.string.bill_person_total_lacked}) {
            LuggageJobsTest.row(list, settle.getString(R.string.bill_person_item_template, settle.getString(owes), "45"));
        }
    }

    /** The first fragment of that type with a view, also among the fragments' own. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) && f.getView() != null ? type.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The signed-in user's call of the stand-in, as the app makes it. */
    private JsonObject api(String path, String key, String value) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new unnamed.AuthInterceptor()).build();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + path)
                .post(new FormBody.Builder().add(key, value).build()).build();
        try (Response response = client.newCall(request).execute()) {
            return new com.google.gson.Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }
}
