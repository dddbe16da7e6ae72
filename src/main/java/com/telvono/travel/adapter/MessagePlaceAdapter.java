/*
 * Lists candidate places from an AI travel plan, each with a check mark. Selection is held as a
 * set of adapter positions, not entities. Full binds and "check" payload binds read the set, and
 * getSelectedLocationReqs and getSelectedNames map positions back to the current data.
 * notifySelectionChanged sends the names to selectionListener. Nothing in this class adds
 * positions; the set is exposed through getSelectedPositions for outside changes.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.travel.entity.ai.newchat.MessagePlaceEntity;
import com.telvono.travel.entity.collect.CollectLocationReq;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ImageLoader;
import unnamed.ListUtils2;
import kotlin.jvm.functions.Function1;

public final class MessagePlaceAdapter extends BaseQuickAdapter<MessagePlaceEntity> {

    public MessagePlaceAdapter() {
        super(R.layout.item_rlv_ai_travel_location_plan_spot);
    }

    /**
     * LinkedHashSet rejects duplicate positions and keeps insertion order. The result lists
     * therefore follow the order in which positions were selected, not list order.
     */
    public final Set<Integer> selectedPositions = new LinkedHashSet<>();

    @Override
    public void onBindItem(ViewHolder holder,
            MessagePlaceEntity item,
            final int position) {

        if (item == null) return;

        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_desc, item.getDescription())
                .setText(R.id.tv_duration, item.getVisitDuration())
                .setText(R.id.tv_ticket, item.getTicketInfo())
                .setImageResource(R.id.iv_check, selectedPositions.contains(Integer.valueOf(position))
                        ? R.mipmap.ic_lodging_check : R.mipmap.ic_lodging_uncheck);

        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_cover);
        Integer placeholder = R.mipmap.ic_ai_placehoder;
        ImageLoader.loadWithOptions(ivIcon, item.getImage(),
                placeholder, placeholder,
                false,
                null, null, null, 120, null);

        TextView tvLocationNum = (TextView) holder.getView(R.id.tv_duration);
        // An empty visit duration or ticket string hides its view, so rows without that data leave
        // no blank line.
        tvLocationNum.setVisibility(item.getVisitDuration().length() == 0 ? View.GONE : View.VISIBLE);

        TextView tvTicketInfo = (TextView) holder.getView(R.id.tv_ticket);
        tvTicketInfo.setVisibility(item.getTicketInfo().length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindPayload(ViewHolder holder, MessagePlaceEntity item,
            int position, List payloads) {
        super.onBindPayload(holder, item, position, payloads);
        if (payloads.contains("check")) {
            holder.setImageResource(R.id.iv_check, selectedPositions.contains(Integer.valueOf(position))
                    ? R.mipmap.ic_lodging_check : R.mipmap.ic_lodging_uncheck);
        }
    }

    // region 选中状态管理
    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /** 获取选中地点的请求体列表 */
    public List<CollectLocationReq> getSelectedLocationReqs() {
        // Positions are resolved against the current data, and those past the end are skipped. For
        // example, set {1, 5} over three places yields one request, for place 1. Entities whose
        // toCollectLocation gives null are skipped too.
        Iterable positions = ListUtils2.toList(selectedPositions);
        ArrayList<CollectLocationReq> aList = new ArrayList<>();
        for (Object position : positions) {
            int selectedPosition = ((Number) position).intValue();
            MessagePlaceEntity entity = ListUtils2.getOrNull(getData(), selectedPosition);
            CollectLocationReq req = null == entity ? null : entity.toCollectLocation();
            if (null == req) continue;
            aList.add(req);
        }
        return aList;
    }

    /** 获取选中地点的【名称】列表 */
    public List<String> getSelectedNames() {
        // Same resolution as getSelectedLocationReqs: out-of-range positions and null names are
        // dropped, and order follows the set.
        Iterable positions = ListUtils2.toList(selectedPositions);
        ArrayList<String> aList = new ArrayList<>();
        for (Object position : positions) {
            int selectedPosition = ((Number) position).intValue();
            MessagePlaceEntity entity = ListUtils2.getOrNull(getData(), selectedPosition);
            String name = null == entity ? null : entity.getName();
            if (null == name) continue;
            aList.add(name);
        }
        return aList;
    }

    /** 监听选中变化 */
    public Function1 selectionListener;

    /**
     * Without a listener this does nothing; with one, it passes the current list of selected
     * names.
     */
    public void notifySelectionChanged() {
        if (selectionListener != null) {
            selectionListener.invoke(getSelectedNames());
        }
    }

    public void setSelectionListener(Function1 listener) {
        this.selectionListener = listener;
    }

    /**
     * The set must be cleared before setData. Otherwise the old positions would point at whatever
     * places now sit at those indexes. The listener then receives an empty name list.
     */
    public void restoreSelection(List places) {
        // 清空选中并替换数据
        selectedPositions.clear();

        setData(ListUtils2.toMutableList(places));

        notifySelectionChanged();
    }
    // endregion
}
