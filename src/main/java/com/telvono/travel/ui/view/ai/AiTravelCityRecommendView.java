/*
 * Shows a markdown title above a vertical list of recommended cities taken from a chat message.
 * setData sets the visibility of a spacer and a description from the message's thinking flag and
 * completed status. It then hands the message's content and city list to showCities, which fills
 * the adapter and hides the whole view when both are empty. Tapping a city logs an analytics event
 * with the extras set by setCallback, then passes the city name to the callback if one is set.
 */
package com.telvono.travel.ui.view.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.MessageCityAdapter;
import com.telvono.travel.databinding.ItemRlvAiTravelCityRecommendBinding;
import com.telvono.travel.entity.ai.newchat.ContentJsonEntity;
import com.telvono.travel.entity.ai.newchat.MessageCityEntity;
import com.telvono.travel.entity.ai.newchat.NewChatEntity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.Analytics2;
import unnamed.AiChatCallback;
import unnamed.ListUtils;
import unnamed.MarkdownRenderer2Kt;
import unnamed.ListUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiTravelCityRecommendView extends FrameLayout {
    public final ItemRlvAiTravelCityRecommendBinding binding;
    public final MessageCityAdapter adapter;
    public AiChatCallback listener;
    /**
     * Analytics parameters for click events; this starts as an empty LinkedHashMap until
     * setCallback replaces it.
     */
    public Map _extras;

    public AiTravelCityRecommendView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AiTravelCityRecommendView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AiTravelCityRecommendView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The adapter is created before the binding so it can be attached to the RecyclerView
        // inside this constructor.
        this.adapter = new MessageCityAdapter();
        this._extras = new LinkedHashMap();
        ItemRlvAiTravelCityRecommendBinding inflate = ItemRlvAiTravelCityRecommendBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        RecyclerView recyclerView = inflate.cityRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setAdapter(this.adapter);
    }

    // Reports the click and forwards the chosen city's name to the listener.
    public static void onCityClick(AiTravelCityRecommendView aiTravelCityRecommendView, View view, MessageCityEntity messageCityEntity, int i) {
        // Tracking runs even without a listener; only the listener call is skipped when none is
        // set.
        Analytics2.track("AI聊天页", "发送城市", aiTravelCityRecommendView._extras);
        AiChatCallback listener = aiTravelCityRecommendView.listener;
        if (listener != null) {
            listener.onCitySelected(messageCityEntity.getName());
        }
    }

    /**
     * Both values are replaced together, so passing null for extras stores null as the analytics
     * map.
     */
    public final void setCallback(AiChatCallback callback, Map extras) {
        this.listener = callback;
        this._extras = extras;
    }

    public final void setData(NewChatEntity newChatEntity) {
        List<MessageCityEntity> list = null;
        View spacer = this.binding.citySpacer;
        int descVisibility = View.GONE;
        // The spacer shows only while the message is still thinking; a null message hides it.
        spacer.setVisibility((newChatEntity != null && newChatEntity.isThinking()) ? View.VISIBLE : View.GONE);
        View cityDesc = this.binding.cityDesc;
        // The description appears only for status "completed" with at least one city.
        // Objects.equals makes a null message or null status count as not completed.
        if (Objects.equals(newChatEntity != null ? newChatEntity.getStatus() : null, "completed")) {
            ContentJsonEntity contentJson = newChatEntity.getContentJson();
            Collection cities = contentJson != null ? contentJson.getCities() : null;
            if (!(cities == null || cities.isEmpty())) {
                descVisibility = View.VISIBLE;
            }
        }
        cityDesc.setVisibility(descVisibility);
        String content = newChatEntity != null ? newChatEntity.getContent() : null;
        if (newChatEntity != null) {
            ContentJsonEntity contentJson = newChatEntity.getContentJson();
            if (contentJson != null) {
                list = contentJson.getCities();
            }
        }
        // A message or content JSON without cities is passed on as an empty list, so showCities
        // never receives a null list.
        showCities(content, list == null ? ListUtils.emptyList() : list);
    }

    public final void showCities(String text, List items) {
        String title = text == null ? "" : text;
        MarkdownRenderer2Kt.renderMarkdown(binding.cityTitle, title);
        // A null text is treated as empty and hides the name.
        binding.cityTitle.setVisibility(title.length() == 0 ? View.GONE : View.VISIBLE);
        adapter.setData(ListUtils2.toMutableList(items));
        adapter.setOnItemClickListener((view, o, i) -> onCityClick(AiTravelCityRecommendView.this, view, o, i));
        binding.cityRecyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // The whole view is GONE only when the title and the list are both empty. A message with
        // text but no cities stays visible with just the title.
        setVisibility((title.length() == 0) && items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // Bits 2 and 4 of the mask select the default attribute set and style.
    public AiTravelCityRecommendView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
