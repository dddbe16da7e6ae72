/*
 * Builds a shareable luggage list. A sticky ShareLuggageEntity arriving over EventBus is stored.
 * It is then rendered into the on-screen RecyclerView as a header with title and trip totals, one
 * row per luggage category, and a footer. When a String share operation is posted while this
 * fragment is visible and resumed, the same setup fills a new detached RecyclerView. That recycler
 * is handed to PlanShareActivity.captureAndShare. The luggage field is the shared state:
 * setupRecyclerView returns without doing anything until bindData has set it.
 */
package com.telvono.travel.ui.fragment.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.travel.R;

import com.telvono.travel.adapter.ShareLuggageOneAdapter;
import com.telvono.travel.databinding.FragmentShareLuggageOneBinding;
import com.telvono.travel.databinding.LayoutFooterShareLuggageOneBinding;
import com.telvono.travel.databinding.LayoutHeaderShareLuggageOneBinding;
import com.telvono.travel.decoration.ShareLuggageOneDecoration;
import com.telvono.travel.entity.share.ShareLuggageDataEntity;
import com.telvono.travel.entity.share.ShareLuggageEntity;
import com.telvono.travel.ui.activity.share.PlanShareActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.ListUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * 行李
 * 生成分享图的方式
 */
@AndroidEntryPoint
public final class ShareLuggageOneFragment extends Hilt_ShareLuggageOneFragment<FragmentShareLuggageOneBinding> {

    /**
     * Last luggage data received. It is null until the first sticky event is bound, and it is read
     * by every later setupRecyclerView call, including the ones that build share captures.
     */
    public ShareLuggageEntity luggage;

    @Override
    public void initView(Bundle savedInstanceState) {

        // Registering here also delivers any sticky ShareLuggageEntity that was already posted, so
        // data posted before this fragment existed still reaches eventShareData.
        EventBus.getDefault().register(this);


        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The hint text is hidden as soon as the user starts dragging the list, and
                // nothing here shows it again when scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    getBinding().textView.setVisibility(View.GONE);
                }
            }
        });

    }

    private void bindData(ShareLuggageEntity luggage) {
        this.luggage = luggage;
        setupRecyclerView(getBinding().recyclerView);
        // The check is posted so it runs after the new rows are laid out. If the whole list
        // already fits, there is nothing to scroll and the hint is hidden without waiting for a
        // drag.
        getBinding().recyclerView.post(() -> {
            if (isAllContentVisible(getBinding().recyclerView)) {
                getBinding().textView.setVisibility(View.GONE);
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventShareData(ShareLuggageEntity luggage) {
        // Binding is posted to the root view rather than run inline, so it runs after the current
        // main-thread work. This matters because setupRecyclerView reads the recycler's measured
        // height for its decoration.
        getBinding().getRoot().post(() -> {
            bindData(luggage);
        });
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        if (luggage == null) return;
        ShareLuggageOneAdapter shareLuggageOneAdapter = new ShareLuggageOneAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The decoration always takes the on-screen recycler's measured height, even when the
        // detached share copy is being built, so both lists are sized the same way.
        recyclerView.addItemDecoration(new ShareLuggageOneDecoration(getBinding().recyclerView.getMeasuredHeight()));
        recyclerView.setAdapter(shareLuggageOneAdapter);
        LayoutFooterShareLuggageOneBinding footer = LayoutFooterShareLuggageOneBinding.inflate(getLayoutInflater(), recyclerView, false);
        LayoutHeaderShareLuggageOneBinding header = LayoutHeaderShareLuggageOneBinding.inflate(getLayoutInflater(), recyclerView, false);
        header.thirdText.setText(luggage.getTitle());
        header.firstText.setText(getString(R.string.string_share_trip_mileage_count, luggage.getTotalTripCount(), luggage.getMileage()));
        // The duration string receives the day count and one less, e.g. 5 days gives 5 and 4.
        header.secondText.setText(getString(R.string.string_travel_duration, luggage.getTotalDays(), luggage.getTotalDays() - 1));
        shareLuggageOneAdapter.addFooterView(footer.getRoot());
        shareLuggageOneAdapter.addHeaderView(header.getRoot());
        List<ShareLuggageDataEntity> temp = new ArrayList<>();
        // Each map entry becomes one row: the key stays as the row label and its list of items is
        // joined with the "、" separator, e.g. ["a", "b"] becomes "a、b".
        for (Map.Entry<String, List<String>> entry : luggage.getMapLuggage().entrySet()) {
            String key = entry.getKey();
            String luggage = ListUtils.joinToString$default(entry.getValue(), "、", null, null, 0, null, null, 62, null);
            temp.add(new ShareLuggageDataEntity(key, luggage));
        }
        shareLuggageOneAdapter.setData(temp);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventShareOperation(String operation) {
        // Every registered fragment receives the same String event; only one that is visible and
        // resumed builds and shares an image.
        if (isVisible() && isResumed()) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof PlanShareActivity) {
                // A new detached RecyclerView is filled so the on-screen list is left as it is. It
                // is passed with 3 as the third argument, where the map and trip fragments pass 1
                // and 0.
                RecyclerView recyclerView = new RecyclerView(requireContext());
                setupRecyclerView(recyclerView);
                ((PlanShareActivity) activity).captureAndShare(recyclerView, operation, 3, "");
            }
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
