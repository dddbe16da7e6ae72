package start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.adapter.DetailTravelAlbumAdapter;
import com.telvono.travel.entity.travel.ImageEntity;
import com.telvono.travel.ui.activity.album.PictureBrowsingActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.dialog.DeleteConfirmDialog;
import com.telvono.travel.ui.fragment.travel.DetailTravelAlbumFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import unnamed.AppPrefs;
import unnamed.AuthInterceptor;

/** A plan's photo album from the app's start (job 35). */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("travel.server");
    }

    /** The plan's album as the server lists it (Travel/TravelPlanImage/Get). */
    private JsonArray album(OkHttpClient client, String planId) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/Travel/TravelPlanImage/Get")
                .post(new FormBody.Builder().add("planId", planId).build()).build();
        try (Response response = client.newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonArray("data");
        }
    }

    /** Job 35: a photo picked on the album tab is uploaded, added to the plan's album, served back as it was. */
    @Test
    public void pickedPhotoIsUploadedToThePlansAlbum() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000140");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "札幌四日");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 3);
        Activity detail = BillJobsTest.next(TravelPlanDetailActivity.class);
        DetailTravelAlbumFragment tab = null;
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof DetailTravelAlbumFragment) tab = (DetailTravelAlbumFragment) f;
        }

        File photo = new File(detail.getCacheDir(), "beach.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // What the picker hands back for one picked photo (the picker is a device screen).
        ImageEntity picked = new ImageEntity();
        picked.setUrl(photo.getPath());
        picked.setLocal(photo.getPath());
        picked.setTime(1_700_000_000_000L);
        picked.setSize(photo.length());
        List<ImageEntity> images = new ArrayList<>();
        images.add(picked);
        tab.addUploadedImages(images, new ArrayList<>(), planId, false);

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build();
        JsonArray listed = new JsonArray();
        for (long end = System.currentTimeMillis() + 10_000; listed.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            listed = album(client, planId);
        }
        assertEquals(1, listed.size());
        JsonObject info = listed.get(0).getAsJsonObject().getAsJsonObject("imageInfo");
        assertEquals(1_700_000_000_000L, info.get("time").getAsLong());
        try (Response served = client.newCall(new Request.Builder().url(info.get("url").getAsString()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.body().bytes());
        }
        RecyclerView grid = tab.requireView().findViewById(R.id.rlv_travel_album);
        String id = listed.get(0).getAsJsonObject().get("id").getAsString();
        // Waits for the tab to show the photo under the id the server gave it.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && (grid.getChildCount() == 0
                || !id.equals(((DetailTravelAlbumAdapter) grid.getAdapter()).getData().get(0).getId())); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 2000);
        }
        grid.getChildAt(0).findViewById(R.id.image_view).performClick();
        Activity browsing = BillJobsTest.next(PictureBrowsingActivity.class);
        browsing.findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : ((FragmentActivity) browsing).getSupportFragmentManager().getFragments()) {
            if (f instanceof DeleteConfirmDialog) f.requireView().findViewById(R.id.tv_right).performClick();
        }
        for (long end = System.currentTimeMillis() + 10_000; !listed.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            listed = album(client, planId);
        }
        assertTrue(listed.isEmpty());
    }
}
