/*
 * Shows weather for a chat message: a markdown summary and a forecast list whose orientation
 * depends on the number of days. setData takes the content and weather from the message and calls
 * bindWeather. bindWeather picks the summary text, then shows the list vertically for up to five
 * forecasts and horizontally beyond that. setDisplayMode swaps the layout manager only when the
 * mode changes but always resets the list height through updateLayoutHeight, and the adapter is
 * told which mode is active. The whole view hides when both the text and the forecasts are empty.
 */
package com.telvono.travel.ui.view.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.AiTravelWeatherAdapter;
import com.telvono.travel.databinding.ViewAiTravelWeatherBinding;
import com.telvono.travel.entity.ai.newchat.ContentJsonEntity;
import com.telvono.travel.entity.ai.newchat.MessageWeatherEntity;
import com.telvono.travel.entity.ai.newchat.NewChatEntity;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ListUtils;
import unnamed.MarkdownRenderer2Kt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiTravelWeatherView extends FrameLayout {
    public static final Companion Companion = new Companion(null);

    public final ViewAiTravelWeatherBinding binding;

    public final AiTravelWeatherAdapter adapter;

    /**
     * Scaled touch-slop distance, read once from ViewConfiguration at construction.
     */
    public final int touchSlop;

    /**
     * Starts as Vertical to match the vertical LinearLayoutManager set in the constructor, so the
     * first setDisplayMode(Vertical) skips rebuilding it.
     */
    public DisplayMode displayMode;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public enum DisplayMode {
        Vertical,
        Horizontal
    }

    public AiTravelWeatherView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AiTravelWeatherView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AiTravelWeatherView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.adapter = new AiTravelWeatherAdapter();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.displayMode = DisplayMode.Vertical;
        ViewAiTravelWeatherBinding inflate = ViewAiTravelWeatherBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        RecyclerView recyclerView = inflate.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Nested scrolling is off so the list does not scroll on its own inside an enclosing
        // scroll container.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(this.adapter);
    }

    // An empty text falls back to the weather summary; more than five forecasts scroll horizontally.
    public final void bindWeather(String text, MessageWeatherEntity messageWeatherEntity) {
        String displayText;
        if (text != null) {
            // Only an empty string falls back to the summary; null text gives an empty display
            // even when a summary exists.
            if (text.length() == 0) {
                displayText = messageWeatherEntity != null ? messageWeatherEntity.getSummary() : null;
            } else {
                displayText = text;
            }
        } else {
            displayText = null;
        }
        if (displayText == null) {
            displayText = "";
        }
        MarkdownRenderer2Kt.renderMarkdown(this.binding.textSummary, displayText);
        this.binding.textSummary.setVisibility(displayText.length() == 0 ? View.GONE : View.VISIBLE);
        List forecast = messageWeatherEntity != null ? messageWeatherEntity.getForecast() : null;
        if (forecast == null) {
            forecast = ListUtils.emptyList();
        }
        // Exactly five forecasts still use vertical rows; six or more switch to the horizontal
        // strip.
        if (forecast.size() <= 5) {
            showVertical(forecast);
        } else {
            showHorizontal(forecast);
        }
        // A null text with no forecasts hides the view. A non-empty forecast keeps the view
        // visible with the summary line gone.
        setVisibility((displayText.length() == 0) && forecast.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private final void setDisplayMode(DisplayMode displayMode) {
        // In the same mode the layout manager is kept, but the height is still re-applied.
        if (this.displayMode == displayMode) {
            updateLayoutHeight(displayMode);
            return;
        }
        this.displayMode = displayMode;
        // Items are not reversed.
        this.binding.list.setLayoutManager(new LinearLayoutManager(getContext(), displayMode == DisplayMode.Horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        updateLayoutHeight(displayMode);
    }

    public final void showHorizontal(List list) {
        setDisplayMode(DisplayMode.Horizontal);
        this.binding.list.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // The true flag tells the adapter that horizontal mode is active; showVertical passes
        // false.
        this.adapter.updateForecasts(list, true);
    }

    public final void showVertical(List list) {
        setDisplayMode(DisplayMode.Vertical);
        this.binding.list.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        this.adapter.updateForecasts(list, false);
    }

    public final void updateLayoutHeight(DisplayMode displayMode) {
        ViewGroup.LayoutParams layoutParams = this.binding.list.getLayoutParams();
        // The horizontal strip has a fixed height of 148 dp converted to pixels. Vertical mode
        // uses WRAP_CONTENT, so every row is laid out.
        layoutParams.height = displayMode == DisplayMode.Horizontal ? DensityUtils.dp2px(getContext(), 148.0f) : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Setting the params back triggers a relayout with the new height.
        this.binding.list.setLayoutParams(layoutParams);
    }

    public final void setData(NewChatEntity newChatEntity) {
        MessageWeatherEntity weather = null;
        View spacer = this.binding.space;
        // The spacer shows only while the message is thinking; a null message hides it.
        spacer.setVisibility((newChatEntity != null && newChatEntity.isThinking()) ? View.VISIBLE : View.GONE);
        String content = newChatEntity != null ? newChatEntity.getContent() : null;
        if (newChatEntity != null) {
            ContentJsonEntity contentJson = newChatEntity.getContentJson();
            if (contentJson != null) {
                weather = contentJson.getWeather();
            }
        }
        // A missing message or content JSON reaches bindWeather as null weather, which yields an
        // empty forecast list.
        bindWeather(content, weather);
    }

    // Bits 2 and 4 of the mask select the default attribute set and style.
    public AiTravelWeatherView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
