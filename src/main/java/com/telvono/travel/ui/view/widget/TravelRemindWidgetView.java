/*
 * Renders a trip-reminder widget layout from a view binding, either on screen or off screen
 * through captureBitmap, which measures and lays out the view at a fixed pixel size and draws it
 * into a bitmap. Layout fires onSizeChanged, which scales the inner content from a 156dp design
 * square to fit the view and centres it. setData picks the image and which child views show from
 * the trip's finished, in-progress and date-missing flags. It fills the title through
 * setTitleText, which relies on ellipsizeText to fit the title and suffix into 110dp. applyTint
 * recolours and fades one child separately from the data.
 */
package com.telvono.travel.ui.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.telvono.travel.R;

import com.telvono.travel.databinding.ViewTravelRemindWidgetBinding;
import com.telvono.travel.entity.appwidget.TravelRemindWidgetData;

import unnamed.MathUtils;
import unnamed.SpanTextBuilder;
import unnamed.StringUtils;

public final class TravelRemindWidgetView extends FrameLayout {

    /**
     * Appended to truncated titles; its width is reserved together with the suffix when the
     * character budget is measured.
     */
    private static final String TITLE_ELLIPSIS = "...";

    public static final Companion Companion = new Companion();
    public final ViewTravelRemindWidgetBinding binding;



    // Truncates title so that title plus the suffix fits into 110dp
    public final String ellipsizeText(String title, String ellipsis) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Example: at density 3 the limit is 330px; text is measured with the title view's own
        // paint, so the result matches what that view renders.
        float measuredWidth = 110 * displayMetrics.density;
        Paint paint = binding.i.getPaint();
        // When the title and suffix already fit, the title comes back unchanged with no dots.
        if (paint.measureText(title + ellipsis) <= measuredWidth) return title;

        String dots = TITLE_ELLIPSIS;
        // The budget for title characters is the limit minus the dots and the suffix; e.g. 330px
        // minus 60px leaves 270px, and a zero or negative budget yields an empty title.
        float ellipsisMeasuredWidth = measuredWidth - paint.measureText(dots + ellipsis);
        if (ellipsisMeasuredWidth <= 0.0f) return "";

