/*
 * Renders map search results (LocationAddress) as rows with a keyword-highlighted title, a rating,
 * a collect button, an added tag and a check indicator for picking places. Adapter-wide fields set
 * from outside shape every row: keyword, marginEnd, showLeftIcon, showExtra and highlighted. Their
 * setters only store values, so rows change on their next bind. Selection changes go through
 * updateSelection, which updates each item's checked flag and notifies with the "selection"
 * payload. onBindPayload then redraws only the check indicator through bindCheckState instead of
 * the whole row.
 */
package com.telvono.travel.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.LocationAddress;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import unnamed.CircleCropTransform;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.SpanHighlighter;
import kotlin.jvm.functions.Function1;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 地图搜索结果列表 adapter
 */
public final class LocationSearchResultAdapter extends BaseQuickAdapter<com.telvono.travel.entity.map.LocationAddress> {
    /**
     * Divider end margin in dp. onBindItem converts it to pixels on every full bind.
     */
    public float marginEnd;

    // 关键词（需要高亮）
    public String keyword = "";

    // 是否展示列表左侧icon
    public boolean showLeftIcon = true;

    // 是否展示extra视图
    public boolean showExtra = true;

    // 是否高亮
    public boolean highlighted;

    public final void setMarginEnd(float marginEnd) {
        this.marginEnd = marginEnd;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
    }

    public final void setShowExtra(boolean showExtra) {
        this.showExtra = showExtra;
    }

    /**
     * highlighted switches rows to the compact pick style: unchecked-box icon, hidden added tag,
     * medium title font, a narrower check column and adjusted margins.
     */
    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * The indicator has three looks. A checked item shows the checked icon. An unchecked item
     * shows the unchecked box in highlighted mode, or the add icon otherwise. The content
     * description and selected state follow only the checked flag.
     */
    public final void bindCheckState(@NonNull ViewHolder holder, com.telvono.travel.entity.map.LocationAddress address) {
        ImageView checkIndicator = (ImageView) holder.getView(R.id.pick_check_indicator);
        checkIndicator.setImageResource(
                address.isChecked() ?
                        R.mipmap.ic_location_search_checked : (this.highlighted ?
                        R.mipmap.ic_cb_unchecked :
                        R.mipmap.ic_location_search_add)
        );
        checkIndicator.setContentDescription(checkIndicator.getContext().getString(address.isChecked() ? R.string.string_location_search_remove_action : R.string.string_location_search_select_action));
        checkIndicator.setSelected(address.isChecked());
    }

    /**
     * Only when every payload is "selection" is just the check state refreshed. An empty list, or
     * any other payload alongside it, falls back to the full bind in onBindItem.
     */
    @Override
    public void onBindPayload(@NonNull ViewHolder holder,
                  @NonNull com.telvono.travel.entity.map.LocationAddress item,
                  int position,
                  @NonNull List payloads) {
        // 只有 "selection" 局部刷新时仅更新选中状态
        boolean onlySelection = !payloads.isEmpty();
        // The loop stops at the first payload that is not "selection". For example, ["selection",
        // "other"] ends in a full bind.
        for (Object payload : payloads) {
            if (!Objects.equals(payload, "selection")) {
                onlySelection = false;
                break;
            }
        }
        if (onlySelection) {
            this.bindCheckState(holder, item);
        } else {
            // The full bind also redraws the check state, so falling back here loses nothing.
            this.onBindItem(holder, item, position);
        }
    }


    /**
     * Full bind, used for new rows and for any payload other than pure "selection". Scores above
     * zero are formatted into the score string. A score of zero or below shows the no-score text
     * instead.
     */
    @Override
    public void onBindItem(@NonNull ViewHolder holder, @NonNull com.telvono.travel.entity.map.LocationAddress poi, int position) {
        // 设置名称和描述
        holder.setText(
                R.id.title_text,
                SpanHighlighter.highlight(
                        poi.getTitle(),
                        this.keyword,
                        ContextCompat.getColor(this.getContext2(), 2131099908)))
                .setText(R.id.desc_text, poi.getDesc());

        // 设置评分
        holder.setText(
                R.id.rating_text,
                ResourceUtils.formatString(
                        getContext2(),
                        R.string.string_location_search_score,
                        new Object[]{poi.getScore() > 0.0d
                                ? poi.getScore()
                                : getContext2().getString(R.string.string_location_search_no_score)}));

        // 设置收藏按钮
        ImageView collectionIcon = (ImageView) holder.getView(R.id.collection_icon);
        // The collect state picks the icon here. Padding and content description for the same
        // button are set further down.
        holder.setImageResource(R.id.collection_icon, poi.isCollect() ? R.mipmap.ic_location_search_collect : R.mipmap.ic_location_search_uncollect);

        // 设置已添加label
        holder.setVisible(
                R.id.added_tag,
                poi.isAddedPoiId() && !this.highlighted);

        // 设置地点选本
        this.bindCheckState(holder, poi);

        // GONE removes extra_view from the layout, so it takes no space when showExtra is false.
        holder.getView(R.id.extra_view).setVisibility(showExtra ? View.VISIBLE : View.GONE);

        View dividerView = holder.getView(R.id.divider_view);
        // The divider's layout params are cast to MarginLayoutParams, and the marginEnd dp value
        // is converted to pixels for the divider's context.
        ViewGroup.LayoutParams dividerLayoutParams = dividerView.getLayoutParams();
        ((ViewGroup.MarginLayoutParams)dividerLayoutParams).setMarginEnd(DensityUtils.dp2px(dividerView.getContext(), this.marginEnd));
        dividerView.setLayoutParams(dividerLayoutParams);

        // Only highlighted rows get these font, translation and margin changes. Normal mode does
        // not touch these properties here.
        if (this.highlighted) {
            TextView titleText = (TextView) holder.getView(R.id.title_text);
            titleText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));


