/*
 * Hosts the plan share pages in a ViewPager2. The TYPE argument picks the first page and the page
 * count: a trip share shows three trip pages with a capsule indicator, and every other type shows
 * one page with the indicator hidden. The adapter reads shareType only after initView sets it.
 */
package com.telvono.travel.ui.fragment.share;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.telvono.travel.base.BaseFragment;
import com.telvono.travel.databinding.FragmentPlanShareBinding;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 计划分享界面
 */
public final class PlanShareFragment extends BaseFragment<FragmentPlanShareBinding> implements CustomAdapt {
    /**
     * Only 0 is treated specially; the page builder sends any value other than 0, 1 or 2 to the
     * luggage page.
     */
    public int shareType;// 分享类型，0行程，1地图，2账单，3行李
    public static final int getShareType(PlanShareFragment planShareFragment) {
        return planShareFragment.shareType;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 493;// 设计稿的宽
    }

    @Override
    public void initView(Bundle savedState) {
        // Defaults to 0, the three-page trip share, when the fragment has no arguments or no TYPE
        // key.
        this.shareType = getArguments() != null ? getArguments().getInt("TYPE") : 0;
        ViewPager2 viewPager = getBinding().viewPager;
        // The adapter never has more than 3 pages, so a limit of 5 keeps them all alive once
        // created.
        viewPager.setOffscreenPageLimit(5);// 缓存5页
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        int type = PlanShareFragment.getShareType(PlanShareFragment.this);
                        // 0 gives the trip page, 1 the map page, 2 the bill page, and anything
                        // else, for example 3 or 7, the luggage page.
                        return type != 0 ? type != 1 ? type != 2 ? new ShareLuggageOneFragment() : new ShareBillOneFragment() : new ShareMapOneFragment()
                                : new ShareTripOneFragment();
                    // Positions 1 and 2 are reached only for trip shares, because getItemCount
                    // returns 1 for every other type.
                    case 1:
                        return new ShareTripTwoFragment();
                    default:// case 2:
                        return new ShareTripThreeFragment();
                }
            }

            @Override
            public int getItemCount() {
                return PlanShareFragment.getShareType(PlanShareFragment.this) == 0 ? 3 : 1;
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                PlanShareFragment.this.getBinding().indicator.setCurrentSelectedPosition(viewPager.getCurrentItem());
            }
        });
        // INVISIBLE rather than GONE, so the layout keeps the indicator's space on single-page
        // shares.
        if (shareType != 0) {
            getBinding().indicator.setVisibility(View.INVISIBLE);
        } else {
            getBinding().indicator.setIndicatorItemCount(3);
            getBinding().indicator.setCircleRadius(3.5f);
            getBinding().indicator.setCapsuleWidth(20.0f);
            getBinding().indicator.setSpacing(7.0f);
            getBinding().indicator.setSelectedShape(1);
            // Redraws after all the shape settings are applied, so the change shows even if the
            // indicator has already drawn.
            getBinding().indicator.postInvalidate();
        }
    }
}
