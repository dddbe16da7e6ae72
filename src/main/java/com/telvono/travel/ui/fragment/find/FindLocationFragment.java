/*
 * Shows two pages in a ViewPager2, paired with a TabLayout whose tabs use a custom view titled
 * from the hotspot string array.
 */
package com.telvono.travel.ui.fragment.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvono.travel.R;
import com.telvono.travel.databinding.FragmentFindLocationBinding;

import unnamed.DensityUtils;

/**
 * 发现页面
 */
public final class FindLocationFragment
        extends Hilt_FindLocationFragment<FragmentFindLocationBinding> {

    /**
     * Builds the custom view for the tab at index from spots[index]; spots needs at least as many
     * entries as there are pages (two), or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static void configureTab(FindLocationFragment find, String[] spots, TabLayout.Tab tab, int index) {
        // Inflated with a null root, so layout attributes on the item's root that depend on a
        // parent are not applied.
        View view = LayoutInflater.from(find.getContext()).inflate(R.layout.view_find_location_item, null);
        TextView text = view.findViewById(R.id.tv_title);
        text.setText(spots[index]);
        if (0 == index) {
            // The cast requires tv_title to sit directly inside a RelativeLayout in
            // view_find_location_item.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) text.getLayoutParams();
            // Only the first tab's title is pushed in from the left, by dpToPx(find, 20); the
            // other tabs keep the layout's margins.
            layoutParams.setMargins(DensityUtils.dpToPx(find, 20), 0, 0, 0);
            text.setLayoutParams(layoutParams);
        }
        tab.setCustomView(view);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Built on this fragment, so the pages live under its child fragment manager and
        // lifecycle. Position 0 is domestic, any other is foreign.
        getBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new DomesticFragment() : new ForeignFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        String[] cities = getResources().getStringArray(R.array.hotspot);

        // attach() must follow setAdapter, since TabLayoutMediator needs the pager's adapter; the
        // true flag re-creates the tabs when the adapter's data changes.
        new TabLayoutMediator(getBinding().tabLayout,
                getBinding().viewPager,
                true,
                (tab, index) -> configureTab(this, cities, tab, index)
        ).attach();
    }
}
