/*
 * Shows a share trip in the second list style and captures it as an image on request. The sticky
 * ShareTripEntity is stored and drawn inside a posted runnable, after which a second post checks
 * whether the hint text can be hidden. A String event builds a detached RecyclerView from the
 * stored trip and passes it to PlanShareActivity.captureAndShare. EventBus registration lasts from
 * initView to onDestroy.
 */
package com.telvono.travel.ui.fragment.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.SharePlanTwoAdapter;
import com.telvono.travel.databinding.FragmentShareTripTwoBinding;
import com.telvono.travel.databinding.LayoutFooterShareTripTwoBinding;
import com.telvono.travel.databinding.LayoutHeaderShareTripTwoBinding;
import com.telvono.travel.decoration.ShareTripTwoDecoration;
import com.telvono.travel.entity.share.ShareTripEntity;
import com.telvono.travel.ui.activity.share.PlanShareActivity;
import com.evretec.library.recyclerview.adapter.UniversalAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description 分享界面的行程，第2种布局的fragment
 */
public final class ShareTripTwoFragment extends BaseShareFragment<FragmentShareTripTwoBinding> {

    public ShareTripEntity shareTrip;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void eventShareData(ShareTripEntity shareTripEntity) {
        // Storing the trip and filling the list are both deferred to the root view's queue, so a
        // sticky event delivered during registration in initView is drawn only after the work
        // already queued there.
        getBinding().getRoot().post(() -> {
            shareTrip = shareTripEntity;
            populateList(getBinding().recyclerView);
            // The inner post waits for the list to lay out its new items before the inherited
            // visibility check; if it passes, the hint is hidden.
            getBinding().recyclerView.post(() -> {
                if (isAllContentVisible(getBinding().recyclerView)) {
                    getBinding().textView.setVisibility(View.GONE);
                }
            });
        });
    }

    /**
     * @param powerToShare 分享/保存图片至本地
     * @Description 分享图片以及保存图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventShareOperation(String powerToShare) {
        // A fragment that is hidden or not resumed ignores the share request.
        if (!isVisible()) {
            return;
        }
        if (!isResumed()) {
            return;
        }

        // The detached list is filled before the activity check; if shareTrip is still null,
        // populateList leaves it without a layout manager or an adapter.
        RecyclerView sharePlanRv = new RecyclerView(requireContext());
        populateList(sharePlanRv);
        final var activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof PlanShareActivity) {
            //将行程fragment数据保存为bitmap
            ((PlanShareActivity) activity).captureAndShare(sharePlanRv, powerToShare, 0, "行程id_v2");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging hides the hint; nothing here shows it again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 用户拖动操作开始
                    getBinding().textView.setVisibility(View.GONE);
                }
            }
        });
    }

    // 第二种样式的分享列表
    private void populateList(RecyclerView recyclerView) {
        final var shareTrip = this.shareTrip;
        if (shareTrip == null) return;

        UniversalAdapter<Object, ViewHolder> shareAdapter = new SharePlanTwoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // All decorations, not only this style's, are removed from index 0 until none remain, so
        // repeated calls leave exactly one ShareTripTwoDecoration.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // The measured height of the on-screen list is used for both the visible and the detached
        // list; requireNonNull throws if the list has no context.
        recyclerView.addItemDecoration(new ShareTripTwoDecoration(getBinding().recyclerView.getMeasuredHeight(), Objects.requireNonNull(recyclerView.getContext())));
        recyclerView.setAdapter(shareAdapter);

        // 头部View
        var headerView = LayoutHeaderShareTripTwoBinding.inflate(getLayoutInflater(), recyclerView, false);
        headerView.plainText.setText(shareTrip.getTitle());
        // For a 4-day trip the days string receives 4 and 3; the trip count goes into a separate
        // text view.
        headerView.firstText.setText(getString(R.string.insert_the_itinerary_trips, shareTrip.getTotalDays(), shareTrip.getTotalDays() - 1));
        headerView.secondText.setText(getString(R.string.times, shareTrip.getTotalTripCount()));

        // 底部View
        var footerView = LayoutFooterShareTripTwoBinding.inflate(getLayoutInflater(), recyclerView, false);

        shareAdapter.addHeaderView(headerView.getRoot());
        shareAdapter.addFooterView(footerView.getRoot());
        // The whole trip list is passed unfiltered to the Object-typed adapter, after the header
        // and footer are attached.
        shareAdapter.setData(shareTrip.getTripList());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
