/*
 * Shows a trip bill as a scrolling list and produces a capture of the same list for sharing. Bill
 * data arrives as a sticky EventBus event, and the list is built on the main thread after layout.
 * A String event then builds a second, off-screen list from the same data and passes it to
 * PlanShareActivity.captureAndShare. Registration happens in initView and unregistration in
 * onDestroy.
 */
package com.telvono.travel.ui.fragment.share;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.ShareBillOneAdapter;
import com.telvono.travel.databinding.FragmentShareBillOneBinding;
import com.telvono.travel.databinding.LayoutFooterShareBillOneBinding;
import com.telvono.travel.databinding.LayoutHeaderShareBillOneBinding;
import com.telvono.travel.decoration.ShareTripBillOneItemDecoration;
import com.telvono.travel.entity.share.ShareBillEntity;
import com.telvono.travel.entity.share.ShareCateBillEntity;
import com.telvono.travel.ui.activity.share.PlanShareActivity;
import com.evretec.library.recyclerview.adapter.UniversalAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.text.DecimalFormat;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public final class ShareBillOneFragment extends Hilt_ShareBillOneFragment<FragmentShareBillOneBinding> {

    /**
     * Latest bill from the sticky event; null until then, and setupBillList does nothing while it
     * is null.
     */
    public ShareBillEntity bill;

    /**
     * Because the event is sticky, the last posted ShareBillEntity is delivered as soon as
     * initView registers, even if it was sent before this fragment existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void eventShareData(ShareBillEntity data) {
        // Posted to the root view so the work runs after layout; the item decoration reads the
        // list's measured height, which is 0 before measuring.
        getBinding().getRoot().post(()->{
            this.bill = data;
            setupBillList(getBinding().recyclerView);
            // A second post waits until the list has laid out its new items, since the visibility
            // check reads completely visible positions.
            getBinding().recyclerView.post(()->{
                // 判断是否全部可见
                if (isAllContentVisible(getBinding().recyclerView)) {
                    getBinding().textView.setVisibility(View.GONE);
                }
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventShareOperation(String operation) {
        // Operation events are not sticky and go to every registered subscriber, so only the share
        // page that is shown and resumed acts on one.
        if (isVisible() && isResumed()) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof PlanShareActivity) {
                // A new list, not the one on screen, is filled and passed on, so the capture holds
                // its own adapter, header and footer.
                RecyclerView rv =new RecyclerView(requireContext());
                rv.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.app_bg_color));
                setupBillList(rv);
                ((PlanShareActivity) activity).captureAndShare(rv, operation, 2, "");
            }
        }
    }

    private void setupBillList(RecyclerView rv) {
        ShareBillEntity bill = this.bill;
        if (bill != null) {
            // A new adapter is built on every call, so a repeat call replaces the list contents
            // instead of appending to them.
            UniversalAdapter<ShareCateBillEntity, ViewHolder> billAdapter = new ShareBillOneAdapter();
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));

            // Always sized from the on-screen list's measured height, even when rv is the
            // off-screen capture list.
            rv.addItemDecoration(new ShareTripBillOneItemDecoration(getBinding().recyclerView.getMeasuredHeight()));

            rv.setAdapter(billAdapter);

            LayoutFooterShareBillOneBinding footerBinding = LayoutFooterShareBillOneBinding.inflate(getLayoutInflater(), rv, false);
            LayoutHeaderShareBillOneBinding headerBinding = LayoutHeaderShareBillOneBinding.inflate(getLayoutInflater(), rv,  false);

            footerBinding.label.setText(getString(R.string.Receipt_bill_receive));
            headerBinding.noPaddingTextView2.setText(bill.getTitle());
            // The absolute value is formatted with grouping and up to two decimals: -1234.5
            // becomes 1,234.5 and 1000 becomes 1,000.
            headerBinding.noPaddingTextView4.setText(getString(R.string.dollar_sign, new DecimalFormat("#,##0.##").format(Math.abs(bill.getTotalMoney()))));
            // Passes the day count and one less; for example 5 days gives 5 and 4.
            headerBinding.noPaddingTextView1.setText(getString(R.string.Proposals_Trip_Planning_contain_days,
                    bill.getTotalDays(), bill.getTotalDays() - 1));

            // footer first, then header
            billAdapter.addFooterView(footerBinding.getRoot());
            billAdapter.addHeaderView(headerBinding.getRoot());

            // Items are set after the header and footer are attached, so the first bind already
            // includes them.
            billAdapter.setData(bill.getCateBillList());
        }
    }

    @Override
    public void initView(Bundle savedState) {
        // Registering here delivers any pending sticky ShareBillEntity right away through
        // eventShareData.
        EventBus.getDefault().register(this);

        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the user starts dragging, the text is hidden, the same as when the whole
                // list fits without scrolling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    getBinding().textView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
