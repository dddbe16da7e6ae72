package com.telvono.travel.ui.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.telvono.travel.databinding.ItemTodayTripWidgetBinding;
import com.telvono.travel.databinding.ViewTodayTripWidgetBinding;
import com.telvono.travel.entity.appwidget.TodayTripWidgetData;
import com.telvono.travel.entity.appwidget.TodayTripWidgetItem;

import unnamed.MathUtils;
import unnamed.StringUtils;

/**
 * Lays out the today-trip widget content (title, date line, trip state and the day's items) and can render it off-screen to a bitmap. Content is designed for 335dp by 350dp and scaled to the actual size.
 */
public final class TodayTripWidgetView extends FrameLayout {

    public final ViewTodayTripWidgetBinding binding;

    public TodayTripWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = ViewTodayTripWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TodayTripWidgetView(Context context) {
        this(context, null, 0);
    }

    public TodayTripWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shows the title, the date line and the trip state; the day's items are listed below, and
     * without items only the date line (by default "今日暂无行程") stays.
     */
    public final void setData(TodayTripWidgetData data) {
        binding.tvTitle.setText(data.getTitle());
        binding.tvDate.setText(data.getDateText());
        String status;
        if (data.isFinished()) {
            status = "已结束";
        } else if (data.isInProgress()) {
            status = "进行中";
        } else if (data.isDateMissing()) {
            status = "待定";
        } else {
            // Negative day counts are shown as 0.
            status = MathUtils.coerceAtLeast(data.getDaysUntilStart(), 0) + "天后出发";
        }
        binding.tvStatus.setText(status);
        binding.llContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (TodayTripWidgetItem item : data.getItems()) {
            ItemTodayTripWidgetBinding itemBinding = ItemTodayTripWidgetBinding.inflate(inflater, binding.llContent, true);
            itemBinding.titleTextView.setText(item.getTitle());
        }
        binding.llContent.setVisibility(data.getItems().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Sizes below 1 are raised to 1 because Bitmap.createBitmap rejects zero dimensions. Measure
     * and layout run before draw.
     */
    public final Bitmap captureBitmap(int width, int height) {
        int preferredWidth = MathUtils.coerceAtLeast(width, 1);
        int preferredHeight = MathUtils.coerceAtLeast(height, 1);
        measure(MeasureSpec.makeMeasureSpec(preferredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(preferredHeight, MeasureSpec.EXACTLY));
        layout(0, 0, preferredWidth, preferredHeight);
        Bitmap bitmap = Bitmap.createBitmap(preferredWidth, preferredHeight, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Accepts "RRGGBB" or "#RRGGBB", with surrounding whitespace allowed. Null, blank and any other
     * length use 59C5FF; a colour parseColor rejects uses the colour resource.
     */
    public final void applyTint(String tintColor, int tintAlpha) {
        String hexColor = null;
        if (tintColor != null) {
            String hex = StringUtils.removePrefix(StringUtils.trim(tintColor).toString(), "#");
            if (hex.length() == 6) {
                hexColor = hex;
            }
        }
        int tintColorInt;
        try {
            tintColorInt = Color.parseColor("#" + (hexColor != null ? hexColor : "59C5FF"));
        } catch (Throwable e) {
            tintColorInt = ContextCompat.getColor(getContext(), 2131099737);
        }
        binding.viewBg.setBackgroundTintList(ColorStateList.valueOf(tintColorInt));
        // Alpha is clamped to 0..255 and mapped to 0..1.
        binding.viewBg.setAlpha(((float) MathUtils.coerceIn(tintAlpha, 0, 255)) / 255.0f);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        // Content is laid out at the base size and scaled to fit, keeping its aspect ratio, centered.
        float density = getContext().getResources().getDisplayMetrics().density;
        float baseWidth = 335 * density;
        float baseHeight = 350 * density;
        float scale = Math.min(w / baseWidth, h / baseHeight);
        View content = binding.flContent;
        content.getLayoutParams().width = (int) baseWidth;
        content.getLayoutParams().height = (int) baseHeight;
        content.setPivotX(0.0f);
        content.setPivotY(0.0f);
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationX((w - baseWidth * scale) / 2.0f);
        content.setTranslationY((h - baseHeight * scale) / 2.0f);
        content.requestLayout();
    }
}
