/*
 * Builds a shareable bill summary as a list with a header and a footer. initViews inflates the
 * container, configures the RecyclerView, and inflates the header and footer bindings without
 * attaching them. setData installs a new adapter and fills the header with the title, absolute
 * total and day counts. It also fills the footer label, attaches both views to that adapter and
 * hands it the category bills. getShareView exposes the list.
 */
package com.telvono.travel.ui.view.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.ShareBillOneAdapter;
import com.telvono.travel.databinding.LayoutFooterShareBillOneBinding;
import com.telvono.travel.databinding.LayoutHeaderShareBillOneBinding;
import com.telvono.travel.databinding.LayoutShareRecyclerViewBinding;
import com.telvono.travel.decoration.ShareTripBillOneItemDecoration;
import com.telvono.travel.entity.share.ShareBillEntity;
import com.telvono.travel.entity.share.ShareCateBillEntity;
import com.evretec.library.recyclerview.adapter.UniversalAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.text.DecimalFormat;

import me.jessyan.autosize.internal.CustomAdapt;

import kotlin.jvm.internal.Intrinsics;

public final class ShareBillOneView extends RelativeLayout implements CustomAdapt {

    public LayoutShareRecyclerViewBinding binding;
    public LayoutHeaderShareBillOneBinding headerBinding;
    public LayoutFooterShareBillOneBinding footerBinding;

    /**
     * initViews installs this adapter, but setData swaps in a new local one, so after setData this
     * field no longer shows the data.
     */
    public final ShareBillOneAdapter adapter = new ShareBillOneAdapter();

    public ShareBillOneView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public ShareBillOneView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareBillOneView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutShareRecyclerViewBinding.inflate(inflater, this, true);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setBackgroundColor(ContextCompat.getColor(recyclerView.getContext(), R.color.app_background));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new ShareTripBillOneItemDecoration());
        recyclerView.setAdapter(adapter);

        // Both are inflated with the RecyclerView as parent but not attached, so they take its
        // layout params and are added later through the adapter in setData.
        setFooterBinding(LayoutFooterShareBillOneBinding.inflate(inflater, binding.recyclerView, false));
        setHeaderBinding(LayoutHeaderShareBillOneBinding.inflate(inflater, binding.recyclerView, false));

    }

    public final void setData(@NotNull ShareBillEntity billEntity) {
        UniversalAdapter<ShareCateBillEntity, ViewHolder> adapter = new ShareBillOneAdapter();

        // Each call sets a new layout manager, replacing the one from initViews.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        // initViews has already added a decoration, so this check keeps the count at 1 on every
        // call.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new ShareTripBillOneItemDecoration());
        binding.recyclerView.setAdapter(adapter);


        //footer
        getFooterBinding().label.setText(getContext().getString(R.string.total_bill));

        //header
        getHeaderBinding().noPaddingTextView2.setText(billEntity.getTitle());
        // Math.abs drops the sign before the value is formatted with grouping and up to two
        // decimals. For example, -1234.5 becomes "1,234.5" and 1200 becomes "1,200".
        getHeaderBinding().noPaddingTextView4.setText(getContext().getString(R.string.renminbi_dollar, new DecimalFormat("#,##0.##").format(Math.abs(billEntity.getTotalMoney()))));
        // four_days_trip receives the total days and one less, so 4 total days passes 4 and 3.
        getHeaderBinding().noPaddingTextView1.setText(getContext().getString(R.string.four_days_trip, billEntity.getTotalDays(), billEntity.getTotalDays() - 1));

        adapter.addFooterView(getFooterBinding().getRoot());
        adapter.addHeaderView(getHeaderBinding().getRoot());
        adapter.setData(billEntity.getCateBillList());
    }

    public final View getShareView() {
        return binding.recyclerView;
    }

    /**
     * Returns the binding set in initViews. If it is unset,
     * Intrinsics.throwUninitializedPropertyAccessException throws with the field name.
     */
    public final LayoutFooterShareBillOneBinding getFooterBinding() {
        LayoutFooterShareBillOneBinding layoutFooterShareBillOneBinding = this.footerBinding;
        if (layoutFooterShareBillOneBinding != null)
            return layoutFooterShareBillOneBinding;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("footerBinding");
            return null;
        }
    }

    /**
     * Only initViews calls this, so the getters below find a value once construction is done.
     */
    public final void setFooterBinding(@NotNull LayoutFooterShareBillOneBinding footerBinding) {
        this.footerBinding = footerBinding;
    }

    /**
     * Returns the binding set in initViews. If it is unset,
     * Intrinsics.throwUninitializedPropertyAccessException throws with the field name.
     */
    public final LayoutHeaderShareBillOneBinding getHeaderBinding() {
        LayoutHeaderShareBillOneBinding layoutHeaderShareBillOneBinding = this.headerBinding;
        if (layoutHeaderShareBillOneBinding != null)
            return layoutHeaderShareBillOneBinding;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            return null;
        }
    }

    public final void setHeaderBinding(@NotNull LayoutHeaderShareBillOneBinding headerBinding) {
        this.headerBinding = headerBinding;
    }

    /**
     * Uses the same width-based 493 dp design size as the map share card.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 493f;
    }
}
