/*
 * Shows place summaries with like and dislike counts, a collect badge and a selection checkbox,
 * and can redraw the badge and checkbox alone. Selection is a set of keys built by placeKey.
 * updateSelectedIds diffs that set against the current data and notifies the changed rows with a
 * "selection" payload. setPlaceCollected updates one entity and notifies with "collection".
 * onBindPayload turns those payloads into calls to bindSelectState or bindCollectState, and falls
 * back to the full onBindItem for anything else.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvono.travel.databinding.ItemPlanChatPlaceSummaryBinding;
import com.telvono.travel.entity.map.LocationAddress;
import com.telvono.travel.entity.planchat.PlanChatPlaceSummaryEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.CircleCropTransform;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.ListUtils;
import kotlin.collections.SetsKt;
import unnamed.StringUtils;

public final class PlanChatPlaceSummaryAdapter extends BaseQuickAdapter<PlanChatPlaceSummaryEntity> {

    public static final Companion Companion = new Companion(null);

    /**
     * Starts empty, so no row is checked until updateSelectedIds is called. The set is replaced as
     * a whole, never changed in place.
     */
    public Set<String> selectedIds;

    public PlanChatPlaceSummaryAdapter() {
        super(R.layout.item_plan_chat_place_summary);
        this.selectedIds = SetsKt.emptySet();
    }

    public final void updateSelectedIds(Set<String> placeIds) {
        Set<String> newIds = placeIds;

        // Changes are collected against the old set before it is replaced, since a comparison
        // after the swap would find no differences. For example, old {a,b} and new {b,c} notify
        // only the rows keyed a and c.
        List<Integer> changedIndexes = new ArrayList<>();
        for (int index : ListUtils.indices(getData())) {
            String itemId = placeKey(getData().get(index).getPlace());
            boolean selectionChanged = selectedIds.contains(itemId) != newIds.contains(itemId);
            if (selectionChanged) {
                changedIndexes.add(index);
            }
        }

        selectedIds = newIds;
        for (int index : changedIndexes) {
            // The payload lets onBindPayload redraw just the checkbox instead of the whole row.
            notifyItemChanged(index, "selection");
        }
    }

    public final void setPlaceCollected(String placeId, boolean collected) {
        List<PlanChatPlaceSummaryEntity> items = getData();
        int index = -1;
        // Only the first entity whose POI id equals placeId is updated. Here places are matched by
        // POI id, not by placeKey.
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(items.get(i).getPlace().getPoiId(), placeId)) {
                index = i;
                break;
            }
        }

        // An unknown id is ignored and nothing is notified.
        if (index < 0) {
            return;
        }

        // The entity is changed before notifying, so the rebind reads the new flag.
        getData().get(index).getPlace().setCollect(collected);
        notifyItemChanged(index, "collection");
    }

    @Override
    public void onBindItem(ViewHolder holder, PlanChatPlaceSummaryEntity item, int position) {
        ItemPlanChatPlaceSummaryBinding binding = ItemPlanChatPlaceSummaryBinding.bind(holder.itemView);
        LocationAddress place = item.getPlace();

        binding.titleText.setText(place.getTitle());
        binding.name.setText(place.getDesc());
        ImageLoader.load(binding.thumbnail, place.getFirstPhoto(), place.getAvatarPlaceHolder(), place.getAvatarPlaceHolder(), false, new CircleCropTransform(Objects.requireNonNull(binding.thumbnail)), null, null, 104, null);

        // Every row except the last gets 30dp of bottom padding as spacing between rows.
        binding.getRoot().setPadding(0, 0, 0,
                position == ListUtils.lastIndex(getData()) ? 0 : DensityUtils.dpToPx(getContext2(), 30f));

        binding.photo.setVisibility(place.isAddedPoiId() ? View.VISIBLE : View.GONE);
        // A count above zero on either side shows the footer. The details row also shows for added
        // places, and whenever it is shown the name's top margin shrinks from 7dp to 4dp.
        boolean showsReactionSummary = item.getLikeCount() > 0 || item.getDislikeCount() > 0;
        binding.footerRow.setVisibility(showsReactionSummary ? View.VISIBLE : View.GONE);
        binding.detailsRow.setVisibility(place.isAddedPoiId() || showsReactionSummary ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = binding.name.getLayoutParams();
        ViewGroup.MarginLayoutParams nameParams = (ViewGroup.MarginLayoutParams) layoutParams;
        nameParams.topMargin = DensityUtils.dpToPx(getContext2(), place.isAddedPoiId() || showsReactionSummary ? 4f : 7f);
        binding.name.setLayoutParams(nameParams);
        binding.meta.setText(String.valueOf(item.getLikeCount()));
        binding.subtitle.setText(String.valueOf(item.getDislikeCount()));

        // The full bind uses the same helpers as the payload path, so full and partial binds draw
        // the badge and checkbox the same way.
        bindCollectState(binding, item);
        bindSelectState(binding, item);
    }

    @Override
    public void onBindPayload(ViewHolder holder, PlanChatPlaceSummaryEntity item, int position, List payloads) {
        // Partial rebind only when every payload is a known one
        if (payloads.isEmpty() || payloads.stream()
                .anyMatch(payload -> !Objects.equals(payload, "selection")
                        && !Objects.equals(payload, "collection"))) {
            onBindItem(holder, item, position);
            return;
        }

        ItemPlanChatPlaceSummaryBinding binding = ItemPlanChatPlaceSummaryBinding.bind(holder.itemView);
        // Both payloads can arrive together, and then both are applied.
        if (payloads.contains("selection")) {
            bindSelectState(binding, item);
        }
        if (payloads.contains("collection")) {
            bindCollectState(binding, item);
        }
    }

    public final void bindSelectState(ItemPlanChatPlaceSummaryBinding binding, PlanChatPlaceSummaryEntity item) {
        boolean checked = selectedIds.contains(placeKey(item.getPlace()));

        // Image, selected state and accessibility description are set together. The description
        // names the action a tap would take: remove when checked, select otherwise.
        binding.checked.setImageResource(checked ? R.mipmap.ic_location_search_checked : R.mipmap.ic_cb_unchecked);
        binding.checked.setSelected(checked);
        binding.checked.setContentDescription(getContext2().getString(checked ? R.string.string_location_search_remove_action : R.string.string_location_search_select_action));
    }

    public final void bindCollectState(ItemPlanChatPlaceSummaryBinding binding, PlanChatPlaceSummaryEntity item) {
        LocationAddress place = item.getPlace();

        binding.badge.setImageResource(place.isCollect() ? R.mipmap.ic_location_search_collect : R.mipmap.ic_location_search_uncollect);
        // The uncollected icon gets larger padding (10dp at the sides, 14.5dp top and bottom) than
        // the collected one (0dp at the sides, 4dp top and bottom).
        binding.badge.setPadding(
                DensityUtils.dpToPx(getContext2(), place.isCollect() ? 0f : 10f),
                DensityUtils.dpToPx(getContext2(), place.isCollect() ? 4f : 14.5f),
                DensityUtils.dpToPx(getContext2(), place.isCollect() ? 0f : 10f),
                DensityUtils.dpToPx(getContext2(), place.isCollect() ? 4f : 14.5f));
        binding.badge.setContentDescription(getContext2().getString(place.isCollect() ? R.string.string_location_search_uncollect : R.string.string_location_search_collect_action));
    }

    // Places without a POI id are keyed by title and coordinates
    public final String placeKey(LocationAddress place) {
        // A place titled "Park" at 31.2, 121.5 with a blank POI id gets the key "Park|31.2|121.5".
        // Null fields appear as "null" in the key.
        String poiId = place.getPoiId();
        if (StringUtils.isBlank(poiId)) {
            return place.getTitle() + "|" + place.getLatitude() + "|" + place.getLongitude();
        }
        return poiId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

}
