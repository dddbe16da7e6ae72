/*
 * Lists luggage groups and their items for reordering, and turns the grouped data back into one
 * numbered list. `getData()` mixes `LuggageTitleEntity` group headers and `TravelLuggageEntity`
 * rows. `selectedPosition` chooses how a header is shown, both in `getItemType` and in
 * `onBindItem`. After the user reorders, `collectSortedLuggages` reads the headers' sub-items to
 * build the result.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.luggage.LuggageTitleEntity;
import com.telvono.travel.entity.travel.TravelLuggageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class LuggageSortAdapter extends BaseQuickAdapter<Object> {

    /**
     * Display mode, not a list index. At 0 a header uses the title layout and shows only its group
     * name. Any other value makes a header look like a luggage row that shows the group name and
     * its count.
     */
    public int selectedPosition;

    // Flattens the luggage of all groups, numbering the sort order across groups
    public final List collectSortedLuggages() {
        List list = new ArrayList();
        int i = 0;
        for (Object next : getData()) {
            if (next instanceof LuggageTitleEntity) {
                for (TravelLuggageEntity travelLuggageEntity : (List<TravelLuggageEntity>) ((LuggageTitleEntity) next).getSubItems()) {
                    // Numbers run on across groups and are written into the entities themselves.
                    // For example, groups of 2 and 3 items get sorts 0, 1 and then 2, 3, 4. Loose
                    // `TravelLuggageEntity` entries in `getData()` are skipped; only headers'
                    // sub-items are collected.
                    travelLuggageEntity.setSort(i++);
                    list.add(travelLuggageEntity);
                }
            }
        }
        return list;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int i) {
        selectedPosition = i;
    }

    @Override
    public int getItemType(Object item, int position) {
        if (item instanceof TravelLuggageEntity) {
            return R.layout.item_rlv_sort_luggage;
        } else if (selectedPosition == 0) {
            return R.layout.item_rlv_sort_luggage_title;
        } else {
            return R.layout.item_rlv_sort_luggage;
        }
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, Object item, int i) {
        if (item instanceof TravelLuggageEntity) {
            viewHolder.setText(R.id.tvName, ((TravelLuggageEntity) item).getName());
        } else if (item instanceof LuggageTitleEntity) {
            if (selectedPosition == 0) {
                viewHolder.setText(R.id.tvTitle, ((LuggageTitleEntity) item).getGroup());
            } else {
                LuggageTitleEntity luggageTitleEntity = (LuggageTitleEntity) item;
                viewHolder.setText(R.id.tvName, getContext2().getString(R.string.string_rlv_luggage_title, luggageTitleEntity.getGroup(), Integer.valueOf(luggageTitleEntity.getCount())));
            }
        }
    }
}
