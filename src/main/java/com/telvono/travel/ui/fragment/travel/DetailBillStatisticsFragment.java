/*
 * Shows a bill list under a statistics header, with data pushed in from a parent
 * DetailBillFragment. setData may arrive before or after the view exists: it stores bills,
 * categories and totalAmount, and refreshViews applies them only once a binding is present, which
 * initView also calls at its end. The adapter is a field that outlives each view, so onDestroyView
 * removes the header that initView adds and detaches the adapter.
 */
package com.telvono.travel.ui.fragment.travel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvono.travel.adapter.DetailBillAdapter;
import com.telvono.travel.base.BaseFragment;
import com.telvono.travel.databinding.FragmentDetailBillStatisticsBinding;
import com.telvono.travel.databinding.HeaderDetailBillStatisticsBinding;
import com.telvono.travel.decoration.TravelBillDecoration;
import com.telvono.travel.entity.bill.BillCateEntity;
import com.telvono.travel.ui.activity.bill.BillEditActivity;
import com.telvono.travel.ui.view.bill.BillStatisticsHeaderView;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ItemBinder2;

public final class DetailBillStatisticsFragment extends BaseFragment<FragmentDetailBillStatisticsBinding> {

    public final DetailBillAdapter adapter = new DetailBillAdapter(1);

    public HeaderDetailBillStatisticsBinding headerBinding;

    public List bills = new ArrayList<>();

    /**
     * Starts as an empty list, so the header can show a summary before setData is called.
     */
    public List categories = CollectionsKt.emptyList();


    public double totalAmount;

    @Override
    public void initView(Bundle savedInstanceState) {
        var recyclerView = getBinding().rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TravelBillDecoration(20F));


        headerBinding = HeaderDetailBillStatisticsBinding.inflate(getLayoutInflater(), getBinding().rv, false);
        adapter.addHeaderView(headerBinding.getRoot());
        adapter.setHeaderFooterEnabled(true, false);
        // Only BillCateEntity rows get a click handler, which opens the edit screen for the
        // clicked item with 0 as the last argument.
        adapter.setBindListener(new ItemBinder2<Object>() {
            @Override
            public void onBind(ViewHolder holder, Object item, int position) {
                if (item instanceof BillCateEntity) {
                    holder.setOnItemClickListener((view, bill, index) -> BillEditActivity.Companion.startEdit(getContext(), (BillCateEntity) bill, 0));
                }
            }
        });

        Fragment parent = getParentFragment();
        DetailBillFragment parentFragment = null;

        if (parent instanceof DetailBillFragment) {
            parentFragment = ((DetailBillFragment) parent);
        }
        // Registers this child with a DetailBillFragment parent; any other parent type is ignored.
        // refreshViews then shows data stored before the view existed.
        if (parentFragment != null) {
            parentFragment.syncStatisticsChild(this);
        }
        refreshViews();
    }

    @Override
    public void onDestroyView() {
        // The adapter field survives view destruction, so the old header is removed and the
        // adapter detached before a new view is built.
        if (headerBinding != null) adapter.removeHeaderView(headerBinding.getRoot());
        headerBinding = null;
        getBinding().rv.setAdapter(null);
        super.onDestroyView();
    }

    public final void setData(List billEntities, List billStatisticsItems, double totalAmount) {
        bills = billEntities;
        categories = billStatisticsItems;
        this.totalAmount = totalAmount;
        refreshViews();
    }

    private void refreshViews() {
        // Before initView or after the view is destroyed there is no binding, so stored data waits
        // for the next refresh.
        if (hasBinding()) {
            adapter.setData(bills);
            HeaderDetailBillStatisticsBinding binding = headerBinding;
            if (binding != null) {
                BillStatisticsHeaderView statisticsHeader = binding.statisticsHeader;
                if (statisticsHeader != null) {
                    statisticsHeader.showSummary(categories, totalAmount);
                }
            }
        }
    }

    public final void setAdapterEnabled(boolean hideStatus) {
        adapter.setHideStatus(hideStatus);
    }
}
