/*
 * A vertical marker view that shows a transport-mode icon, drawn twice (plainly in binding.d and
 * tinted and blurred in binding.e), together with a row of up to four overlapping round images in
 * binding.b. It plays a two-stage pop-in animation. The setters for mode, direction and images
 * change content and then call refreshBarLayout. That method offsets binding.b from the icon once
 * sizes are known, and otherwise defers the work to a one-shot layout listener. play starts a new
 * generation in requestId, and stopAnimation bumps it to snap to the resting state. The icon's
 * mirroring lives in transportDirection, so resets that zero the scale can restore it.
 */
package com.telvono.travel.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.telvono.travel.R;
import com.telvono.travel.databinding.ViewTrajectoryTransportMarkerBinding;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import unnamed.DensityUtils;
import unnamed.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrajectoryTransportMarkerView extends LinearLayout {
    /**
     * Stage lengths in milliseconds: the icon stage runs first, then the bar stage, so a full show
     * lasts 320 + 260 = 580 ms.
     */
    private static final long ICON_ANIM_DURATION = 320L;
    private static final long BAR_ANIM_DURATION = 260L;
    /**
     * Resting scale of both icon layers; getDirectionFactor returns the same 0.5 magnitude, signed
     * for mirroring.
     */
    private static final float ICON_ANIM_SCALE = 0.5f;
    private static final float BAR_ANIM_SCALE = 1f;
    private static final float BAR_ANIM_TEXT_SCALE = 1f;
    /**
     * Overshoot tensions for the two stages; the bar stage uses the larger value, so it bounces
     * past its end scale more.
     */
    private static final float BAR_ANIM_OVERSHOOT = 1.15f;
    private static final float ICON_ANIM_OVERSHOOT = 1.05f;
    /**
     * Sizes in dp, converted to pixels through DensityUtils.dpToPx at each use.
     */
    private static final float BAR_TOP_GAP_DP = 3f;
    private static final float BAR_DIAMETER_DP = 18f;
    private static final float BAR_SPACING_DP = 15f;
    private static final float BAR_STROKE_DP = 1f;
    private static final float BLUR_RADIUS_DP = 6f;

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Inflated with attachToRoot true, so its views are children of this layout.
     */
    @NonNull
    public final ViewTrajectoryTransportMarkerBinding binding;
    /**
     * Generation counter: play and stopAnimation bump it, and layout listeners and
     * animation end callbacks act only while their captured id still matches.
     */
    public int requestId;
    /**
     * The sequential set from the latest show. onAnimationEnd clears it only when it is still the
     * same object, so an older set ending cannot null out a newer one.
     */
    @Nullable
    public AnimatorSet currentAnimator;
    /**
     * Null until the first setTransportMode, so that first call never takes the unchanged-mode
     * shortcut.
     */
    @Nullable
    public Integer transportMode;
    /**
     * Null until setTransportDirection is called; getDirectionFactor treats null as not reversed.
     */
    @Nullable
    public Boolean transportDirection;

    /**
     * Last applied list, compared in setAvatars to skip rebuilding. setAvatars never stores an
     * empty list (empty becomes a single null), so the first call always differs from this initial
     * value.
     */
    @NonNull
    public List<String> imageUrls = CollectionsKt.emptyList();

    public TrajectoryTransportMarkerView(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr are dropped.
        this(context, null, 0, 6, null);
    }

    public TrajectoryTransportMarkerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 drops only defStyleAttr and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    public TrajectoryTransportMarkerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewTrajectoryTransportMarkerBinding binding = ViewTrajectoryTransportMarkerBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        setOrientation(LinearLayout.VERTICAL);
        setClickable(false);
        // Clipping is disabled on this view and on each nested container so that overshooting
        // scales and translated children can draw outside their parents' bounds.
        setClipChildren(false);
        setClipToPadding(false);
        this.binding.getRoot().setClipChildren(false);
        this.binding.getRoot().setClipToPadding(false);
        this.binding.b.setClipChildren(false);
        this.binding.b.setClipToPadding(false);
        this.binding.c.setClipChildren(false);
        this.binding.c.setClipToPadding(false);
        // Renders the view into a hardware layer, so its alpha, scale and translation changes are
        // composited from that layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        applyIconStyle();
        // At construction the view has no height yet, so this normally goes through the deferred
        // layout-listener path.
        refreshBarLayout();
    }

    /**
     * Bit 2 of mask drops attrs and bit 4 drops defStyleAttr; the DefaultConstructorMarker argument is ignored.
     */
    public TrajectoryTransportMarkerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Three cases. If sizes are known and no layout is pending, it centers at once and returns
     * without requesting layout. If the view is laid out but a height is still zero, it calls
     * centerMarkerNow and then requests a layout. Otherwise it waits for the next layout pass.
     */
    public final void updateLayout() {
        View container;
        container = binding.c;
        if (getHeight() > 0 && container.getHeight() > 0 && !isLayoutRequested()) {
            centerMarker();
            return;
        } else if (isLaidOut() && !isLayoutRequested()) {
            centerMarkerNow();
        } else {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener first makes it fire once per registration, even though
                    // requestLayout may cause several layout passes.
                    v.removeOnLayoutChangeListener(this);
                    centerMarkerNow();
                }
            });
        }
        // Requests a layout pass so a listener registered above is actually triggered.
        requestLayout();
    }

    private final void centerMarkerNow() {
        centerMarker();
    }

    /**
     * Translates the whole view so binding.c's vertical center sits at this view's center. For
     * example, height 100 with binding.c at top 20 and height 40 gives centerY 40 and translationY
     * 50 - 40 = 10. It returns without changes while either height is zero.
     */
    private final void centerMarker() {
        View container;
        float centerY;
        container = binding.c;
        int markerHeight = container.getHeight();
        if (getHeight() <= 0 || markerHeight <= 0) {
            return;
        }

        centerY = container.getTop() + (markerHeight / 2f);
        setTranslationX(0f);
        setTranslationY((getHeight() / 2f) - centerY);
    }

    /**
     * binding.e is set to alpha 0.6, shifted down 4 dp and tinted. On API 31+ (S), where
     * RenderEffect exists, it is also blurred. DECAL treats pixels outside the image as
     * transparent, so the blur fades out at the edges instead of smearing them. Below API 31 it
     * stays unblurred.
     */
    public final void applyIconStyle() {
        binding.e.setAlpha(0.6f);
        binding.e.setTranslationY(DensityUtils.dpToPx(getContext(), 4f));
        binding.e.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.marker_icon_tint)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            float blurRadius = DensityUtils.dpToPx(getContext(), BLUR_RADIUS_DP);
            binding.e.setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.DECAL));
        }
    }

    public final void play(@NonNull Function0 onComplete) {
        // The pre-increment gives this call a fresh id, so listeners and animations started by
        // earlier calls become stale.
        animateShow(++requestId, onComplete);
    }

    public final void animateShow(int requestId, Function0 onComplete) {
        float directionFactor;
        setVisibility(VISIBLE);
        // If this view or binding.d has no width yet there are two cases. When a layout has
        // already happened, it continues only if the id is still current. Otherwise it defers to
        // ShowOnLayoutListener, which checks the id again before retrying. Once widths are
        // non-zero, no id check is made here.
        if (getWidth() <= 0 || binding.d.getWidth() <= 0) {
            if (isLaidOut() && !isLayoutRequested()) {
                if (requestId != this.requestId) {
                    return;
                }
            } else {
                addOnLayoutChangeListener(new ShowOnLayoutListener(requestId, this, onComplete));
                requestLayout();
                return;
            }
        }

        // The mirroring comes from the stored direction, so resetAnimationState() zeroing scaleX
        // does not lose a reversed icon's flip.
        directionFactor = getDirectionFactor();
        AnimatorSet animatorSet = currentAnimator;
        if (animatorSet != null) {
            // Cancelling makes the old set's listener record cancelled before its end callback
            // runs, so the old request neither applies the final scale nor calls its onComplete.
            animatorSet.cancel();
        }
        // Both stages start from alpha and scale 0. This also hides binding.b while the icon stage
        // plays.
        resetAnimationState();

        AnimatorSet showIconAnimatorSet = new AnimatorSet();

        ObjectAnimator showIconImage = ObjectAnimator.ofFloat(binding.d, (Property) View.ALPHA, 0f, 1f);

        // binding.e fades only to 0.6, the same alpha applyIconStyle and applyScale use.
        ObjectAnimator showIconBlur = ObjectAnimator.ofFloat(binding.e, (Property) View.ALPHA, 0f, 0.6f);

        // The scaleX target is signed. A reversed icon grows from 0 to -0.5 and so ends mirrored,
        // while scaleY always ends at +0.5.
        ObjectAnimator showIconScaleX = ObjectAnimator.ofFloat(binding.d, (Property) View.SCALE_X, 0f, directionFactor);

        ObjectAnimator showIconScaleY = ObjectAnimator.ofFloat(binding.d, (Property) View.SCALE_Y, 0f, ICON_ANIM_SCALE);

        ObjectAnimator showIconBlurScaleX = ObjectAnimator.ofFloat(binding.e, (Property) View.SCALE_X, 0f, directionFactor);

        ObjectAnimator showIconBlurScaleY = ObjectAnimator.ofFloat(binding.e, (Property) View.SCALE_Y, 0f, ICON_ANIM_SCALE);
        showIconAnimatorSet.playTogether(new Animator[]{showIconImage, showIconBlur, showIconScaleX, showIconScaleY, showIconBlurScaleX, showIconBlurScaleY});

        showIconAnimatorSet.setDuration(ICON_ANIM_DURATION);
        showIconAnimatorSet.setInterpolator(new OvershootInterpolator(ICON_ANIM_OVERSHOOT));

        AnimatorSet iconAnimationSet = new AnimatorSet();
        // Second stage: binding.b fades in and scales from 0 to 1 with the stronger overshoot.
        ObjectAnimator iconAlpha = ObjectAnimator.ofFloat(binding.b, (Property) View.ALPHA, 0f, 1f);

        ObjectAnimator iconScaleX = ObjectAnimator.ofFloat(binding.b, (Property) View.SCALE_X, 0f, BAR_ANIM_SCALE);

        ObjectAnimator iconScaleY = ObjectAnimator.ofFloat(binding.b, (Property) View.SCALE_Y, 0f, BAR_ANIM_TEXT_SCALE);
        iconAnimationSet.playTogether(new Animator[]{iconAlpha, iconScaleX, iconScaleY});

        iconAnimationSet.setDuration(BAR_ANIM_DURATION);
        iconAnimationSet.setInterpolator(new OvershootInterpolator(BAR_ANIM_OVERSHOOT));

        AnimatorSet animation = new AnimatorSet();
        // Sequential play: binding.b starts growing only after the icon stage finishes.
        animation.playSequentially(new Animator[]{showIconAnimatorSet, iconAnimationSet});
        animation.addListener(new AnimatorListenerAdapter() {
            // Per-listener flag. Each animateShow call creates its own listener, so cancelling one
            // request does not affect another.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                Animator animator = animation;

                Animator running = currentAnimator;
                if (running == animator) {
                    currentAnimator = null;
                }
                // Only the newest, uncancelled request settles the final state and reports back
                if (!cancelled && requestId == TrajectoryTransportMarkerView.this.requestId) {
                    applyScaleNow(directionFactor);
                    onComplete.invoke();
                }
            }
        });
        animation.start();
        // Stored so that a later animateShow or stopAnimation can cancel this set.
        currentAnimator = animation;
    }

    private final void applyScaleNow(float directionFactor) {
        applyScale(directionFactor);
    }

    /**
     * Entry point for ShowOnLayoutListener. It re-enters animateShow, which checks the widths
     * again.
     */
    private final void showNow(int requestId, Function0 onComplete) {
        animateShow(requestId, onComplete);
    }

    /**
     * Sets the exact end values of both animation stages. Both onAnimationEnd and stopAnimation
     * use it to snap to the resting state.
     */
    public final void applyScale(float directionFactor) {
        binding.d.setAlpha(1.0f);
        binding.e.setAlpha(0.6f);
        binding.d.setScaleX(directionFactor);
        binding.d.setScaleY(ICON_ANIM_SCALE);
        binding.e.setScaleX(directionFactor);
        binding.e.setScaleY(ICON_ANIM_SCALE);
        binding.b.setAlpha(1.0f);
        binding.b.setScaleX(BAR_ANIM_TEXT_SCALE);
        binding.b.setScaleY(BAR_ANIM_TEXT_SCALE);
    }

    /**
     * Sets the start values of every animator in animateShow, leaving all three views invisible
     * and collapsed.
     */
    public final void resetAnimationState() {
        binding.d.setAlpha(0.0f);
        binding.e.setAlpha(0.0f);
        binding.d.setScaleX(0.0f);
        binding.d.setScaleY(0.0f);
        binding.e.setScaleX(0.0f);
        binding.e.setScaleY(0.0f);
        binding.b.setAlpha(0.0f);
        binding.b.setScaleX(0.0f);
        binding.b.setScaleY(0.0f);
    }

    public final void stopAnimation() {
        // The id is bumped before cancelling, so the cancelled set's end callback and any pending
        // ShowOnLayoutListener see a stale id. The view then snaps to the final state without
        // calling onComplete.
        requestId += 1;
        AnimatorSet animatorSet = currentAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        currentAnimator = null;
        applyScale(getDirectionFactor());
    }

    /**
     * The direction set by setTransportDirection decides the sign; 0.5
     * matches ICON_ANIM_SCALE, so a reversed icon yields -0.5.
     */
    public final float getDirectionFactor() {
        return Boolean.TRUE.equals(transportDirection) ? -0.5f : 0.5f;
    }

    public final void setTransportMode(int transport) {
        // Repeating the current mode returns early. Otherwise both icon layers get the same
        // drawable, so the blurred copy always matches the plain icon.
        int mode = transport;
        Integer num = this.transportMode;
        if (num != null && num == mode) {
            return;
        }
        this.transportMode = mode;
        int transportModeIcon = getModeIconRes(mode);
        binding.d.setImageResource(transportModeIcon);
        binding.e.setImageResource(transportModeIcon);
        // A new drawable can change binding.d's height, which updateBarPosition depends on.
        refreshBarLayout();
    }

    public final void setTransportDirection(boolean reversed) {
        Boolean bool = this.transportDirection;
        // The shortcut also requires zero rotation, so a rotated view with the same direction is
        // still straightened and rescaled.
        if (bool != null && bool == reversed && getRotation() == 0f) {
            return;
        }
        this.transportDirection = reversed;
        setRotation(0f);

        // Writes the resting icon scale immediately. binding.e copies binding.d's signed scaleX,
        // so both layers mirror together.
        binding.d.setScaleX(reversed ? -0.5f : 0.5f);
        binding.d.setScaleY(0.5f);
        binding.e.setScaleX(binding.d.getScaleX());
        binding.e.setScaleY(0.5f);
        refreshBarLayout();
    }

    /**
     * Modes 0 to 6 and 8 map to their own drawables. Mode 7, negatives and every other value fall
     * through to the default mipmap icon.
     */
    public final int getModeIconRes(int transport) {
        switch (transport) {
            case 0:
                return R.drawable.ic_marker_driving;
            case 1:
                return R.drawable.ic_marker_walking;
            case 2:
                return R.drawable.ic_marker_car;
            case 3:
                return R.drawable.ic_marker_transit;
            case 4:
                return R.drawable.ic_marker_bus;
            case 5:
                return R.drawable.ic_marker_bicycling;
            case 6:
                return R.drawable.ic_marker_train;
            case 8:
                return R.drawable.ic_marker_plane;
            default:
                return R.mipmap.ic_trajectory_other;
        }
    }

    public final void setAvatars(@NonNull List<String> urls, @NonNull Function0 onComplete) {
        // At most four images; an empty list still shows a single placeholder
        List limitedUrls = CollectionsKt.take(urls, 4);
        List selectedUrls;
        if (limitedUrls.isEmpty()) {
            selectedUrls = Collections.singletonList(null);
        } else {
            selectedUrls = limitedUrls;
        }
        List newUrls = selectedUrls;
        // Lists are compared by content, so repeated empty calls ([null] each time) or the same
        // URLs return early, and in that case onComplete is not called.
        if (Objects.equals(newUrls, imageUrls)) {
            return;
        }
        imageUrls = newUrls;
        int diameter = DensityUtils.dpToPx(getContext(), BAR_DIAMETER_DP);
        int spacing = DensityUtils.dpToPx(getContext(), BAR_SPACING_DP);
        binding.b.removeAllViews();
        ViewGroup.LayoutParams layoutParams = binding.b.getLayoutParams();
        // The row is one diameter plus one spacing per extra image. For three URLs that is 18 + 2
        // × 15 = 48 dp wide and 18 dp tall.
        layoutParams.width = diameter + ((newUrls.size() - 1) * spacing);
        layoutParams.height = diameter;
        binding.b.setLayoutParams(layoutParams);
        int index = 0;

        for (Object item : newUrls) {
            // A null entry, from the empty-list case, is passed straight to ImageLoader.loadImage.
            String url = (String) item;

            ShapeableImageView imageView = new ShapeableImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.ic_image_placeholder);
            // A corner size of half the diameter on a square view makes each image a circle.
            imageView.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(diameter / 2f).build());
            imageView.setStrokeWidth(DensityUtils.dpToPx(imageView.getContext(), BAR_STROKE_DP));
            // The thin stroke takes its color from R.color.card_background.
            imageView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), R.color.card_background)));

            // Images overlap: each one is shifted by the spacing, which is smaller than the diameter
            FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(diameter, diameter);
            avatarParams.setMarginStart(index * spacing);
            binding.b.addView(imageView, avatarParams);
            // Each image gets its own ImageLoadCallback, and all of them share the same
            // onComplete.
            ImageLoader.loadImage(imageView, url, R.drawable.ic_image_placeholder, R.drawable.ic_image_placeholder, false, null, null,
                          new ImageLoadCallback(onComplete), 48, null);
            index += 1;
        }
        // The new layout params can change binding.b's height, so the offset is recomputed.
        refreshBarLayout();
    }

    public final void refreshBarLayout() {
        // Same three-way wait as updateLayout; binding.b and binding.d must both have a
        // height before the offset can be computed.
        if (getHeight() > 0 && binding.b.getHeight() > 0 && binding.d.getHeight() > 0 && !isLayoutRequested()) {
            updateBarPosition();
            return;
        } else if (isLaidOut() && !isLayoutRequested()) {
            updateBarPositionNow();
        } else {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    updateBarPositionNow();
                }
            });
        }
        requestLayout();
    }

    /**
     * Target of the deferred layout-listener branch in refreshBarLayout.
     */
    private final void updateBarPositionNow() {
        updateBarPosition();
    }

    /**
     * Places the pivot at the horizontal center and at binding.c's vertical center, so scale and
     * rotation of the whole view act around that point. It does nothing until a width and
     * binding.c's height are known.
     */
    public final void updatePivot() {
        if (getWidth() <= 0 || binding.c.getHeight() <= 0) {
            return;
        }

        setPivotX(getWidth() / 2f);

        setPivotY(binding.c.getTop() + (binding.c.getHeight() / 2f));
    }

    private final void updateBarPosition() {
        int iconHeight;
        int barHeight;
        float iconAnimScaledHeight;
        float iconTargetCenterY;
        float iconLayoutTop;
        barHeight = binding.b.getHeight();
        iconHeight = binding.d.getHeight();
        if (getHeight() <= 0 || barHeight <= 0 || iconHeight <= 0) {
            return;
        }
        final float animScale = ICON_ANIM_SCALE;
        // Half of the icon height after the 0.5 scale is applied. Example: an icon 40 px tall
        // gives 40 × 0.5 / 2 = 10.
        iconAnimScaledHeight = ((float) iconHeight * animScale) / (float) 2;

        // binding.d's top is relative to binding.c, so the two tops are summed to get a position
        // in this view's coordinates.
        iconLayoutTop = binding.c.getTop() + binding.d.getTop();
        iconTargetCenterY = iconLayoutTop + iconAnimScaledHeight;


        // The bar's bottom is aligned to the target line plus the gap. Example: binding.c top 20,
        // binding.d top 5, target 25 + 10 = 35, bar height 30 and a 3 dp gap of 6 px at density 2
        // give a translationY of 35 - 30 + 6 = 11.
        binding.b.setTranslationY((iconTargetCenterY - barHeight) + DensityUtils.dpToPx(getContext(), BAR_TOP_GAP_DP));
    }

    /**
     * One-shot listener from animateShow. It keeps the request id it was created with, so a show
     * superseded by play or stopAnimation never runs.
     */
    public static final class ShowOnLayoutListener implements OnLayoutChangeListener {
        @NonNull
        private final TrajectoryTransportMarkerView marker;
        private final int requestId;
        @NonNull
        private final Function0 onComplete;

        public ShowOnLayoutListener(int requestId, TrajectoryTransportMarkerView marker, Function0 onComplete) {
            this.requestId = requestId;
            this.marker = marker;
            this.onComplete = onComplete;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            v.removeOnLayoutChangeListener(this);
            int requestId = this.requestId;

            TrajectoryTransportMarkerView marker = this.marker;
            if (requestId == marker.requestId) {
                marker.showNow(this.requestId, this.onComplete);
            }
        }
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Reports image completion back to the setAvatars caller. onStart and onCancel do nothing, so
     * a cancelled load never invokes onComplete.
     */
    public static final class ImageLoadCallback implements ImageRequest.Listener {
        @NonNull
        private final Function0 onComplete;

        public ImageLoadCallback(Function0 onComplete) {
            this.onComplete = onComplete;
        }

        @Override
        public void onStart(@NonNull ImageRequest request) {
        }

        @Override
        public void onCancel(@NonNull ImageRequest request) {
        }

        /**
         * Both onError and onSuccess invoke onComplete, so it can fire once for every image added, up to four
         * times per call.
         */
        @Override
        public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
            onComplete.invoke();
        }

        @Override
        public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
            onComplete.invoke();
        }
    }
}
