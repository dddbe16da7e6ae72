/*
 * Binds a mixed smart-plan list into three row kinds: day headers, route rows and location rows.
 * getItemType returns a layout resource as the view type, so each kind gets its own layout. Header
 * rows show a formatted date when the entity's time is positive, otherwise a numbered trip-day
 * string. Route rows follow the shared routeVisible flag and hand their route to the map loading
 * view only while visible. Location rows show the place name and a delete icon that records an
 * analytics event and passes the entity to the callback given at construction.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.telvono.travel.R;
import com.telvono.travel.entity.smartCreate.SmartNeatenEntity;
import com.telvono.travel.ui.view.map.MapLoadingView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.Analytics2;
import unnamed.DateUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import kotlin.jvm.functions.Function1;

public final class SmartCreateNeatenNewAdapter extends BaseQuickAdapter<SmartNeatenEntity> {
    public static final Companion Companion = new Companion(null);

    /**
     * Called with the tapped entity when a location row's delete icon is clicked; the adapter
     * itself does not remove the item from its data.
     */
    public final Function1 onDeleteAction;
    /**
     * Starts true. setRouteVisible only stores the flag, so rows already on screen keep their old
     * state until they are bound again.
     */
    public boolean routeVisible;

    public SmartCreateNeatenNewAdapter(Function1 onDeleteAction) {
        this.onDeleteAction = onDeleteAction;
        this.routeVisible = true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public final void setRouteVisible(boolean routeVisible) {
        this.routeVisible = routeVisible;
    }

    // Hidden route rows collapse to zero height
    public final void applyRouteItemVisibility(View view) {
        view.setVisibility(this.routeVisible ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParamsK = view.getLayoutParams();
        // A visible row gets a fixed 22dp height converted to pixels; the params must be set back
        // on the view for the new height to take effect.
        layoutParamsK.height = this.routeVisible ? DensityUtils.dp2px(getContext2(), 22.0f) : 0;
        view.setLayoutParams(layoutParamsK);
    }

    @Override
    public void onBindItem(ViewHolder holder, final SmartNeatenEntity bean, int i) {
        if (bean.isTitle()) {
            // A time of 0 or less falls back to the trip-day string, e.g. day 3 formats
            // string_trip_day with 3.
            holder.setText(R.id.title, bean.getTime() > 0 ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, bean.getTime(), "M.d EE", null, 4, null) : getContext2().getString(R.string.string_trip_day, Integer.valueOf(bean.getDay())));
            // The bottom padding is 7dp when the row is not the last one, otherwise 12dp. The top padding is 0
            // on position 0 and 10dp below that.
            float fFloatValue = getDataSize() - 1 > i ? 7.0f : 12.0f;
            TextView textView = (TextView) holder.getView(R.id.title);
            textView.setPadding(DensityUtils.dp2px(textView.getContext(), 20.0f), i == 0 ? 0 : DensityUtils.dp2px(textView.getContext(), 10.0f), 0, DensityUtils.dp2px(textView.getContext(), fFloatValue));
            return;
        }
        if (bean.isRoute()) {
            View itemView = holder.itemView;
            applyRouteItemVisibility(itemView);
            // Route data is bound only while routes are visible; a hidden row skips the map view
            // entirely.
            if (this.routeVisible && bean.getRoute() != null) {
                View routeLoading = holder.getView(R.id.smart_neaten_route_loading);
                ((MapLoadingView) routeLoading).bindRouteEntity(bean.getRoute(), 2, 1.5f, 10f, 10.0f, true, getContext2().getString(R.string.string_smart_route_loading));
                return;
            }
            return;
        }
        // A null location sets null text on the content view instead of failing.
        holder.setText(R.id.content, bean.getLocation() == null ? null : bean.getLocation().getName());
        View deleteIcon = holder.getView(R.id.right_iv);
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Analytics2.track("新创建_智能规划页", "删除", null, 4, null);
                // Each bind installs a new listener, so a click reports the entity bound to this
                // row most recently.
                SmartCreateNeatenNewAdapter.this.onDeleteAction.invoke(bean);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemType(SmartNeatenEntity bean, int i) {
        // The title check comes first, so an entity flagged as both title and route gets the
        // header layout.
        return bean.isTitle() ? R.layout.item_smart_create_neaten_new_day : bean.isRoute() ? R.layout.item_smart_create_neaten_new_route : R.layout.item_smart_create_neaten_new_location;
    }
}
