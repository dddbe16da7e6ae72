/*
 * Builds a shareable trip list. A sticky ShareTripEntity from EventBus is stored in trip and
 * rendered into the on-screen RecyclerView as a header of title, trip count and duration, followed
 * by the trip rows and a footer. When a String share operation arrives while this fragment is
 * visible and resumed, the same setup fills a new detached RecyclerView for
 * PlanShareActivity.captureAndShare. setupRecyclerView does nothing until trip is set. A hint text
 * is hidden once the user drags the list, or once the whole list fits on screen.
 */
package com.telvono.travel.ui.fragment.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.travel.R;

import com.telvono.travel.adapter.ShareTripOneAdapter;
import com.telvono.travel.databinding.FragmentShareTripOneBinding;
import com.telvono.travel.databinding.LayoutFooterShareTripOneBinding;
import com.telvono.travel.databinding.LayoutHeaderShareTripOneBinding;
import com.telvono.travel.decoration.ShareTripOneItemDecoration;
import com.telvono.travel.entity.share.ShareTripEntity;
import com.telvono.travel.ui.activity.share.PlanShareActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 行程
 * 生成分享图的方式
 */
public final class ShareTripOneFragment extends BaseShareFragment<FragmentShareTripOneBinding> {


    /**
     * Latest trip data: null until the first sticky event, then set directly on delivery before
     * the deferred view update runs.
     */
    public ShareTripEntity trip;


    @Override
    public void initView(Bundle savedInstanceState) {
        // Registering also delivers any sticky ShareTripEntity already posted, so eventShareData
        // can run during initView.
        EventBus.getDefault().register(this);
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    getBinding().textView.setVisibility(View.GONE);
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventShareData(ShareTripEntity tripEntity) {
        // Trip is stored before the update is posted, so a share operation arriving before the
        // posted update runs can still build its image.
        this.trip = tripEntity;
        getBinding().getRoot().post(() -> {
            updateView();
        });
    }

    private void updateView() {
        setupRecyclerView(getBinding().recyclerView);
        getBinding().recyclerView.post(() -> {
            if (isAllContentVisible(getBinding().recyclerView)) {
                getBinding().textView.setVisibility(View.GONE);
            }
        });

    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        if (trip == null) return;
        ShareTripOneAdapter adapter = new ShareTripOneAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        // Existing trip decorations are removed from the last index down, so each removal leaves
        // the indices still to be checked unchanged. This keeps repeated calls on the same
        // recycler from accumulating decorations.
        for (int i = itemDecorationCount - 1; i > -1; i--) {
            RecyclerView.ItemDecoration itemDecoration = recyclerView.getItemDecorationAt(i);
            if (itemDecoration instanceof ShareTripOneItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(new ShareTripOneItemDecoration(getBinding().recyclerView.getMeasuredHeight()));
        recyclerView.setAdapter(adapter);
        LayoutHeaderShareTripOneBinding header = LayoutHeaderShareTripOneBinding.inflate(getLayoutInflater(), recyclerView, false);
        header.titleText.setText(trip.getTitle());
        header.firstText.setText(getString(R.string.string_share_trip_one_trip_count, trip.getTotalTripCount()));
        // The duration receives total days and one less, e.g. 3 days gives 3 and 2.
        header.secondText.setText(getString(R.string.string_travel_duration, trip.getTotalDays(), trip.getTotalDays() - 1));
        LayoutFooterShareTripOneBinding footer = LayoutFooterShareTripOneBinding.inflate(getLayoutInflater(), recyclerView, false);
        adapter.setData(trip.getTripList());
        adapter.addHeaderView(header.getRoot());
        adapter.addFooterView(footer.getRoot());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventShareOperation(String operation) {
        // Every registered fragment receives the same String event; only one that is visible and
        // resumed builds and shares an image.
        if (isVisible() && isResumed()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // A fresh recycler is filled so the on-screen list is left untouched. It is passed
                // with 0 and a fixed id string, where the luggage and map fragments pass 3 and 1.
                RecyclerView recyclerView = new RecyclerView(requireContext());
                setupRecyclerView(recyclerView);
                if (activity instanceof PlanShareActivity) {
                    ((PlanShareActivity) activity).captureAndShare(recyclerView, operation, 0, "行程id_v1");
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
