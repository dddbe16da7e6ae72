/*
 * Restyles the library crop screen used to pick a travel cover image. After the parent has built
 * its views, onCreate adds a text cancel button to the toolbar, a drag hint with four corner
 * handle images over the crop area, and a text reset control. It then arms a pre-draw listener
 * that saves the image matrix once an image is laid out. The menu's crop item becomes a text
 * confirm action that calls cropAndSaveImage, and reset restores a copy of the saved matrix.
 * Handles and hint are repositioned after every overlay layout change and once from a posted
 * runnable. The static helpers take the activity explicitly, and the listeners delegate to them.
 */
package com.telvono.travel.ui.activity.plan;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.telvono.travel.R;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListUtils2;

public final class TravelCoverCropActivity extends UCropActivity {
    /**
     * Holds no members. It is built through the marker constructor with null, which simply
     * delegates to the empty one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * This view and the three fields below are assigned in onCreate. Any later read that finds one
     * still null throws an UninitializedPropertyAccessException naming the field.
     */
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    public RelativeLayout rootView;
    public TextView positionHint;
    /**
     * Stays null until the pre-draw listener captures a matrix. While it is null, reset only
     * records the click.
     */
    public Matrix initialMatrix;
    /**
     * Filled by setupOverlay in a fixed order: 0 left-bottom, 1 left-top, 2 right-bottom, 3
     * right-top. updateCropHandles relies on that index order to place each image at its matching
     * corner.
     */
    public final List<ImageView> cornerHandles = new ArrayList<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Runs once from the runnable posted in setupOverlay. This places the handles even if no
     * layout change is reported afterwards.
     */
    public static void onOverlayPosted(TravelCoverCropActivity travelCoverCropActivity) {
        travelCoverCropActivity.updateCropHandles();
    }

    /**
     * Running animations are cancelled first so they cannot overwrite the restored matrix. The
     * view gets a copy, so later gestures leave the saved matrix untouched. The image is then
     * fitted back to the crop bounds, with false passed so it happens without animation.
     */
    public static void onResetClick(TravelCoverCropActivity travelCoverCropActivity, View view) {
        Matrix matrix = travelCoverCropActivity.initialMatrix;
        if (matrix != null) {
            GestureCropImageView gestureCropImageView = travelCoverCropActivity.cropImageView;
            if (gestureCropImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                throw null;
            }
            gestureCropImageView.cancelAllAnimations();
            GestureCropImageView gestureCropImageView2 = travelCoverCropActivity.cropImageView;
            if (gestureCropImageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                throw null;
            }
            gestureCropImageView2.setImageMatrix(new Matrix(matrix));
            GestureCropImageView gestureCropImageView3 = travelCoverCropActivity.cropImageView;
            if (gestureCropImageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                throw null;
            }
            gestureCropImageView3.setImageToWrapCropBounds(false);
        }
        // The click is tracked whether or not a matrix was ever saved.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void onOverlayLayoutChange(TravelCoverCropActivity travelCoverCropActivity, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        travelCoverCropActivity.updateCropHandles();
    }

