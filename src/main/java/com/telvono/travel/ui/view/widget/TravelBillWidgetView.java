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

import com.telvono.travel.databinding.ItemTravelBillWidgetBinding;
import com.telvono.travel.databinding.ViewTravelBillWidgetBinding;
import com.telvono.travel.entity.appwidget.TravelBillWidgetData;
import com.telvono.travel.entity.appwidget.TravelBillWidgetItem;

import java.util.Locale;

import unnamed.MathUtils;
import unnamed.StringUtils;

/**
 * Lays out the travel-bill widget content (plan name, total spent against the budget, bill count and the largest bill lines) and can render it off-screen to a bitmap. Content is designed for 335dp by 156dp and scaled to the actual size.
 */
public final class TravelBillWidgetView extends FrameLayout {

    public final ViewTravelBillWidgetBinding binding;

    public TravelBillWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = ViewTravelBillWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TravelBillWidgetView(Context context) {
        this(context, null, 0);
    }

    public TravelBillWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shows the plan name, the total in the plan's currency, the budget (hidden when none is set),
     * the bill count and one row per bill line.
     */
    public final void setData(TravelBillWidgetData data) {
        binding.tvTitle.setText(data.getPlanName());
        binding.tvTotal.setText(data.getCurrency() + " " + String.format(Locale.US, "%.2f", data.getTotal()));
        binding.tvBudget.setVisibility(data.getBudgetAmount() > 0.0d ? View.VISIBLE : View.GONE);
        binding.tvBudget.setText("预算 " + String.format(Locale.US, "%.2f", data.getBudgetAmount()));
        binding.tvCount.setText(data.getBillCount() + "笔");
        binding.llContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (TravelBillWidgetItem item : data.getItems()) {
            ItemTravelBillWidgetBinding itemBinding = ItemTravelBillWidgetBinding.inflate(inflater, binding.llContent, true);
            itemBinding.titleText.setText(item.getName());
            itemBinding.valueText.setText(String.format(Locale.US, "%.2f", item.getAmount()));
        }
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
        float baseHeight = 156 * density;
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
