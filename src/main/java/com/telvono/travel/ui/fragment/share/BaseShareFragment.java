/*
 * Base for the share pages: it scales layouts with AutoSize against a 493dp-wide design, and it
 * reports whether a RecyclerView shows every item completely, which subclasses use to decide on
 * hiding views.
 */
package com.telvono.travel.ui.fragment.share;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseFragment;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseShareFragment<T extends ViewBinding> extends BaseFragment<T> implements CustomAdapt {
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // Design width in dp; AutoSize scales by screen width against it because isBaseOnWidth
        // returns true.
        return 493;
    }

    /**
     * 判断recyclerview里的内容是否全部可见
     * @param recyclerView
     * @return true，可见
     */
    public final boolean isAllContentVisible(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Casts without a check, so the list must use a LinearLayoutManager; any other layout
        // manager throws ClassCastException.
        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();

        // An adapter with no items always counts as fully visible.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 0) {
            return true;
        }

        // With 5 items, first 0 and last 4 gives true; if item 4 is only partly on screen, the
        // last position comes back as 3 and the result is false.
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == (recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0) - 1) {
            return true;
        }
        return false;
    }
}
