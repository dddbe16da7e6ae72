/*
 * Shows a checklist of common luggage items for AddLuggageActivity and keeps each item's added
 * flag in step with the host's luggage list. initView reads the items from the arguments and wires
 * the RecyclerView. A tap marks an item and asks the host to show a hint bubble. onResume and
 * markAddedLuggage recompute every flag from a list of names.
 */
package com.telvono.travel.ui.fragment.luggage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.CommonLuggageAdapter;
import com.telvono.travel.base.BaseFragment;
import com.telvono.travel.databinding.FragmentCommonLuggageBinding;
import com.telvono.travel.entity.luggage.CommonLuggage;
import com.telvono.travel.ui.activity.luggage.AddLuggageActivity;
import com.evretec.library.recyclerview.decoration.LinearItemDecoration;

import java.util.List;

/**
 * 常规行李
 */
public final class CommonLuggageFragment extends BaseFragment<FragmentCommonLuggageBinding> {

    public final CommonLuggageAdapter adapter = new CommonLuggageAdapter();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        List<CommonLuggage> commonLuggageList = null;
        if (arguments != null) {
            // Items arrive as a parcelable list under the key "LIST"; with no arguments the list
            // stays null and is passed to the adapter as such.
            commonLuggageList = arguments.getParcelableArrayList("LIST");
        }
        RecyclerView rvLuggage = getBinding().luggageRv;
        rvLuggage.setLayoutManager(new LinearLayoutManager(rvLuggage.getContext()));
        rvLuggage.setAdapter(adapter);
        rvLuggage.addItemDecoration(new LinearItemDecoration(rvLuggage.getContext())
                .setSpacingDp(1f)
                .setDividerColorRes(R.color.color_D8D8D8)
        );
        adapter.setOnItemClickListener((view, item, position) -> {
            // Already-added items ignore taps, so repeated taps never show a second bubble for the
            // same item.
            if (item.isAdd()) {
                return;
            }
            item.setAdd(true);
            adapter.notifyItemChanged(position);
            int[] location = new int[2];
            // Screen coordinates are used so the host can place the bubble at the tapped row's
            // vertical position, location[1].
            view.getLocationOnScreen(location);
            AddLuggageActivity activity = (AddLuggageActivity) getContext();
            activity.showHintBubble(location[1], item.getName());
        });
        adapter.setData(commonLuggageList);
    }

    @Override
    public void onResume() {
        super.onResume();
        AddLuggageActivity parent = (AddLuggageActivity) getActivity();
        List<String> allLuggage = parent.getAllLuggage();
        List<CommonLuggage> currentData = adapter.getData();
        for (CommonLuggage cur : currentData) {
            // Flags are reset as well as set: with host names ["Umbrella"], only an item named
            // exactly Umbrella stays marked and all others are cleared.
            cur.setAdd(allLuggage.contains(cur.getName()));
        }
        adapter.notifyDataSetChanged();
    }

    public void markAddedLuggage(@NonNull List<String> addedLuggageNames) {
        List<CommonLuggage> currentData = adapter.getData();
        for (CommonLuggage cur : currentData) {
            cur.setAdd(addedLuggageNames.contains(cur.getName()));
        }
        adapter.notifyDataSetChanged();
    }
}
