/*
 * Shows one trip day as a title, a vertical list of locations and a header whose height follows a
 * photo count. The constructor inflates the layout and attaches the list to a single adapter once.
 * Each bind() call then sets the title, either hides the list or loads it, and resizes the header.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.DetailTripDayLocationAdapter;
import com.telvono.travel.databinding.LayoutDetailTripDayBinding;
import com.telvono.travel.entity.album.TripAlbumInfo;
import com.evretec.library.recyclerview.decoration.LinearItemDecoration;

import unnamed.DateUtils2;
import unnamed.DensityUtils;

public final class DetailTripDayView extends LinearLayout {

    public LayoutDetailTripDayBinding binding;
    public final DetailTripDayLocationAdapter locationAdapter = new DetailTripDayLocationAdapter();

    public DetailTripDayView(Context context) {
        this(context, null);
    }

    public DetailTripDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailTripDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        binding = LayoutDetailTripDayBinding.inflate(LayoutInflater.from(getContext()), this, true);
        RecyclerView tripList = binding.tripList;
        tripList.setLayoutManager(new LinearLayoutManager(tripList.getContext()));
        tripList.addItemDecoration(new LinearItemDecoration(tripList.getContext()).setSpacingDp(3.0F));
        tripList.setAdapter(locationAdapter);
    }

    public final void bind(@NonNull TripAlbumInfo tripAlbumInfo, final boolean hideItems) {
        // A positive time is shown as month.day plus the short weekday; zero or a negative time
        // falls back to a string built from the day number.
        binding.dayTitle.setText(
                tripAlbumInfo.getTime() > 0
                        ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, tripAlbumInfo.getTime(), "M.d EE", null, 4, null)
                        : getContext().getString(R.string.detail_travel_day_sub_title, tripAlbumInfo.getDay())
        );
        if (hideItems) {
            binding.tripList.setVisibility(GONE);
        } else {
            binding.tripList.setVisibility(VISIBLE);
            // New data is only loaded while the list is shown; when it is hidden, the adapter
            // keeps what it last held.
            locationAdapter.setData(tripAlbumInfo.getLocation());
        }
        // Three items per row, rounded up: a count of 7 gives (7+2)/3 = 3 rows, and a count of 0
        // gives 0 rows.
        final int row = (tripAlbumInfo.getCount() + 2) / 3;
        final int albumItemGap = 5;
        final int headerItemHeight = 84;
        // Rows are 84 dp each, with 5 dp between them: 3 rows give 252 + 10 = 262 dp, and 0 rows
        // give 0 because the gap count is clamped at zero.
        int height = DensityUtils.dpToPx(getContext(), Math.max(row - 1, 0) * albumItemGap) + DensityUtils.dpToPx(getContext(), row * headerItemHeight);

        @SuppressWarnings("DataFlowIssue")
        RelativeLayout.LayoutParams headerLp = (RelativeLayout.LayoutParams) binding.dayHeader.getLayoutParams();
        headerLp.height = height;
        binding.dayHeader.setLayoutParams(headerLp);
    }
}
