/*
 * Switches the staggered recommend footer between states. Loading shows only the loading text,
 * no-data shows only the end marker, and a failed or finished load hides both views.
 */
package com.telvono.travel.callback.empty;

import android.view.View;

import com.telvono.travel.R;

import unnamed.LoadableView;

public final class RecommendLoadMoreCallBack extends LoadableView {
    @Override
    public int getLayoutId() {
        return R.layout.footer_recommend_staggered_travel;
    }

    @Override
    public void onLoading() {
        setVisibility(R.id.vp_load_more_tv, View.VISIBLE);
        setVisibility(R.id.vp_load_end_view, View.GONE);
        setText(R.id.vp_load_more_tv, R.string.string_recommend_travel_loading);
    }

    @Override
    public void onNoData() {
        setVisibility(R.id.vp_load_more_tv, View.GONE);
        setVisibility(R.id.vp_load_end_view, View.VISIBLE);
    }

    /**
     * A failed load looks the same as a finished one: neither the text nor the end marker stays
     * visible.
     */
    public void onLoadFail() {
        setVisibility(R.id.vp_load_more_tv, View.GONE);
        setVisibility(R.id.vp_load_end_view, View.GONE);
    }

    @Override
    public void onLoaded() {
        setVisibility(R.id.vp_load_more_tv, View.GONE);
        setVisibility(R.id.vp_load_end_view, View.GONE);
    }

}
