/*
 * Fills a share card with a route summary and an optional map capture. Each constructor ends in
 * inflateBinding, which attaches the layout and keeps its binding. setData writes three labels
 * from the entity and, if a capture is given, rounds its corners and sizes the image to a fixed
 * width at the capture's aspect ratio.
 */
package com.telvono.travel.ui.view.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.databinding.LayoutShareMapViewBinding;
import com.telvono.travel.entity.share.ShareMapEntity;

import org.jetbrains.annotations.NotNull;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.DensityUtils;

public final class ShareMapView extends RelativeLayout implements CustomAdapt {


    public LayoutShareMapViewBinding binding;

    public ShareMapView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public ShareMapView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareMapView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    private void inflateBinding() {
        binding = LayoutShareMapViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }



    public final void setData(@NotNull Context context, @NotNull ShareMapEntity entity,@Nullable Bitmap capture) {
        binding.text.setText("@ExampleTrips");
        binding.secondText.setText(entity.getTitle());
        // The day value picks the string: 9999 selects collect_points, 0 selects all_day_route and
        // any other day selects single_day_route. For example, day 0 with 4 total days and 12
        // locations passes 4, 3 and 12.
        binding.firstText.setText(entity.getDay() == 9999 ? context.getString(R.string.collect_points, entity.getLocationList().size()) :
                entity.getDay() == 0 ? context.getString(R.string.all_day_route,
                        entity.getTotalDays(), entity.getTotalDays() - 1, entity.getLocationList().size()) :
                        context.getString(R.string.single_day_route, entity.getDay(), entity.getLocationList().size()));
        // A null capture changes only the texts, so the image view keeps what it showed before.
        if (capture != null) {
            Bitmap roundedBitmap = roundCorners(capture, DensityUtils.dp2px(context, 21f));
            float ratio = (float) roundedBitmap.getHeight() / (float) roundedBitmap.getWidth();
            ViewGroup.LayoutParams layoutParams = binding.imageFilter.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(context, 335f);
            // The height follows the capture's height-to-width ratio. For example, a 1080 by 720
            // capture gives a ratio of about 0.667, so the height is two thirds of the 335 dp
            // width in pixels, truncated.
            layoutParams.height = (int) (DensityUtils.dp2px(context, 335f) * ratio);
            binding.imageFilter.setLayoutParams(layoutParams);
            binding.imageFilter.setImageBitmap(roundedBitmap);
            binding.imageFilter.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size and leaves the source untouched.
     */
    public final Bitmap roundCorners(Bitmap bmp, float radius) {
        Bitmap output = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setColor(Color.BLACK);
        Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        RectF rectF = new RectF(rect);
        // The opaque rounded rectangle is drawn first so that its alpha masks the next draw.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // SRC_IN keeps source pixels only where the rounded rectangle was drawn, so the corners
        // stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, rect, rect, paint);
        return output;
    }


    public final View getView() {
        return binding.containerLayout;
    }

    /**
     * Through CustomAdapt, scaling is based on screen width with the 493 dp design size from
     * getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 493f;
    }
}