    /**
     * cropAndSaveImage is inherited from UCropActivity, so confirming follows the library's normal
     * crop-and-return path.
     */
    public static void onConfirmClick(TravelCoverCropActivity travelCoverCropActivity, View view) {
        travelCoverCropActivity.cropAndSaveImage();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void onBackClick(TravelCoverCropActivity travelCoverCropActivity, View view) {
        // Going through the dispatcher lets any registered back callbacks run instead of finishing
        // directly.
        travelCoverCropActivity.getOnBackPressedDispatcher().onBackPressed();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static final GestureCropImageView getCropImageView(TravelCoverCropActivity travelCoverCropActivity) {
        return travelCoverCropActivity.cropImageView;
    }

    public static final void setInitialMatrix(TravelCoverCropActivity travelCoverCropActivity, Matrix matrix) {
        travelCoverCropActivity.initialMatrix = matrix;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // The lookups below depend on the views that super.onCreate has already set up.
        super.onCreate(bundle);
        this.rootView = (RelativeLayout) findViewById(R.id.ucrop_photobox);
        UCropView uCropView = (UCropView) findViewById(R.id.ucrop);
        this.cropImageView = uCropView.getCropImageView();
        this.overlayView = uCropView.getOverlayView();
        // When the intent carries crop_chat_background = true, the crop view's existing bottom
        // margin grows by 125dp converted via DensityUtils.dpToPx. For example, a 0px margin
        // becomes 125dp worth of pixels, which shrinks the crop area from below. Without the
        // extra, the margin stays as is.
        if (getIntent().getBooleanExtra("crop_chat_background", false)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) uCropView.getLayoutParams();
            marginLayoutParams.bottomMargin += DensityUtils.dpToPx(this, 125.0f);
            uCropView.setLayoutParams(marginLayoutParams);
        }
        // Order matters: setupOverlay creates positionHint and the handles that updateCropHandles
        // needs, and it adds them to rootView before the reset button is added.
        setupToolbar();
        setupOverlay();
        setupResetButton();
        captureInitialMatrix();
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass result is kept and returned unchanged. Only the crop item is altered, and
        // if it is missing the menu is left as the superclass built it.
        boolean created = super.onCreateOptionsMenu(menu);
        MenuItem cropItem = menu.findItem(R.id.menu_crop);
        if (cropItem != null) {
            // The icon is removed so only the custom text view shows. Clicks on that view go to
            // onConfirmClick rather than through normal menu selection.
            cropItem.setIcon(null);
            TextView textView = new TextView(this);
            // The view is 58dp wide and MATCH_PARENT high, text centred, and always shown as an
            // action.
            textView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(this, 58.0f), ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setText(getString(R.string.string_travel_cover_crop_complete));
            textView.setTextColor(ContextCompat.getColor(this, 2131099725));
            textView.setTextSize(14.0f);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TravelCoverCropActivity.onConfirmClick(TravelCoverCropActivity.this, view);
                }
            });
            cropItem.setActionView(textView);
            cropItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return created;
    }

    // Remembers the first usable image matrix so the reset button can restore it.
    public final void captureInitialMatrix() {
        GestureCropImageView gestureCropImageView = this.cropImageView;
        if (gestureCropImageView != null) {
            // A pre-draw listener is used because the image's matrix is only meaningful after
            // layout. It may fire several times before the conditions below hold.
            gestureCropImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override // android.view.ViewTreeObserver.OnPreDrawListener
                public boolean onPreDraw() {
                    GestureCropImageView gestureCropImageView2 = TravelCoverCropActivity.this.cropImageView;
                    if (gestureCropImageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                        throw null;
                    }
                    if (gestureCropImageView2.getDrawable() != null) {
                        GestureCropImageView gestureCropImageView3 = TravelCoverCropActivity.this.cropImageView;
                        if (gestureCropImageView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                            throw null;
                        }
                        // Capture waits until a drawable is set and the minimum scale is positive.
                        // Until then nothing is saved and the listener stays registered.
                        if (gestureCropImageView3.getMinScale() > 0.0f) {
                            TravelCoverCropActivity travelCoverCropActivity = TravelCoverCropActivity.this;
                            GestureCropImageView gestureCropImageView4 = travelCoverCropActivity.cropImageView;
                            if (gestureCropImageView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                                throw null;
                            }
                            // The view's own matrix is copied so later pan and zoom changes do not
                            // alter the saved reset state.
                            travelCoverCropActivity.initialMatrix = new Matrix(gestureCropImageView4.getImageMatrix());
                            GestureCropImageView gestureCropImageView5 = TravelCoverCropActivity.this.cropImageView;
                            if (gestureCropImageView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                                throw null;
                            }
                            // The listener removes itself only after a capture, and only if the
                            // observer is still alive.
                            if (gestureCropImageView5.getViewTreeObserver().isAlive()) {
                                GestureCropImageView gestureCropImageView6 = TravelCoverCropActivity.this.cropImageView;
                                if (gestureCropImageView6 != null) {
                                    gestureCropImageView6.getViewTreeObserver().removeOnPreDrawListener(this);
                                    return true;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                                throw null;
                            }
                        }
                    }
                    // Returns true on every path so the pending draw is never cancelled.
                    return true;
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
            throw null;
        }
    }

    public final void setupOverlay() {
        View view = this.overlayView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
        // Adds 20dp of top padding to the overlay.
        view.setPadding(0, DensityUtils.dpToPx(this, 20.0f), 0, 0);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getString(R.string.string_travel_cover_crop_drag_hint));
        textView.setTextColor(ContextCompat.getColor(this, 2131099806));
        textView.setTextSize(12.0f);
        this.positionHint = textView;
        RelativeLayout relativeLayout = this.rootView;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positionHint");
            throw null;
        }
        // The hint is wrap-content wide and 24dp high. It is added with no position rules, and
        // updateCropHandles later places it by setX and setY.
        relativeLayout.addView(textView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(this, 24.0f)));
        // Four 9dp images are added directly to rootView, which keeps them in the same coordinate
        // space that updateCropHandles computes in.
        for (int i = 0; i < 4; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(i != 0 ? i != 1 ? i != 2 ? R.mipmap.ic_crop_right_top : R.mipmap.ic_crop_right_bottom : R.mipmap.ic_crop_left_top : R.mipmap.ic_crop_left_bottom);
            RelativeLayout relativeLayout2 = this.rootView;
            if (relativeLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootView");
                throw null;
            }
            relativeLayout2.addView(imageView, new RelativeLayout.LayoutParams(DensityUtils.dpToPx(this, 9.0f), DensityUtils.dpToPx(this, 9.0f)));
            this.cornerHandles.add(imageView);
        }
        View view2 = this.overlayView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
        // Repositions handles and hint whenever the overlay's bounds change, for example after the
        // margin change made in onCreate.
        view2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override // android.view.View.OnLayoutChangeListener
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                TravelCoverCropActivity.onOverlayLayoutChange(TravelCoverCropActivity.this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
        });
        OverlayView overlayView = this.overlayView;
        if (overlayView != null) {
            // Queued to run later on the UI thread, so that one positioning pass happens even
            // without a layout-change callback.
            overlayView.post(new Runnable() {
                @Override
                public final void run() {
                    TravelCoverCropActivity.onOverlayPosted(TravelCoverCropActivity.this);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
    }

    public final void setupResetButton() {
        LinearLayout linearLayout = new LinearLayout(this);
        // Centred content with the whole row clickable, so tapping either the label or the icon
        // triggers reset.
        linearLayout.setGravity(Gravity.CENTER);
        // Horizontal: the label is followed by the 11dp icon, 5dp apart.
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                TravelCoverCropActivity.onResetClick(TravelCoverCropActivity.this, v);
            }
        });
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getString(R.string.string_travel_cover_crop_restore));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14.0f);
        linearLayout.addView(textView);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.ic_crop_restore);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(this, 11.0f), DensityUtils.dpToPx(this, 11.0f));
        layoutParams.setMarginStart(DensityUtils.dpToPx(this, 5.0f));
        linearLayout.addView(imageView, layoutParams);
        RelativeLayout relativeLayout = this.rootView;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        // 80x44dp, pinned to the parent bottom and centred horizontally, 45dp above the bottom.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(this, 80.0f), DensityUtils.dpToPx(this, 44.0f));
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.bottomMargin = DensityUtils.dpToPx(this, 45.0f);
        relativeLayout.addView(linearLayout, layoutParams2);
    }

    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Removing the navigation icon and insets lets the text back button sit exactly 20dp from
        // the start edge.
        toolbar.setNavigationIcon(null);
        toolbar.setContentInsetsRelative(0, 0);
        // The text view is pinned to the start and made as tall as the toolbar, with its label
        // centred.
        TextView textView = new TextView(this);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);
        layoutParams.setMarginStart(DensityUtils.dpToPx(this, 20.0f));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getString(R.string.string_travel_cover_crop_cancel));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14.0f);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TravelCoverCropActivity.onBackClick(TravelCoverCropActivity.this, view);
            }
        });
        toolbar.addView(textView);
    }

    // Places the corner handles and the hint text around the current crop rectangle.
    public final void updateCropHandles() {
        // A null hint means setupOverlay has not run yet, so there is nothing to place.
        if (this.positionHint == null) {
            return;
        }
        OverlayView overlayView = this.overlayView;
        if (overlayView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
        RectF cropViewRect = overlayView.getCropViewRect();
        // An empty crop rectangle, for example before the overlay has been measured, leaves every
        // view where it is.
        if (cropViewRect.isEmpty()) {
            return;
        }
        int[] rootLocation = new int[2];
        int[] overlayLocation = new int[2];
        RelativeLayout relativeLayout = this.rootView;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        relativeLayout.getLocationOnScreen(rootLocation);
        OverlayView overlayView2 = this.overlayView;
        if (overlayView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
        overlayView2.getLocationOnScreen(overlayLocation);
        OverlayView overlayView3 = this.overlayView;
        if (overlayView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
        RectF cropViewRect2 = overlayView3.getCropViewRect();
        // The crop rectangle is in overlay coordinates, while the handles live in rootView. The
        // difference in screen positions converts between the two. Example: rootView at screen (0,
        // 80) and overlay at (0, 200) give dx 0 and dy 120, so a crop top of 50 becomes 170 in
        // rootView.
        int dx = overlayLocation[0] - rootLocation[0];
        int dy = overlayLocation[1] - rootLocation[1];
        float offsetX = dx;
        float left = cropViewRect2.left + offsetX;
        float offsetY = dy;
        float top = cropViewRect2.top + offsetY;
        float right = cropViewRect2.right + offsetX;
        float bottom = cropViewRect2.bottom + offsetY;
        // Subtracting the 9dp handle size keeps the right and bottom handles inside the rectangle.
        // With a 27px handle and right = 1000, the right-side handles get x = 973.
        float handleSize = DensityUtils.dpToPx(this, 9.0f);
        // Each handle is looked up by index and simply skipped when getOrNull returns null.
        ImageView imageView = ListUtils2.getOrNull(this.cornerHandles, 0);
        if (imageView != null) {
            imageView.setX(left);
            imageView.setY(bottom - handleSize);
        }
        ImageView imageView2 = ListUtils2.getOrNull(this.cornerHandles, 1);
        if (imageView2 != null) {
            imageView2.setX(left);
            imageView2.setY(top);
        }
        ImageView imageView3 = ListUtils2.getOrNull(this.cornerHandles, 2);
        if (imageView3 != null) {
            imageView3.setX(right - handleSize);
            imageView3.setY(bottom - handleSize);
        }
        ImageView imageView4 = ListUtils2.getOrNull(this.cornerHandles, 3);
        if (imageView4 != null) {
            imageView4.setX(right - handleSize);
            imageView4.setY(top);
        }
        TextView textView = this.positionHint;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positionHint");
            throw null;
        }
        RelativeLayout relativeLayout2 = this.rootView;
        if (relativeLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        int width = relativeLayout2.getWidth();
        TextView textView2 = this.positionHint;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positionHint");
            throw null;
        }
        // Centres the hint horizontally in rootView using its measured width. A 1080px root and a
        // 300px hint give x = 390. If the hint is not yet measured, its width reads 0 and its left
        // edge sits at the centre, 540.
        textView.setX((width - textView2.getMeasuredWidth()) / 2.0f);
        TextView textView3 = this.positionHint;
        if (textView3 != null) {
            // The hint sits 16dp below the crop rectangle's bottom edge, in rootView coordinates.
            textView3.setY(bottom + DensityUtils.dpToPx(this, 16.0f));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("positionHint");
            throw null;
        }
    }
}