            // 左侧分割竖线
            View divider = holder.getView(R.id.divider_view);
            divider.setTranslationY(0.0f);

            View descText = holder.getView(R.id.desc_text);
            ViewGroup.LayoutParams descLayoutParams = descText.getLayoutParams();
            ViewGroup.MarginLayoutParams descMarginLayoutParams = (ViewGroup.MarginLayoutParams)descLayoutParams;
            // The description's top margin is 7dp when the extra view is shown and 10dp when it is
            // hidden.
            descMarginLayoutParams.topMargin = DensityUtils.dp2px(descText.getContext(), this.showExtra ? 7.0f : 10.0f);
            descText.setLayoutParams(descMarginLayoutParams);

            View extraView = holder.getView(R.id.extra_view);
            ViewGroup.LayoutParams extraLayoutParams = extraView.getLayoutParams();
            ViewGroup.MarginLayoutParams extraMarginLayoutParams = (ViewGroup.MarginLayoutParams)extraLayoutParams;
            extraMarginLayoutParams.topMargin = DensityUtils.dp2px(extraView.getContext(), 7.0f);
            extraView.setLayoutParams(extraMarginLayoutParams);
        }

        // Placeholder and error images come from the item itself through getAvatarPlaceHolder.
        ImageView cover = (ImageView) holder.getView(R.id.location_cover);
        ImageLoader.loadImage(
                cover,
                poi.getFirstPhoto(),
                poi.getAvatarPlaceHolder(),
                poi.getAvatarPlaceHolder(),
                false,
                new CircleCropTransform(cover),
                null,
                null,
                104,
                null);

        collectionIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A collected item uses 4dp vertical and 0dp horizontal padding. An uncollected item uses
        // 14.5dp and 10dp.
        int verticalPadding = DensityUtils.dp2px(collectionIcon.getContext(), poi.isCollect() ? 4.0f : 14.5f);
        int horizontalPadding = DensityUtils.dp2px(collectionIcon.getContext(), poi.isCollect() ? 0.0f : 10.0f);
        collectionIcon.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        collectionIcon.setContentDescription(collectionIcon.getContext().getString(poi.isCollect() ? R.string.string_location_search_uncollect : R.string.string_location_search_collect_action));

        ImageView checkIcon = (ImageView) holder.getView(R.id.pick_check_indicator);
        ViewGroup.LayoutParams checkLayoutParams = checkIcon.getLayoutParams();
        // Highlighted mode narrows the check column to 28.5dp, with 7.5dp left and 0dp right
        // padding. Normal mode uses 34dp, with 10dp left and 3dp right padding.
        checkLayoutParams.width = DensityUtils.dp2px(checkIcon.getContext(), this.highlighted ? 28.5f : 34.0f);
        checkIcon.setLayoutParams(checkLayoutParams);
        checkIcon.setPadding(DensityUtils.dp2px(checkIcon.getContext(), this.highlighted ? 7.5f : 10.0f), 0, DensityUtils.dp2px(checkIcon.getContext(), this.highlighted ? 0.0f : 3.0f), 0);
        // Hiding the indicator with GONE also frees its width when showLeftIcon is false.
        checkIcon.setVisibility(!this.showLeftIcon ? View.GONE : View.VISIBLE);
    }

    public LocationSearchResultAdapter() { super(R.layout.item_location_search_result); }


    /**
     * Holder type with no members. The static companion field is the only instance created here.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    public static final Companion companion = new Companion(null);

    /**
     * Asks predicate, for each item in data order, whether that item should be checked, and
     * records the positions whose answer differs from isChecked. It then applies the recorded
     * changes and fires one notifyItemChanged with the "selection" payload per changed row. For
     * example, checked flags [true,false,true] with answers [true,true,false] record (1,true) and
     * (2,false), and position 0 is left alone. predicate must return a Boolean, because the result
     * is unboxed.
     */
    public final void updateSelection(Function1 predicate) {
        Iterable<com.telvono.travel.entity.map.LocationAddress> iterable = getData();
        List<Pair<Integer, Boolean>> arrayList = new ArrayList<>();
        int index = 0;

        Iterator<com.telvono.travel.entity.map.LocationAddress> iterator = iterable.iterator();

        while (true) {
            Pair<Integer, Boolean> change;
            while(iterator.hasNext()) {
                com.telvono.travel.entity.map.LocationAddress item = iterator.next();
                int nextIndex = index + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE, and
                // CollectionsKt throws in that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                int position = index;
                boolean booleanValue = (Boolean) predicate.invoke(item);
                boolean changed = item.isChecked() != booleanValue;

                // Unchanged items record no pair, so only rows whose state really changes are
                // notified.
                change = changed ? TuplesKt.to(position, booleanValue) : null;
                if (change != null) {
                    arrayList.add(change);
                }

                index = nextIndex;
            }

            // index is reused here as the count of recorded changes.
            index = arrayList.size();

            // Changes are applied only after the full pass, so the predicate sees the checked
            // flags as they were before this call.
            for(int i = 0; i < index; ++i) {
                Pair<Integer, Boolean> selectionChange = arrayList.get(i);
                int position = selectionChange.component1();
                boolean selected = selectionChange.component2();
                this.getData().get(position).setChecked(selected);
                // The payload routes the refresh through onBindPayload, which updates only the
                // check indicator.
                this.notifyItemChanged(position, "selection");
            }

            // The outer loop runs once, and this return ends it after all changes are applied.
            return;
        }
    }
}
