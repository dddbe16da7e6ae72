/*
 * Robolectric test of a plan's photo album against a StubServer started before each test. Two
 * JPEGs with EXIF capture times are made on disk and handed to the app as if the gallery had
 * returned them. The test then checks the server's album list, served bytes and times, opens the
 * browser screen to download one photo and delete one. Server checks go over OkHttp with the app's
 * AuthInterceptor, and each wait idles the main looper until its condition holds or 10 wall-clock
 * seconds pass.
 */
package start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.adapter.DetailTravelAlbumAdapter;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvono.travel.ui.activity.album.PictureBrowsingActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.dialog.DeleteConfirmDialog;
import com.telvono.travel.ui.fragment.travel.DetailTravelAlbumFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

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
import unnamed.AuthInterceptor;

/** A plan's photo album from the app's start (job 35). */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {
    /**
     * Replaced in setUp before every test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        // Screens end before the server stops, and clearing travel.server keeps this test's value
        // out of the next test.
        AppStart.endScreens();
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

    /** Job 35: two photos picked on the album tab are uploaded with their EXIF times (two days) to the plan's album and served back as they were; one is downloaded from the browser and deleted. */
    @Test
    public void pickedPhotoIsUploadedToThePlansAlbum() throws Exception {
        AppPrefs.setPrivacyAgree(true);
        AppStart.signIn(server, "13800000140");
        Activity main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN);
        String planId = AppStart.newPlan(server, "札幌四日");
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 3);
        Activity detail = BillJobsTest.next(TravelPlanDetailActivity.class);
        DetailTravelAlbumFragment tab = null;
        // The album tab is found among the detail screen's fragments. If more than one matched,
        // the last one would be kept.
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof DetailTravelAlbumFragment) tab = (DetailTravelAlbumFragment) f;
        }

        // Two photos taken on two days, as a camera writes them.
        File photo = photo(new File(detail.getCacheDir(), "beach.jpg"), 4, 3, "2025:05:01 10:30:00");
        // Parsed with the same pattern as the EXIF value and in the JVM's default time zone. This
        // gives the epoch milliseconds the server is expected to store for each photo.
        long taken = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse("2025:05:01 10:30:00").getTime();
        File second = photo(new File(detail.getCacheDir(), "street.jpg"), 3, 4, "2025:05:02 08:00:00");
        long taken2 = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse("2025:05:02 08:00:00").getTime();

        // The empty album tab's "Add photos" opens the gallery; the gallery (a device screen) hands back the picked file.
        View add = null;
        // The empty-album button appears only once the tab's view exists and its empty state has
        // been shown, so the loop re-reads it each pass.
        for (long end = System.currentTimeMillis() + 10_000; (add == null || !add.isShown()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            add = tab.getView() == null ? null : tab.getView().findViewById(R.id.tv_add_album_empty);
        }
        AppStart.tap(add);
        Intent gallery = null;
        for (long end = System.currentTimeMillis() + 10_000; gallery == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Only the gallery's class is checked. The picker is not driven; its result is delivered
        // directly below.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        picked.setMimeType("image/jpeg");
        LocalMedia picked2 = new LocalMedia();
        picked2.setPath(second.getPath());
        picked2.setRealPath(second.getPath());
        picked2.setMimeType("image/jpeg");
        // The gallery's result callback is invoked with both files, just as the picker would hand
        // them back.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked, picked2)));

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build();
        JsonArray listed = new JsonArray();
        // The app's upload queue takes the next photo after a short pause on the main thread: let the clock run.
        for (long end = System.currentTimeMillis() + 10_000; listed.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            // Each pass moves the looper's clock 100 ms so the upload queue's delayed steps run,
            // then re-reads the album until it lists both photos.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            listed = album(client, planId);
        }
        assertEquals(2, listed.size());
        JsonObject info = null;
        java.util.Set<Long> times = new java.util.HashSet<>();
        // The set of times must equal both EXIF times exactly, which shows each upload carried its
        // own capture time. info is the entry for the first photo.
        for (com.google.gson.JsonElement image : listed) {
            JsonObject each = image.getAsJsonObject().getAsJsonObject("imageInfo");
            times.add(each.get("time").getAsLong());
            if (each.get("time").getAsLong() == taken) info = each;
        }
        assertEquals(java.util.Set.of(taken, taken2), times);
        // The URL the server gives for the first photo must return the very bytes of the file that
        // was uploaded.
        try (Response served = client.newCall(new Request.Builder().url(info.get("url").getAsString()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.body().bytes());
        }
        RecyclerView grid = tab.requireView().findViewById(R.id.rlv_travel_album);
        String id = listed.get(0).getAsJsonObject().get("id").getAsString();
        // Waits for the tab to show both photos, the first under the id the server gave it.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && (grid.getChildCount() < 2
                || !id.equals(((DetailTravelAlbumAdapter) grid.getAdapter()).getData().get(0).getId())); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.tap(grid.getChildAt(0).findViewById(R.id.image_view));
        Activity browsing = BillJobsTest.next(PictureBrowsingActivity.class);
        // Download: the storage permission is asked on its own screen, which grants it.
        AppStart.tap(browsing.findViewById(R.id.iv_download));
        ShadowLooper.idleMainLooper();
        // The permission screen is started for a result. Answering it with RESULT_OK grants
        // storage access, which lets the download continue.
        Intent permission = shadowOf(browsing).getNextStartedActivityForResult().intent;
        shadowOf(browsing).receiveResult(permission, Activity.RESULT_OK, null);
        File pictures = new File(Environment.getExternalStorageDirectory(), "Gooh/Pictures");
        String done = browsing.getString(R.string.string_download_success);
        for (long end = System.currentTimeMillis() + 10_000; !done.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        // Download is judged by the first file in the pictures folder. Either photo is accepted
        // because the first grid cell is not tied to a particular photo.
        byte[] saved = Files.readAllBytes(pictures.listFiles()[0].toPath());
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(photo.toPath()), saved) || java.util.Arrays.equals(Files.readAllBytes(second.toPath()), saved));
        AppStart.tap(browsing.findViewById(R.id.tv_delete));
        ShadowLooper.idleMainLooper();
        for (Fragment f : ((FragmentActivity) browsing).getSupportFragmentManager().getFragments()) {
            // tv_right is the confirm button of the delete dialog.
            if (f instanceof DeleteConfirmDialog) AppStart.tap(f.requireView().findViewById(R.id.tv_right));
        }
        // The deletion reaches the server asynchronously, so the album is re-read until only one
        // photo remains.
        for (long end = System.currentTimeMillis() + 10_000; listed.size() > 1 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            listed = album(client, planId);
        }
        assertEquals(1, listed.size());
    }

    /** A JPEG of the given size with the time it was taken in its EXIF. */
    private static File photo(File file, int width, int height, String takenAt) throws Exception {
        // ImageIO writes an all-black RGB JPEG of the given size. The EXIF step then rewrites the
        // file with DateTimeOriginal, in "yyyy:MM:dd HH:mm:ss" form, added.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, takenAt);
        exif.saveAttributes();
        return file;
    }
}
