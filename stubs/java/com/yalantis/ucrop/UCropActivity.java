// Stand-in for uCrop (lucksiege fork, com.yalantis.ucrop), which Maven Central does not serve:
// the crop screen. A toolbar with a crop action sits above the image and its crop overlay; the
// crop action writes the part of the image inside the crop area as a JPEG and returns it. The
// views carry the library's ids (R.id.ucrop_photobox, ucrop, toolbar, menu_crop), which the
// app's subclass looks up by their numbers.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lays out the crop screen in code rather than from uCrop's layout, and has none of the library's
 * bottom controls for rotating, scaling or choosing an aspect ratio; cropping starts only from the
 * toolbar action.
 */
public class UCropActivity extends AppCompatActivity {
    private GestureCropImageView cropImageView;
    private OverlayView overlayView;
    private Uri outputUri;
    private String outputDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        outputDir = intent.getStringExtra(UCrop.Options.OUTPUT_DIR);
        float density = getResources().getDisplayMetrics().density;

        RelativeLayout root = new RelativeLayout(this);
        root.setId(R.id.ucrop_photobox);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolbar);
        toolbar.setBackgroundColor(intent.getIntExtra(UCrop.Options.TOOLBAR_COLOR, 0xFF000000));
        toolbar.setTitleTextColor(intent.getIntExtra(UCrop.Options.TOOLBAR_WIDGET_COLOR, 0xFFFFFFFF));
        root.addView(toolbar, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));
        UCropView cropView = new UCropView(this);
        cropView.setId(R.id.ucrop);
        RelativeLayout.LayoutParams cropParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cropParams.addRule(RelativeLayout.BELOW, R.id.toolbar);
        root.addView(cropView, cropParams);
        root.setBackgroundColor(0xFF000000);
        setContentView(root);
        if (intent.hasExtra(UCrop.Options.STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.STATUS_BAR_COLOR, 0));
        }
        // A theme with its own action bar keeps it; otherwise the toolbar carries the menu.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }

        cropImageView = cropView.getCropImageView();
        cropImageView.setMaxScaleMultiplier(intent.getFloatExtra(UCrop.Options.MAX_SCALE_MULTIPLIER, 10f));
        overlayView = cropView.getOverlayView();
        overlayView.setup(intent.getFloatExtra(UCrop.Options.ASPECT_RATIO, 0f),
                intent.getBooleanExtra(UCrop.Options.CIRCLE_DIMMED_LAYER, false),
                intent.getBooleanExtra(UCrop.Options.SHOW_CROP_FRAME, true),
                intent.getBooleanExtra(UCrop.Options.SHOW_CROP_GRID, true));
        loadImage(inputUri);
    }

    private void loadImage(Uri inputUri) {
        if (inputUri == null) {
            finishWithError(new IllegalArgumentException("No input image"));
            return;
        }
        UCropImageEngine.OnCallbackListener<Bitmap> onLoaded = bitmap -> {
            if (bitmap == null) {
                finishWithError(new IllegalStateException("Cannot load " + inputUri));
            } else {
                cropImageView.setImageBitmap(bitmap);
            }
        };
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, inputUri, metrics.widthPixels, metrics.heightPixels, onLoaded);
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(inputUri)) {
            onLoaded.onCall(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            onLoaded.onCall(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_crop, Menu.NONE, android.R.string.ok)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_crop) {
            // The crop runs at once on the main thread, whereas uCrop does it in a background
            // task.
            cropAndSaveImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the crop area back onto the bitmap, writes that part as a JPEG (into the output
     * directory when one was set, under the output file's name) and finishes with its uri.
     */
    protected void cropAndSaveImage() {
        Bitmap bitmap = cropImageView.getBitmap();
        if (bitmap == null) {
            finishWithError(new IllegalStateException("No image to crop"));
            return;
        }
        Matrix inverse = new Matrix();
        cropImageView.getImageMatrix().invert(inverse);
        RectF area = new RectF(overlayView.getCropViewRect());
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.min(bitmap.getWidth(), Math.round(area.right)) - left;
        int height = Math.min(bitmap.getHeight(), Math.round(area.bottom)) - top;
        if (width <= 0 || height <= 0) {
            finishWithError(new IllegalStateException("The crop area misses the image"));
            return;
        }
        Uri target = outputDir != null && outputUri != null
                ? Uri.fromFile(new File(outputDir, outputUri.getLastPathSegment())) : outputUri;
        try (OutputStream out = "file".equals(target.getScheme())
                ? new FileOutputStream(target.getPath()) : getContentResolver().openOutputStream(target)) {
            // The result is always a JPEG at quality 90, whereas uCrop takes the format and
            // quality from its options.
            Bitmap.createBitmap(bitmap, left, top, width, height).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, target)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, width / (float) height)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, left)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, top));
        finish();
    }

    private void finishWithError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
