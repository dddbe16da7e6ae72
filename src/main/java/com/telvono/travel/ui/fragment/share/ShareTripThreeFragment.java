/*
 * Renders a share trip in the third list style and turns it into an image on request. A sticky
 * ShareTripEntity from EventBus is stored in shareTrip and drawn into the on-screen RecyclerView
 * by populateList. A later String event makes the fragment build a second, detached RecyclerView
 * from the same stored trip and pass it to PlanShareActivity.captureAndShare. Registration happens
 * in initView and unregistration in onDestroy, so events arrive only between those calls.
 */
package com.telvono.travel.ui.fragment.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.SharePlanThreeAdapter;
import com.telvono.travel.databinding.FragmentShareTripThreeBinding;
import com.telvono.travel.databinding.LayoutFooterShareTripThreeBinding;
import com.telvono.travel.databinding.LayoutHeaderShareTripThreeBinding;
import com.telvono.travel.decoration.ShareTripThreeItemDecoration;
import com.telvono.travel.entity.share.ShareTripEntity;
import com.telvono.travel.entity.travel.DetailListTitleEntity;
import com.telvono.travel.ui.activity.share.PlanShareActivity;
import com.evretec.library.recyclerview.adapter.UniversalAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description 分享界面的行程，第3种布局的fragment
 */
public final class ShareTripThreeFragment extends BaseShareFragment<FragmentShareTripThreeBinding> {

    public ShareTripEntity shareTrip;
    public List tripItems = new ArrayList();

    /**
     * Sticky, so a ShareTripEntity posted before this fragment registered is delivered when
     * initView registers it; it runs on the main thread because it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void eventShareData(ShareTripEntity shareTripEntity) {
        this.shareTrip = shareTripEntity;
        populateList(getBinding().recyclerView);
        // Two nested posts wait for the work already queued on the root view and then on the list,
        // so the inherited isAllContentVisible check runs after the new items are laid out; if it
        // passes, the hint text is hidden.
        getBinding().getRoot().post(() -> getBinding().recyclerView.post(() -> updateFooterVisibility(ShareTripThreeFragment.this)));
    }

    /**
     * @param powerToShare 分享/保存图片至本地
     * @Description 分享图片以及保存图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventShareOperation(String powerToShare) {
        // Both checks make a fragment that is not on screen and resumed ignore the share request.
        if (!isVisible()) {
            return;
        }
        if (!isResumed()) {
            return;
        }
        final var activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof PlanShareActivity) {
            //将行程fragment数据保存为bitmap
            RecyclerView recyclerView = new RecyclerView(requireContext());
            populateList(recyclerView);
            ((PlanShareActivity) activity).captureAndShare(recyclerView, powerToShare, 0, "行程id_v3");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the user starts dragging, the hint text is hidden; nothing in this class
                // shows it again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 用户拖动操作开始
                    getBinding().textView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateFooterVisibility(ShareTripThreeFragment shareTripThreeFragment) {
        if (shareTripThreeFragment.isAllContentVisible(shareTripThreeFragment.getBinding().recyclerView)) {
            shareTripThreeFragment.getBinding().textView.setVisibility(View.GONE);
        }
    }

    // 第三种样式的分享列表
    private void populateList(RecyclerView recyclerView) {
        final var shareTrip = this.shareTrip;
        if (shareTrip == null) return;

        // A new adapter is created on each call, so the list's previous header, footer and data
        // are replaced rather than added to.
        UniversalAdapter<DetailListTitleEntity, ViewHolder> shareAdapter = new SharePlanThreeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Walks from the end so that removing an entry does not shift the indices still to visit;
        // only this style's decorations are removed, so repeated calls do not stack them.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof ShareTripThreeItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // The height always comes from the on-screen list, even when filling the detached capture
        // list.
        recyclerView.addItemDecoration(new ShareTripThreeItemDecoration(getBinding().recyclerView.getMeasuredHeight()));
        recyclerView.setAdapter(shareAdapter);

        // 底部View
        var footerView = LayoutFooterShareTripThreeBinding.inflate(getLayoutInflater(), recyclerView, false);

        // 头部View
        var headerView = LayoutHeaderShareTripThreeBinding.inflate(getLayoutInflater(), recyclerView, false);
        headerView.thirdText.setText(shareTrip.getTitle());
        // For a 3-day trip the days string receives 3 and 2, and the trip-count string is appended
        // after two spaces.
        headerView.secondText.setText(getString(R.string.insert_the_itinerary_trips, shareTrip.getTotalDays(), shareTrip.getTotalDays() - 1) + "  " + getString(R.string.times, shareTrip.getTotalTripCount()));
        headerView.firstText.setText(getString(R.string.mileage_hint, shareTrip.getMileage()));

        final var tripList = shareTrip.getTripList();
        var destination = new ArrayList();
        // Only DetailListTitleEntity items are kept from the trip list; any other entry type never
        // reaches the adapter.
        for (var item : tripList) {
            if (item instanceof DetailListTitleEntity) {
                destination.add(item);
            }
        }
        shareAdapter.setData(destination);
        shareAdapter.addFooterView(footerView.getRoot());
        shareAdapter.addHeaderView(headerView.getRoot());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