        // Counts the characters that fit from the start of title. Zero gives "" rather than a bare
        // "...". The suffix is not appended here; setTitleText adds it.
        int fitCount = paint.breakText(title, true, ellipsisMeasuredWidth, null);
        if (fitCount <= 0) return "";
        String truncated = title.substring(0, fitCount);
        return truncated + TITLE_ELLIPSIS;
    }

    /**
     * Each side is coerced to at least 1 because Bitmap.createBitmap rejects zero or negative
     * sizes. Measuring with EXACTLY specs and laying out gives children real bounds before
     * drawing, and layout also fires onSizeChanged, so the content scaling applies to the capture.
     * The caller owns the returned bitmap.
     */
    public final Bitmap captureBitmap(int width, int height) {
        int preferredWidth = MathUtils.coerceAtLeast(width, 1);
        int preferredHeight = MathUtils.coerceAtLeast(height, 1);
        int i = MeasureSpec.makeMeasureSpec(preferredWidth, MeasureSpec.EXACTLY);
        measure(i, MeasureSpec.makeMeasureSpec(preferredHeight, MeasureSpec.EXACTLY));
        layout(0, 0, preferredWidth, preferredHeight);
        Bitmap bitmap = Bitmap.createBitmap(preferredWidth, preferredHeight, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Accepts a colour with or without a leading '#' and surrounding spaces, but only six
     * characters are kept. So '#FF00AA' passes, while null or an eight-digit value uses the
     * built-in hex default; if parsing still fails, e.g. for non-hex characters, the colour
     * resource is used.
     */
    public final void applyTint(String tintColor, int tintAlpha) {
        String trimmedHex = null;
        if (tintColor != null) {
            String trimmed = StringUtils.trim(tintColor).toString();
            if (trimmed != null) {
                String hex = StringUtils.removePrefix(trimmed, "#");
                if (hex != null && hex.length() == 6) {
                    trimmedHex = hex;
                }
            }
        }
        String hexColor = trimmedHex;
        int tintColorInt;
        try {
            tintColorInt = Color.parseColor("#" + (hexColor != null ? hexColor : "59C5FF"));
        } catch (Throwable e) {
            tintColorInt = ContextCompat.getColor(getContext(), 2131099737);
        }
        binding.k.setBackgroundTintList(ColorStateList.valueOf(tintColorInt));
        // Alpha is clamped to 0..255 and mapped to 0..1, so 128 becomes about 0.502 and 300
        // becomes 1.0.
        float alpha = ((float) MathUtils.coerceIn(tintAlpha, 0, 255)) / 255.0f;
        binding.k.setAlpha(alpha);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero-size passes are skipped, so the scale never becomes zero.
        if (w <= 0 || h <= 0) return;
        // Content is laid out for a 156dp square and scaled to fit, centered
        float baseWidth = 156 * getContext().getResources().getDisplayMetrics().density;

        // The smaller ratio makes the square fit both sides; e.g. density 2 gives a 312px base,
        // and a 624x400 view gets scale min(2.0, 1.28) = 1.28.
        float scale = Math.min(w / baseWidth, h / baseWidth);
        View wrappedDrawable = binding.l;
        // With the pivot at the top-left, scaling grows right and down, so the translations alone
        // centre it: (624 - 400) / 2 = 112px across and 0 down in the example.
        wrappedDrawable.setPivotX(0.0f);
        wrappedDrawable.setPivotY(0.0f);
        wrappedDrawable.setScaleX(scale);
        wrappedDrawable.setScaleY(scale);
        wrappedDrawable.setTranslationX((w - baseWidth * scale) / 2.0f);
        wrappedDrawable.setTranslationY((h - baseWidth * scale) / 2.0f);

    }

    public TravelRemindWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = ViewTravelRemindWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Finished takes precedence over in-progress when picking the image; any other state gets the
     * default one.
     */
    public final void setData(TravelRemindWidgetData travelRemindWidgetData) {
        int i;
        if (!travelRemindWidgetData.isFinished()) {
            i = travelRemindWidgetData.isInProgress() ? R.mipmap.ic_widget_trip_remind_planning : R.mipmap.bg_app_widget_trip_remind;
        } else {
            i = R.mipmap.ic_widget_trip_remind_end;
        }
        binding.b.setImageResource(i);
        // The variable is reused as a flag. Nonzero means in progress or finished: those views are
        // hidden and the method returns before any text is set.
        if (travelRemindWidgetData.isInProgress() || travelRemindWidgetData.isFinished()) {
            i = 1;
        } else {
            i = 0;
        }
        binding.d.setVisibility(i != 0 ? View.GONE : View.VISIBLE);
        if (i != 0) {
            binding.c.setVisibility(View.GONE);
            binding.h.setVisibility(View.GONE);
            binding.g.setVisibility(View.GONE);
            binding.e.setVisibility(View.GONE);
            return;
        }
        // A blank plan name falls back to the generic reminder string, and the suffix is shown
        // only when a date exists.
        setTitleText(StringUtils.isBlank(travelRemindWidgetData.getPlanName()) ? getContext().getString(R.string.app_widget_small_travel_remind) : travelRemindWidgetData.getPlanName(), !travelRemindWidgetData.isDateMissing());
        i = travelRemindWidgetData.isDateMissing() ? View.GONE : View.VISIBLE;
        binding.j.setVisibility(View.GONE);
        binding.c.setVisibility(i);
        binding.h.setVisibility(i);
        binding.g.setVisibility(i);
        binding.e.setVisibility(travelRemindWidgetData.isDateMissing() ? View.VISIBLE : View.GONE);
        TextView daysText = binding.f;
        // Negative day counts, such as for a start already passed, are clamped to 0 before
        // formatting.
        daysText.setText(getContext().getString(R.string.widget_travel_remind_days_format, MathUtils.coerceAtLeast((travelRemindWidgetData.getDaysUntilStart()), 0)));
        TextView departureText = binding.h;
        String departureDate = travelRemindWidgetData.getDepartureDate();
        departureText.setText(StringUtils.isBlank(departureDate) ? getContext().getString(R.string.widget_travel_remind_date_pending) : travelRemindWidgetData.getDepartureDate());
    }

    /**
     * The title and the suffix get separate foreground colours in one span-built text; an empty
     * suffix is skipped, so no empty span is appended.
     */
    public final void setTitleText(String planName, boolean showSuffix) {
        String suffix = showSuffix ? getContext().getString(R.string.widget_travel_remind_remaining) : "";
        SpanTextBuilder.Builder builder = SpanTextBuilder.with(ellipsizeText(planName, suffix))
                .setForegroundColor(ContextCompat.getColor(getContext(), 2131099798));
        if (suffix.length() > 0) {
            builder.append(suffix).setForegroundColor(ContextCompat.getColor(getContext(), 2131099725));
        }

        builder.into(binding.i);
        // Ellipsizing is turned off because ellipsizeText has already truncated the title, so the
        // view cannot cut the suffix.
        binding.i.setEllipsize(null);
    }

    public TravelRemindWidgetView(Context context) {
        this(context, null, 0);
    }

    public TravelRemindWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static final class Companion {
        public Companion() {

        }
    }
}
