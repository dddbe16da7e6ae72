package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvono.travel.R;
import com.telvono.travel.entity.map.LocationAddress;
import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity;
import com.telvono.travel.ui.activity.plan.MemberManageActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.activity.bill.BillEditActivity;
import com.telvono.travel.ui.activity.planchat.PlanChatActivity;
import com.telvono.travel.ui.activity.planchat.PlanChatBillsActivity;
import com.telvono.travel.ui.activity.planchat.PlanChatLocationActivity;
import com.telvono.travel.ui.activity.planchat.PlanChatLuggageActivity;
import com.telvono.travel.ui.activity.planchat.PlanChatReportActivity;
import com.telvono.travel.ui.activity.planchat.PlanChatSettingsActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvono.travel.ui.dialog.planchat.PlanChatEditNameDialog;
import com.telvono.travel.ui.dialog.planchat.PlanChatPlaceSummaryDialog;
import com.telvono.travel.ui.dialog.planchat.PlanChatPlacesDialog;
import com.telvono.travel.entity.planchat.PlanChatMessageEntity;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.TransportEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import unnamed.AppPrefs;
import unnamed.HubConnectionManager;
import unnamed.HubTokenProvider;
import unnamed.LocationAddressParser;

/** The plan group chat (jobs 38, 39), opened from a plan's hub: two members talk through the hub; messages, images, voice notes; a failed send retried; the chat's settings. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private final StubServer server;

    public ChatJobsTest() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.endScreens();
        if (hubB != null) hubB.stop().blockingAwait();
        server.stop();
        System.clearProperty("travel.server");
    }

    /** Job 38: two members of one plan: A sends a text from the app, B gets it through the hub and replies, A sees the reply. */
    @Test
    public void membersChatThroughTheHub() throws Exception {
        String planId = sharedPlan("13800000161", "13800000160", "成都");
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        Activity chat = openChat(planId);
        EditText edit = chat.findViewById(R.id.input);
        edit.setText("明天九点出发");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView list = chat.findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> !receivedByB.isEmpty()));
        assertEquals("明天九点出发", receivedByB.get(0).get("content").getAsString());

        sendAsMemberB(planId, "reply-1", 1, "好的");
        hubB.stop().blockingAwait();
        hubB = null;
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        layout(list);
        assertEquals("明天九点出发", messageText(list, 0));
        assertEquals("好的", messageText(list, 1));
    }

    /** Job 39: the owner bans member B; B's send is refused and shows failed; once the ban is lifted B's retry sends it. */
    @Test
    public void failedMessageIsResent() throws Exception {
        String planId = sharedPlan("13800000162", "13800000163", "重庆");
        api("Travel/TravelPlanChat/SetMemberBan", new FormBody.Builder().add("planId", planId).add("userId", memberB).add("minutes", "10").build());
        AppStart.signIn(server, "13800000163");
        PlanChatActivity chat = openChat(planId);
        EditText edit = chat.findViewById(R.id.input);
        edit.setText("我来订酒店");
        AppStart.tap(chat.findViewById(R.id.send));
        assertTrue(waitFor(() -> "你已被禁言".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        RecyclerView list = chat.findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(0, messages(planId).size());

        AppStart.signIn(server, "13800000162");
        api("Travel/TravelPlanChat/SetMemberBan", new FormBody.Builder().add("planId", planId).add("userId", memberB).add("minutes", "0").build());
        AppStart.signIn(server, "13800000163");
        assertTrue(waitFor(SharingJobsTest::hubConnected)); // the app's hub, which followed the owner's sign-in, is B's again
        layout(list);
        AppStart.tap(list.getChildAt(0).findViewById(R.id.send_status));
        assertTrue(waitFor(() -> messages(planId).size() == 1));
        assertEquals("我来订酒店", messages(planId).get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(waitFor(() -> {
            layout(list);
            return list.getChildCount() == 1 && !list.getChildAt(0).findViewById(R.id.send_status).isShown();
        }));
    }

    /** Job 39: B sends three messages at once; A's open chat shows all three, in order. */
    @Test
    public void messagesSentTogetherAllShow() throws Exception {
        String planId = sharedPlan("13800000175", "13800000176", "南京");
        listenAsMemberB("PlanChatMessageReceived");
        RecyclerView list = openChat(planId).findViewById(R.id.mention_members);
        for (int i = 1; i <= 3; i++) {
            sendAsMemberB(planId, "quick-" + i, 1, "第" + i + "条");
        }
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        layout(list);
        assertEquals("第1条", messageText(list, 0));
        assertEquals("第3条", messageText(list, 2));
    }

    /** Job 39: A picks two photos from the more panel's image entry; B gets each as an image message of its own. */
    @Test
    public void imagesFromTheMorePanelReachTheOtherMember() throws Exception {
        String planId = sharedPlan("13800000177", "13800000178", "成都");
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        PlanChatActivity chat = openChat(planId);
        AppStart.tap(chat.findViewById(R.id.more));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(chat.findViewById(R.id.more_image));
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        for (String name : new String[] {"panda.png", "hotpot.png"}) {
            File picture = new File(chat.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            media.setRealPath(picture.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        assertTrue(waitFor(() -> receivedByB.size() == 2));
        assertEquals(2, receivedByB.get(1).get("messageType").getAsInt());
        assertTrue(!receivedByB.get(0).get("img").equals(receivedByB.get(1).get("img")));
    }

    /** Job 39: A holds the talk button and lets go; B gets a voice message and, in the app, taps it: the voice service plays its file. */
    @Test
    public void voiceNoteIsReceivedAndPlayed() throws Exception {
        String planId = sharedPlan("13800000179", "13800000180", "拉萨");
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        PlanChatActivity chat = openChat(planId);
        AppStart.tap(chat.findViewById(R.id.background));
        shadowOf(Looper.getMainLooper()).idle();
        View hold = chat.findViewById(R.id.hold);
        assertTrue(hold.isShown());
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The microphone: the framework's recorder writes nothing on the JVM, so the sound goes into the file it was given.
        // The clock moves on only once the recorder has started, or the take would be measured from after the move.
        assertTrue(waitFor(() -> recorderFile(chat) != null && recorderState(chat) == org.robolectric.shadows.ShadowMediaRecorder.STATE_RECORDING));
        try (FileOutputStream out = new FileOutputStream(recorderFile(chat))) {
            out.write(new byte[2048]);
        }
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        Thread.sleep(300);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(waitFor(() -> !receivedByB.isEmpty()));
        JsonObject voice = receivedByB.get(0);
        assertEquals(4, voice.get("messageType").getAsInt());
        assertTrue(voice.get("extend").getAsString().contains("\"duration\":3"));

        AppStart.signIn(server, "13800000180");
        RecyclerView list = openChat(planId).findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        layout(list);
        AppStart.tap(list.getChildAt(0).findViewById(R.id.voice_bubble));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(voice.get("url").getAsString(), play.getStringExtra("voice_url"));
    }

    /** Job 39: A opens the bills screen from the more panel, records a bill there and sends it; B gets the bill card; in A's chat the card opens the bills screen listing the bill. */
    @Test
    public void billCardOpensTheChatsBills() throws Exception {
        String planId = sharedPlan("13800000187", "13800000188", "昆明");
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        PlanChatActivity chat = openChat(planId);
        AppStart.tap(chat.findViewById(R.id.more));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(chat.findViewById(R.id.more_bill));
        Activity bills = BillJobsTest.next(PlanChatBillsActivity.class);
        AppStart.tap(bills.findViewById(R.id.textView3));
        BillEditActivity edit = (BillEditActivity) BillJobsTest.next(BillEditActivity.class);
        BillJobsTest.closeCategoryGuide(edit);
        assertTrue(waitFor(() -> edit.getBill().getPaymentUserId() != null && !edit.getBill().getPaymentUserId().isEmpty()));
        for (int key : new int[] {R.id.thirteenth_label, R.id.twelfth_label, R.id.tenth_label}) AppStart.tap(edit.findViewById(key));
        AppStart.tap(edit.findViewById(R.id.second_label));
        assertTrue(waitFor(edit::isFinishing));
        shadowOf(bills).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        layout(list);
        AppStart.tap(list.getChildAt(1));
        AppStart.tap(bills.findViewById(R.id.send));
        PlanChatActivity again = (PlanChatActivity) BillJobsTest.next(PlanChatActivity.class);
        assertTrue(waitFor(() -> !receivedByB.isEmpty()));
        assertEquals(6, receivedByB.get(0).get("messageType").getAsInt());

        RecyclerView messages = again.findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> messages.getAdapter().getItemCount() == 1));
        layout(messages);
        // The card shows the bill: its category and amount, on A's screen and on B's.
        String category = ((TextView) messages.getChildAt(0).findViewById(R.id.label_text)).getText().toString();
        assertTrue(!category.isEmpty());
        assertEquals("¥120", ((TextView) messages.getChildAt(0).findViewById(R.id.amount_text)).getText().toString());
        AppStart.signIn(server, "13800000188");
        RecyclerView seenByB = openChat(planId).findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> seenByB.getAdapter().getItemCount() == 1));
        layout(seenByB);
        assertEquals(category, ((TextView) seenByB.getChildAt(0).findViewById(R.id.label_text)).getText().toString());
        assertEquals("¥120", ((TextView) seenByB.getChildAt(0).findViewById(R.id.amount_text)).getText().toString());
        AppStart.signIn(server, "13800000187");
        AppStart.tap(messages.getChildAt(0).findViewById(R.id.action));
        RecyclerView listed = BillJobsTest.next(PlanChatBillsActivity.class).findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> listed.getAdapter().getItemCount() == 2));
        layout(listed);
        assertEquals("¥ 120", ((TextView) listed.getChildAt(1).findViewById(R.id.description)).getText().toString());
    }

    /** Job 39: A paid a bill shared with B; A sends the settlement from the chat's bills screen; the card shows that B pays A ¥45, on A's screen and on B's. */
    @Test
    public void settlementCardShowsWhoPaysWhom() throws Exception {
        String planId = sharedPlan("13800000189", "13800000190", "昆明");
        String memberA = AppPrefs.getUserId();
        JsonObject bill = new JsonObject();
        bill.addProperty("planId", planId);
        bill.addProperty("money", 90);
        bill.addProperty("currency", "CNY");
        bill.addProperty("paymentUserId", memberA);
        bill.addProperty("sharingUserIds", "[\"" + memberA + "\",\"" + memberB + "\"]");
        bill.addProperty("day", System.currentTimeMillis());
        api("Travel/Bill/AddOrUpdate", RequestBody.create(bill.toString(), MediaType.get("application/json")));
        PlanChatActivity chat = openChat(planId);
        // The hub's refresh keeps the plan's bills on the device, where the settlement is computed.
        assertTrue(waitFor(() -> !ChatJobsTest.<List<?>>onDevice((scope, next) -> chat.getFeatures().getBillDataSource().getByPlan(planId, next)).isEmpty()));
        AppStart.tap(chat.findViewById(R.id.more));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(chat.findViewById(R.id.more_bill));
        Activity bills = BillJobsTest.next(PlanChatBillsActivity.class);
        AppStart.tap(bills.findViewById(R.id.relativeLayout2));
        assertTrue(waitFor(() -> bills.findViewById(R.id.send).isEnabled()));
        AppStart.tap(bills.findViewById(R.id.send));
        assertTrue(paysInCard(BillJobsTest.next(PlanChatActivity.class).findViewById(R.id.mention_members), "用户0190", "用户0189", "¥45"));
        AppStart.signIn(server, "13800000190");
        assertTrue(paysInCard(openChat(planId).findViewById(R.id.mention_members), "用户0190", "用户0189", "¥45"));
    }

    /** Waits until the chat's one message is a settlement card whose first row reads: from pays to the amount. */
    private static boolean paysInCard(RecyclerView list, String from, String to, String amount) throws InterruptedException {
        return waitFor(() -> {
            layout(list);
            View row = list.getChildCount() == 1 ? list.getChildAt(0).findViewById(R.id.first) : null;
            return row != null && from.equals(((TextView) row.findViewById(R.id.from_name)).getText().toString())
                    && to.equals(((TextView) row.findViewById(R.id.to_name)).getText().toString())
                    && amount.equals(((TextView) row.findViewById(R.id.amount)).getText().toString());
        });
    }

    /** The file the chat's voice recorder is writing, once it has one. */
    private static File recorderFile(PlanChatActivity chat) {
        android.media.MediaRecorder recorder = recorder(chat);
        return recorder == null || shadowOf(recorder).getOutputPath() == null ? null : new File(shadowOf(recorder).getOutputPath());
    }

    private static int recorderState(PlanChatActivity chat) {
        android.media.MediaRecorder recorder = recorder(chat);
        return recorder == null ? 0 : shadowOf(recorder).getState();
    }

    private static android.media.MediaRecorder recorder(PlanChatActivity chat) {
        try {
            java.lang.reflect.Field field = unnamed.VoiceRecorder.class.getDeclaredField("recorder");
            field.setAccessible(true);
            return chat.getVoiceRecorder() == null ? null : (android.media.MediaRecorder) field.get(chat.getVoiceRecorder());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job 39: from the chat's settings A mutes the chat (the server keeps it) and pins it. */
    @Test
    public void settingsMuteAndPinTheChat() throws Exception {
        String planId = sharedPlan("13800000181", "13800000182", "大理");
        PlanChatActivity chat = openChat(planId);
        AppStart.tap(chat.findViewById(R.id.settings));
        Activity settings = AppStart.follow(shadowOf(chat.getApplication()).getNextStartedActivity(), PlanChatSettingsActivity.class.getName());
        assertTrue(waitFor(() -> ((TextView) settings.findViewById(R.id.main_content)).length() > 0));
        AppStart.tap(settings.findViewById(R.id.mute_container));
        assertTrue(waitFor(() -> api("Travel/TravelPlanChat/Get", new FormBody.Builder().add("planId", planId).build())
                .getAsJsonObject("data").get("isChatMuted").getAsBoolean()));
        assertTrue(((android.widget.CheckBox) settings.findViewById(R.id.mute_check_box)).isChecked());
        AppStart.tap(settings.findViewById(R.id.pin_container));
        assertTrue(((android.widget.CheckBox) settings.findViewById(R.id.pin_check_box)).isChecked());
        assertTrue(PlanChatSettingsActivity.Companion.isPinned(planId));
    }

    /** Job 39: from the chat's settings A reports the chat with the second reason; the server keeps the report. */
    @Test
    public void chatIsReportedFromItsSettings() throws Exception {
        String planId = sharedPlan("13800000183", "13800000184", "桂林");
        PlanChatActivity chat = openChat(planId);
        AppStart.tap(chat.findViewById(R.id.settings));
        Activity settings = AppStart.follow(shadowOf(chat.getApplication()).getNextStartedActivity(), PlanChatSettingsActivity.class.getName());
        AppStart.tap(settings.findViewById(R.id.report_container));
        Activity report = AppStart.follow(shadowOf(chat.getApplication()).getNextStartedActivity(), PlanChatReportActivity.class.getName());
        RecyclerView reasons = report.findViewById(R.id.report_list);
        AppStart.tap(reasons.getChildAt(2));
        AppStart.tap(report.findViewById(R.id.submit_text));
        assertTrue(waitFor(() -> !server.reports().isEmpty()));
        assertEquals(planId, server.reports().get(0).get("planId").getAsString());
        assertEquals("[\"群聊\",\"Fraud: a trap\"]", server.reports().get(0).get("content").getAsString());
    }

    /** Job 39: the chat is named as its plan; from the chat's settings A renames it: the server keeps the name and the settings show it. */
    @Test
    public void chatIsRenamedFromItsSettings() throws Exception {
        String planId = sharedPlan("13800000199", "13800000200", "桂林");
        PlanChatActivity chat = openChat(planId);
        assertTrue(waitFor(() -> chat.getViewModel().getLatestChat().getValue() != null));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("桂林", chat.getBinding().weatherTitleSelect.getText().toString());
        AppStart.tap(chat.findViewById(R.id.settings));
        FragmentActivity settings = (FragmentActivity) AppStart.follow(shadowOf(chat.getApplication()).getNextStartedActivity(), PlanChatSettingsActivity.class.getName());
        TextView name = settings.findViewById(R.id.main_content);
        assertTrue(waitFor(() -> "桂林".equals(name.getText().toString())));
        AppStart.tap(settings.findViewById(R.id.left_column));
        shadowOf(Looper.getMainLooper()).idle();
        PlanChatEditNameDialog dialog = (PlanChatEditNameDialog) settings.getSupportFragmentManager().findFragmentByTag("plan_chat_edit_name");
        dialog.getBinding().editText.setText("桂林吃粉小队");
        AppStart.tap(dialog.getBinding().textView1);
        assertTrue(waitFor(() -> dialog.getDialog() == null || !dialog.isAdded()));
        assertEquals("桂林吃粉小队", name.getText().toString());
        assertEquals("桂林吃粉小队", api("Travel/TravelPlanChat/Get", new FormBody.Builder().add("planId", planId).build())
                .getAsJsonObject("data").get("alias").getAsString());
    }

    /** Job 39: a voice note let go of within a second is refused ("说话时间太短") and nothing is sent. */
    @Test
    public void tooShortVoiceNoteIsNotSent() throws Exception {
        String planId = sharedPlan("13800000185", "13800000186", "丽江");
        PlanChatActivity chat = openChat(planId);
        AppStart.tap(chat.findViewById(R.id.background));
        shadowOf(Looper.getMainLooper()).idle();
        View hold = chat.findViewById(R.id.hold);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(waitFor(() -> recorderFile(chat) != null));
        try (FileOutputStream out = new FileOutputStream(recorderFile(chat))) {
            out.write(new byte[512]);
        }
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(500));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(waitFor(() -> "说话时间太短".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(0, messages(planId).size());
    }

    /** Job 38: A shares a picture into the plan chat (a draft another screen saved); B gets an image message, A's chat shows it as a photo. */
    @Test
    public void imageMessageReachesTheOtherMember() throws Exception {
        String planId = sharedPlan("13800000164", "13800000165", "西安");
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        PlanChatActivity chat = openChat(planId);
        File picture = new File(chat.getCacheDir(), "settlement.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String draft = chat.getViewModel().getDraftStore().saveDraft(new PlanChatPendingSendEntity(planId, 2, "", List.of(), List.of(),
                null, null, List.of(picture.getPath()), null, "结算图片", null, null), null);
        RecyclerView list = sendPending(chat, planId, draft);

        assertTrue(waitFor(() -> !receivedByB.isEmpty()));
        assertEquals(2, receivedByB.get(0).get("messageType").getAsInt());
        assertTrue(receivedByB.get(0).get("img").getAsString().startsWith("http://127.0.0.1:" + server.port()));
        assertEquals(R.layout.item_plan_chat_photo_outgoing, list.getAdapter().getItemViewType(0));
    }

    /** Job 38: A shares a place into the plan chat; B gets a place message, A's chat shows its card with the place's name. */
    @Test
    public void placeMessageReachesTheOtherMember() throws Exception {
        String planId = sharedPlan("13800000166", "13800000167", "杭州");
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        PlanChatActivity chat = openChat(planId);
        LocationAddress place = new LocationAddress(30.2590, 120.1300, "西湖", "杭州市西湖区", "浙江省", "330000", "杭州市", "330100", "西湖区", "330106");
        String draft = chat.getViewModel().getDraftStore().saveDraft(new PlanChatPendingSendEntity(planId, 3, "", List.of(place), List.of(),
                null, null, List.of(), null, "用户发送", null, null), null);
        RecyclerView list = sendPending(chat, planId, draft);

        assertTrue(waitFor(() -> !receivedByB.isEmpty()));
        assertEquals(3, receivedByB.get(0).get("messageType").getAsInt());
        layout(list);
        TextView title = list.getChildAt(0).findViewById(R.id.card_title);
        assertEquals("西湖", title.getText().toString());
    }

    /** Job 38: B shares a place; A likes it in the chat; B is told through the hub, A's card shows one like. */
    @Test
    public void likeReachesTheOtherMember() throws Exception {
        String planId = sharedPlan("13800000168", "13800000169", "苏州");
        List<JsonObject> reactionsSeenByB = listenAsMemberB("PlanChatMessageReactionChanged");
        sendAsMemberB(planId, "place-1", 3, "{\"version\":1,\"kind\":\"place\",\"location\":{\"title\":\"拙政园\"}}");
        RecyclerView list = openChat(planId).findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        layout(list);
        AppStart.tap(list.getChildAt(0).findViewById(R.id.like_button));

        assertTrue(waitFor(() -> !reactionsSeenByB.isEmpty()));
        assertEquals(1, reactionsSeenByB.get(0).get("likeCount").getAsInt());
        assertTrue(waitFor(() -> {
            layout(list);
            return "1".equals(((TextView) list.getChildAt(0).findViewById(R.id.like_count)).getText().toString());
        }));
    }

    /** Job 38: A writes; B opens the chat (reading it); A's chat shows the message read. */
    @Test
    public void readReceiptReachesTheSender() throws Exception {
        String planId = sharedPlan("13800000170", "13800000171", "厦门");
        EditText edit = openChat(planId).findViewById(R.id.input);
        edit.setText("到酒店了吗");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(waitFor(() -> messages(planId).size() == 1));
        AppStart.signIn(server, "13800000171");
        openChat(planId);
        assertTrue(waitFor(() -> messages(planId).get(0).getAsJsonObject().has("readInfo")));
        AppStart.signIn(server, "13800000170");

        RecyclerView list = openChat(planId).findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> {
            layout(list);
            return list.getChildCount() == 1 && "已读".equals(((TextView) list.getChildAt(0).findViewById(R.id.read_label)).getText().toString());
        }));
    }

    /** Job 38: B writes while A's chat is open; A's chat reports it read at once and B is told. */
    @Test
    public void messageArrivingInTheOpenChatIsRead() throws Exception {
        String planId = sharedPlan("13800000197", "13800000198", "泉州");
        List<JsonObject> readSeenByB = listenAsMemberB("PlanChatMessagesRead");
        PlanChatActivity chat = openChat(planId);
        assertTrue(waitFor(() -> chat.getViewModel().isReady()));
        sendAsMemberB(planId, "open-1", 1, "我到西街了");
        assertTrue(waitFor(() -> !readSeenByB.isEmpty()));
        assertEquals(AppPrefs.getUserId(), readSeenByB.get(0).get("userId").getAsString());
    }

    /** The plan's messages as the server holds them, asked as the signed-in user. */
    private com.google.gson.JsonArray messages(String planId) {
        return api("Travel/PlanChatMessage/GetMessages", new FormBody.Builder().add("planId", planId).build())
                .getAsJsonObject("data").getAsJsonArray("items");
    }

    /** Job 39: A sets a nickname for the plan from its member list; A's and B's member lists show it. */
    @Test
    public void nicknameShowsToBothMembers() throws Exception {
        String planId = sharedPlan("13800000172", "13800000173", "青岛");
        RecyclerView list = memberList(planId);
        View own = list.findViewHolderForAdapterPosition(0).itemView;
        AppStart.tap(own.findViewById(R.id.ll_edit));
        shadowOf(Looper.getMainLooper()).idle();
        PlanChatEditNameDialog dialog = (PlanChatEditNameDialog) ((FragmentActivity) list.getContext())
                .getSupportFragmentManager().findFragmentByTag("plan_chat_edit_name");
        dialog.getBinding().editText.setText("领队老王");
        AppStart.tap(dialog.getBinding().textView1);
        assertTrue(waitFor(() -> dialog.getDialog() == null || !dialog.isAdded()));

        TextView seenByA = memberList(planId).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_member_name);
        assertEquals("领队老王", seenByA.getText().toString());
        AppStart.signIn(server, "13800000173");
        TextView seenByB = memberList(planId).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_member_name);
        assertEquals("领队老王", seenByB.getText().toString());
    }

    /** The plan's member list, opened from the main screen as the plan's settings open it, laid out. */
    private RecyclerView memberList(String planId) throws Exception {
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        MemberManageActivity.Launcher.start(main, planId);
        Activity manage = AppStart.follow(shadowOf(main.getApplication()).getNextStartedActivity(), MemberManageActivity.class.getName());
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        layout(list);
        return list;
    }

    /** A (the plan's owner) and B share a plan; A is signed in again at the end. */
    private String sharedPlan(String phoneA, String phoneB, String city) throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, phoneA);
        String planId = AppStart.newPlan(server, city);
        api("Travel/Plan/Share", new FormBody.Builder().add("id", planId).build());
        AppStart.signIn(server, phoneB);
        memberB = AppPrefs.getUserId();
        api("Travel/PlanTeam/Join", new FormBody.Builder().add("planId", planId).build());
        AppStart.signIn(server, phoneA);
        return planId;
    }

    private String memberB;
    private HubConnection hubB;

    /** Member B sends a message through its hub connection, as B's app does. */
    private void sendAsMemberB(String planId, String clientMessageId, int type, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("planId", planId);
        message.addProperty("clientMessageId", clientMessageId);
        message.addProperty("messageType", type);
        message.addProperty("clientSendTime", System.currentTimeMillis());
        message.addProperty("content", content);
        hubB.invoke(JsonObject.class, "SendPlanChatMessage", message).blockingGet();
    }

    /** What B's hub connection receives from the plan's chat. */
    private List<JsonObject> listenAsMemberB(String event) {
        List<JsonObject> received = new CopyOnWriteArrayList<>();
        hubB = HubConnectionBuilder.create("http://127.0.0.1:" + server.port() + "/TravelPlanTeamHub?access_token=" + memberB)
                .withTransport(TransportEnum.WEBSOCKETS).shouldSkipNegotiate(true).build();
        hubB.on(event, received::add, JsonObject.class);
        hubB.start().blockingAwait();
        return received;
    }

    /**
     * The signed-in member follows the launcher to the main screen and opens the plan's chat. Earlier
     * tests' screens never stop, so the hub loop may still be backing off against their server: it
     * is restarted first, as the app's move to the background does.
     */
    private PlanChatActivity openChat(String planId) throws Exception {
        HubConnectionManager.INSTANCE.restartReconnectJob();
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0);
        TravelPlanDetailActivity hub = (TravelPlanDetailActivity) AppStart.follow(
                shadowOf(main.getApplication()).getNextStartedActivity(), TravelPlanDetailActivity.class.getName());
        AppStart.tap(hub.getBinding().titleLayout);
        return (PlanChatActivity) AppStart.follow(shadowOf(main.getApplication()).getNextStartedActivity(), PlanChatActivity.class.getName());
    }

    /** The chat opens again with the draft to send, as the sharing screens open it; returns its message list. */
    private RecyclerView sendPending(PlanChatActivity chat, String planId, String draft) throws InterruptedException {
        PlanChatActivity.Companion.startWithPendingSend(chat, planId, draft, false);
        Activity again = Robolectric.buildActivity(PlanChatActivity.class, shadowOf(chat.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = again.findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        return list;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The text the chat row at [index] shows in its bubble. */
    private static String messageText(RecyclerView list, int index) {
        View content = list.getChildAt(index).findViewById(R.id.message_content);
        return ((TextView) content.findViewById(R.id.body)).getText().toString();
    }

    /** Runs the main looper (up to 10 s) until the condition holds. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    private JsonObject api(String path, RequestBody body) {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + path)
                .header("Authorization", "Bearer " + HubTokenProvider.getToken()).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job 39: A long-presses B's text; the copy popup under it puts the text on the clipboard. */
    @Test
    public void messageIsCopiedFromItsLongPress() throws Exception {
        String planId = sharedPlan("13800000191", "13800000192", "厦门");
        listenAsMemberB("PlanChatMessageReceived");
        RecyclerView list = openChat(planId).findViewById(R.id.mention_members);
        sendAsMemberB(planId, "copy-1", 1, "酒店在中山路8号");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        layout(list);
        assertTrue(list.getChildAt(0).findViewById(R.id.message_content).findViewById(R.id.body).performLongClick());
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(popup.getContentView().findViewById(R.id.copy));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("酒店在中山路8号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(!popup.isShowing());
    }

    /** Job 39: B shares a position; A taps its card, which opens the position's map: the place, its pin, and "My position" centring on A with the distance. */
    @Test
    public void positionCardOpensItsMap() throws Exception {
        String planId = sharedPlan("13800000401", "13800000402", "杭州");
        listenAsMemberB("PlanChatMessageReceived");
        sendAsMemberB(planId, "position-1", 5,
                "{\"kind\":\"position\",\"location\":{\"title\":\"西湖\",\"desc\":\"杭州市西湖区\",\"latitude\":30.259,\"longitude\":120.13}}");
        RecyclerView list = openChat(planId).findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        layout(list);
        AppStart.tap(list.getChildAt(0).findViewById(R.id.card));
        PlanChatLocationActivity map = (PlanChatLocationActivity) BillJobsTest.next(PlanChatLocationActivity.class);
        assertEquals("西湖", map.getBinding().planProgressValue.getText().toString());
        assertEquals("杭州市西湖区", map.getBinding().address.getText().toString());
        assertEquals(30.2590, map.getBinding().mapview.getMap().getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);
        shadowOf(map.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        AppStart.tap(map.getBinding().viewPlanBookFroot);
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
        fix.setLatitude(30.2470);
        fix.setLongitude(120.1300);
        map.onLocationChanged(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.3 km from you", map.getBinding().city.getText().toString());
        assertEquals(30.2470, map.getBinding().mapview.getMap().getCameraPosition().target.latitude, 1e-6);
    }

    /**
     * Job 39: A sends a position from the more panel's location entry: the position screen lists the
     * places near the device's fix, selects and marks the nearest on the map; A picks another and sends
     * it; B gets a position message with that place.
     */
    @Test
    public void positionFromTheMorePanelReachesTheOtherMember() throws Exception {
        String planId = sharedPlan("13800000181", "13800000182", "杭州");
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        PlanChatActivity chat = openChat(planId);
        AppStart.tap(chat.findViewById(R.id.more));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(chat.findViewById(R.id.more_location));
        // The device's part: the location client reports a fix by the lake.
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
        fix.setLatitude(30.2465);
        fix.setLongitude(120.1445);
        unnamed.CoordinateChecker.INSTANCE.getClient().getListener().onLocationChanged(fix);
        Activity position = AppStart.follow(shadowOf(chat.getApplication()).getNextStartedActivity(),
                com.telvono.travel.ui.activity.planchat.PlanChatPositionActivity.class.getName());
        RecyclerView nearby = position.findViewById(R.id.chat_list);
        assertTrue(waitFor(() -> nearby.getAdapter().getItemCount() == 4 && position.findViewById(R.id.title_text).isEnabled()));
        layout(nearby);
        assertEquals("西湖", ((TextView) nearby.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertTrue(nearby.getChildAt(0).findViewById(R.id.check).isShown());
        assertTrue(!nearby.getChildAt(1).findViewById(R.id.check).isShown());
        com.amap.api.maps.AMap map = ((com.amap.api.maps.MapView) position.findViewById(R.id.map_view)).getMap();
        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals(30.2460, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);
        // A picks the second place: its row is checked, the map's marker moves there.
        AppStart.tap(nearby.getChildAt(1));
        assertTrue(waitFor(() -> position.findViewById(R.id.title_text).isEnabled()));
        layout(nearby);
        assertTrue(nearby.getChildAt(1).findViewById(R.id.check).isShown());
        assertTrue(!nearby.getChildAt(0).findViewById(R.id.check).isShown());
        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals(30.2530, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);

        AppStart.tap(position.findViewById(R.id.title_text));
        assertTrue(waitFor(position::isFinishing));
        AppStart.follow(shadowOf(chat.getApplication()).getNextStartedActivity(), PlanChatActivity.class.getName());
        assertTrue(waitFor(() -> !receivedByB.isEmpty()));
        assertEquals(5, receivedByB.get(0).get("messageType").getAsInt());
        // The card that the other member's position card reads holds the place.
        assertTrue(receivedByB.get(0).get("content").getAsString().contains("楼外楼"));
    }

    /** Job 39: A taps the more panel's place entry and picks the plan's place in the places dialog; B gets it as a place message. */
    @Test
    public void placeFromTheMorePanelReachesTheOtherMember() throws Exception {
        String planId = sharedPlan("13800000180", "13800000181", "杭州");
        JsonObject record = new JsonObject();
        record.addProperty("poiId", "poi-xihu");
        record.addProperty("lat", 30.259);
        record.addProperty("lon", 120.13);
        JsonObject card = new JsonObject();
        card.addProperty("planId", planId);
        card.addProperty("day", 1);
        card.addProperty("name", "西湖");
        card.add("record", record);
        api("Travel/TripLocation/v2/AddOrUpdate", RequestBody.create(card.toString(), MediaType.get("application/json")));
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        PlanChatActivity chat = openChat(planId);
        // The hub keeps the plan's places on the device, where the dialog reads them.
        assertTrue(waitFor(() -> !placesOnDevice(chat, planId).isEmpty()));
        AppStart.tap(chat.findViewById(R.id.more));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(chat.findViewById(R.id.more_place));
        shadowOf(Looper.getMainLooper()).idle();
        PlanChatPlacesDialog dialog = (PlanChatPlacesDialog) chat.getSupportFragmentManager().findFragmentByTag("PlanChatPlacesDialog");
        RecyclerView places = dialog.getBinding().searchResults;
        assertTrue(waitFor(() -> places.getChildCount() == 1));
        AppStart.tap(places.getChildAt(0));

        assertTrue(waitFor(() -> !receivedByB.isEmpty()));
        assertEquals(3, receivedByB.get(0).get("messageType").getAsInt());
        assertEquals("西湖", LocationAddressParser.INSTANCE.parse(new Gson().fromJson(receivedByB.get(0), PlanChatMessageEntity.class)).getTitle());
        assertTrue(waitFor(() -> dialog.getDialog() == null || !dialog.isAdded()));
    }

    /**
     * Job 39: B shares a place, A likes it and B dislikes it; A opens the chat's shared places from its
     * quick action: the place with one like and one dislike, ticked, and Add puts it in the plan's
     * places not yet planned.
     */
    @Test
    public void sharedPlacesAreAddedToThePlan() throws Exception {
        String planId = sharedPlan("13800000182", "13800000183", "杭州");
        listenAsMemberB("PlanChatMessageReceived");
        sendAsMemberB(planId, "place-1", 3, "{\"kind\":\"place\",\"location\":{\"title\":\"灵隐寺\",\"poiId\":\"poi-lingyin\",\"latitude\":30.24,\"longitude\":120.1}}");
        PlanChatActivity chat = openChat(planId);
        RecyclerView list = chat.findViewById(R.id.mention_members);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        // A likes the place, B dislikes it: both are kept with the message on A's device, where the summary counts them.
        layout(list);
        AppStart.tap(list.getChildAt(0).findViewById(R.id.like_button));
        assertTrue(waitFor(() -> summariesOnDevice(chat, planId).get(0).getLikeCount() == 1));
        JsonObject dislike = new JsonObject();
        dislike.addProperty("planId", planId);
        dislike.addProperty("messageId", messages(planId).get(0).getAsJsonObject().get("id").getAsString());
        dislike.addProperty("reactionType", 2);
        hubB.invoke(JsonObject.class, "SetPlanChatMessageReaction", dislike).blockingGet();
        assertTrue(waitFor(() -> summariesOnDevice(chat, planId).get(0).getDislikeCount() == 1));
        AppStart.tap(chat.findViewById(R.id.places));
        shadowOf(Looper.getMainLooper()).idle();
        PlanChatPlaceSummaryDialog dialog = (PlanChatPlaceSummaryDialog) chat.getSupportFragmentManager().findFragmentByTag("PlanChatPlaceSummaryDialog");
        RecyclerView places = dialog.getBinding().placesRecycler;
        assertTrue(waitFor(() -> places.getChildCount() == 1 && places.getChildAt(0).findViewById(R.id.checked).isSelected()));
        assertEquals("1", ((TextView) places.getChildAt(0).findViewById(R.id.meta)).getText().toString());
        assertEquals("1", ((TextView) places.getChildAt(0).findViewById(R.id.subtitle)).getText().toString());
        AppStart.tap(dialog.getBinding().add);

        assertTrue(waitFor(() -> dialog.getDialog() == null || !dialog.isAdded()));
        JsonObject ids = new JsonObject();
        com.google.gson.JsonArray planIds = new com.google.gson.JsonArray();
        planIds.add(planId);
        ids.add("planIds", planIds);
        JsonObject details = api("Travel/Plan/GetDetails", RequestBody.create(ids.toString(), MediaType.get("application/json"))).getAsJsonObject("data");
        JsonObject added = details.getAsJsonArray("tripLocationInfo").get(0).getAsJsonObject();
        assertEquals(9999, added.get("day").getAsInt());
        assertEquals("灵隐寺", added.get("name").getAsString());
    }

    /** The places shared in the chat with their likes and dislikes, as the summary reads them from the device. */
    private static List<com.telvono.travel.entity.planchat.PlanChatPlaceSummaryEntity> summariesOnDevice(PlanChatActivity chat, String planId) {
        return ChatJobsTest.<com.telvono.travel.entity.ApiResult<List<com.telvono.travel.entity.planchat.PlanChatPlaceSummaryEntity>>>onDevice(
                (scope, next) -> chat.getFeatures().getPlanPlaceSummaries(AppPrefs.getUserId(), planId, next)).getData();
    }

    /** The plan's places by day as the places dialog reads them from the device. */
    private static java.util.Map<Integer, List<LocationAddress>> placesOnDevice(PlanChatActivity chat, String planId) {
        return ChatJobsTest.<com.telvono.travel.entity.ApiResult<java.util.Map<Integer, List<LocationAddress>>>>onDevice(
                (scope, next) -> chat.getFeatures().getPlanDayPlaces(planId, next)).getData();
    }

    /** What a suspending read of the device's data gives, read as the chat's screens read it. */
    private static <T> T onDevice(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> read) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, read);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job 39: from the chat's luggage action A sees B with an item left to pack and reminds B; B gets the reminder in the chat and A's button turns to reminded. */
    @Test
    public void luggageReminderReachesTheOtherMember() throws Exception {
        String planId = sharedPlan("13800000191", "13800000192", "西安");
        luggageOf(planId, memberB, "护照", 0);
        luggageOf(planId, memberB, "充电宝", 1);
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        RecyclerView members = openLuggageMembers(planId);
        TextView remind = members.getChildAt(1).findViewById(R.id.action);
        assertEquals("Remind", remind.getText().toString());
        AppStart.tap(remind);
        assertTrue(waitFor(() -> !receivedByB.isEmpty()));
        JsonObject extend = JsonParser.parseString(receivedByB.get(0).get("extend").getAsString()).getAsJsonObject();
        assertEquals("luggage_reminded", extend.get("event").getAsString());
        assertEquals(memberB, extend.getAsJsonObject("target").get("userId").getAsString());
        assertEquals(1, extend.getAsJsonObject("args").get("quantity").getAsInt());
        assertTrue(waitFor(() -> {
            layout(members);
            return "Reminded".equals(((TextView) members.getChildAt(1).findViewById(R.id.action)).getText().toString());
        }));
    }

    /** Job 39: B packed everything; A likes B from the chat's luggage check; B's luggage overview holds A's like. */
    @Test
    public void luggageLikeReachesTheOtherMember() throws Exception {
        String planId = sharedPlan("13800000193", "13800000194", "洛阳");
        luggageOf(planId, memberB, "护照", 1);
        RecyclerView members = openLuggageMembers(planId);
        String memberA = AppPrefs.getUserId();
        TextView like = members.getChildAt(1).findViewById(R.id.action);
        assertEquals("Like", like.getText().toString());
        AppStart.tap(like);
        assertTrue(waitFor(() -> {
            layout(members);
            return "Liked".equals(((TextView) members.getChildAt(1).findViewById(R.id.action)).getText().toString());
        }));
        AppStart.signIn(server, "13800000194");
        JsonObject likeSeenByB = api("Travel/LuggageList/GetOverview", new FormBody.Builder().add("planId", planId).build())
                .getAsJsonObject("data").getAsJsonArray("likes").get(0).getAsJsonObject();
        assertEquals(memberA, likeSeenByB.get("likerUserId").getAsString());
        assertEquals(memberB, likeSeenByB.get("likedUserId").getAsString());
    }

    /** Job 39: A and B share an umbrella; A opens its group in the luggage check's items and reminds B, who has not packed it; B gets the reminder naming it. */
    @Test
    public void sharedItemReminderReachesTheOtherMember() throws Exception {
        String planId = sharedPlan("13800000195", "13800000196", "开封");
        luggageOf(planId, AppPrefs.getUserId(), "雨伞", 1).addProperty("share", true);
        luggageOf(planId, memberB, "雨伞", 0).addProperty("share", true);
        List<JsonObject> receivedByB = listenAsMemberB("PlanChatMessageReceived");
        RecyclerView items = openLuggage(planId).findViewById(R.id.items);
        layout(items);
        AppStart.tap(items.getChildAt(0).findViewById(R.id.header));
        assertTrue(waitFor(() -> {
            layout(items);
            RecyclerView owners = items.getChildAt(0).findViewById(R.id.owners);
            return owners.getAdapter() != null && owners.getChildCount() == 2;
        }));
        AppStart.tap(((RecyclerView) items.getChildAt(0).findViewById(R.id.owners)).getChildAt(1).findViewById(R.id.action));
        assertTrue(waitFor(() -> !receivedByB.isEmpty()));
        JsonObject extend = JsonParser.parseString(receivedByB.get(0).get("extend").getAsString()).getAsJsonObject();
        assertEquals("雨伞", extend.getAsJsonObject("args").get("luggageName").getAsString());
    }

    /** An item on the member's luggage list for the plan, as their app adds it (status 1: packed). */
    private JsonObject luggageOf(String planId, String userId, String name, int status) {
        JsonObject item = new JsonObject();
        String id = java.util.UUID.randomUUID().toString().replace("-", "");
        item.addProperty("id", id);
        item.addProperty("planId", planId);
        item.addProperty("userId", userId);
        item.addProperty("name", name);
        item.addProperty("categoryName", "证件");
        item.addProperty("count", 1);
        item.addProperty("status", status);
        item.addProperty("share", false);
        server.luggage.items.put(id, item);
        return item;
    }

    /** The signed-in member opens the plan's chat and its luggage check from the luggage action, once loaded. */
    private Activity openLuggage(String planId) throws Exception {
        PlanChatActivity chat = openChat(planId);
        AppStart.tap(chat.findViewById(R.id.luggage));
        Activity luggage = BillJobsTest.next(PlanChatLuggageActivity.class);
        assertTrue(waitFor(() -> luggage.findViewById(R.id.members_tab).isShown()));
        return luggage;
    }

    /** The luggage check's members tab; returns the members, laid out. */
    private RecyclerView openLuggageMembers(String planId) throws Exception {
        Activity luggage = openLuggage(planId);
        AppStart.tap(luggage.findViewById(R.id.members_tab));
        RecyclerView members = luggage.findViewById(R.id.members);
        assertTrue(waitFor(() -> members.getAdapter().getItemCount() == 2));
        layout(members);
        return members;
    }
}
