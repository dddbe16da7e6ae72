/*
 * Drives a load-more footer with two views, a loading text and an end marker. Loading shows only
 * the text, with the loading string; no-data shows only the end marker. A failed load and a
 * finished load both hide the two views.
 */
package com.telvono.travel.callback.empty;

import android.view.View;

import com.telvono.travel.R;

import unnamed.LoadableView;

public final class LoadMoreCallBack extends LoadableView {
    @Override
    public int getLayoutId() {
        return R.layout.footer_recommend_travel;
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
