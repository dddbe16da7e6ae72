package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.travel.entity.ai.newchat.MessagePlaceEntity;
import com.telvono.travel.entity.collect.CollectLocationReq;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ImageLoader;
import unnamed.ListUtils2;
import kotlin.jvm.functions.Function1;

/**
 * Selection is kept as adapter positions, not entities. It must be cleared whenever the data is
 * replaced, as restoreSelection does.
 */
public final class MessagePlaceAdapter extends BaseQuickAdapter<MessagePlaceEntity> {

    public MessagePlaceAdapter() {
        super(2131493298);
    }

    /**
     * LinkedHashSet ignores duplicate positions and keeps insertion order, so the lists built from
     * it follow the order of selection.
     */
    public final Set<Integer> selectedPositions = new LinkedHashSet<>();

    @Override
    public void onBindItem(ViewHolder holder,
            MessagePlaceEntity item,
            final int position) {

        if (item == null) return;

        // The check icon comes from whether this position is in selectedPositions.
        holder.setText(2131298688, item.getName())
                .setText(2131298304, item.getDescription())
                .setText(2131298316, item.getVisitDuration())
                .setText(2131298680, item.getTicketInfo())
                .setImageResource(2131296822, selectedPositions.contains(Integer.valueOf(position))
                        ? 2131689912 : 2131689915);

        ImageView ivIcon = (ImageView) holder.getView(2131296836);
        Integer placeholder = 2131689640;
        ImageLoader.loadWithOptions(ivIcon, item.getImage(),
                placeholder, placeholder,
                false,
                null, null, null, 120, null);

        TextView tvLocationNum = (TextView) holder.getView(2131298316);
        // getVisitDuration() and getTicketInfo() are read without a null check, so they must be
        // non-null. An empty value turns its view to GONE.
        tvLocationNum.setVisibility(item.getVisitDuration().length() == 0 ? View.GONE : View.VISIBLE);

        TextView tvTicketInfo = (TextView) holder.getView(2131298680);
        tvTicketInfo.setVisibility(item.getTicketInfo().length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindPayload(ViewHolder holder, MessagePlaceEntity item,
            int position, List payloads) {
        super.A(holder, item, position, payloads);
        // The "check" payload re-sets only the check icon, without reloading text or image.
        if (payloads.contains("check")) {
            holder.setImageResource(2131296822, selectedPositions.contains(Integer.valueOf(position))
                    ? 2131689912 : 2131689915);
        }
    }

    // region 选中状态管理
    public Set<Integer> getSelectedPositions() {
        // This returns the live set, so changes made by callers are the adapter's selection. Call
        // notifySelectionChanged afterwards.
        return selectedPositions;
    }

    /** 获取选中地点的请求体列表 */
    public List<CollectLocationReq> getSelectedLocationReqs() {
        // A position with no matching item, or whose request is null, is skipped. The result can
        // be shorter than the selection.
        Iterable positions = (Iterable) ListUtils2.toList((Iterable) selectedPositions);
        ArrayList<CollectLocationReq> aList = new ArrayList<>();
        for (Object position : positions) {
            int selectedPosition = ((Number) position).intValue();
            MessagePlaceEntity entity = (MessagePlaceEntity) ListUtils2.getOrNull(getData(), selectedPosition);
            CollectLocationReq req = null == entity ? null : entity.toCollectLocation();
            if (null == req) continue;
            aList.add(req);
        }
        return aList;
    }

    /** 获取选中地点的【名称】列表 */
    public List<String> getSelectedNames() {
        // Positions with no item or a null name are skipped, in the same way as the request list.
        Iterable positions = (Iterable) ListUtils2.toList((Iterable) selectedPositions);
        ArrayList<String> aList = new ArrayList<>();
        for (Object position : positions) {
            int selectedPosition = ((Number) position).intValue();
            MessagePlaceEntity entity = (MessagePlaceEntity) ListUtils2.getOrNull(getData(), selectedPosition);
            String name = null == entity ? null : entity.getName();
            if (null == name) continue;
            aList.add(name);
        }
        return aList;
    }

    /** 监听选中变化 */
    public Function1 selectionListener;

    /**
     * The listener receives names, not positions. Without a listener this does nothing.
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
     * The selection is cleared before the data is replaced, so old positions never point at new
     * items. The listener then receives an empty list.
     */
    public void restoreSelection(List places) {
        // 清空选中并替换数据
        selectedPositions.clear();

        setData(ListUtils2.toMutableList((Collection) places));

        notifySelectionChanged();
    }
    // endregion
}
