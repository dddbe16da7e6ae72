/*
 * Binds a city-search empty-state layout from NormalData, filling the message and button texts.
 * Clicks on the action view go to the listener.
 */
package com.telvono.travel.callback.empty;

import android.view.View;

import com.telvono.travel.R;
import com.telvono.travel.entity.empty.NormalData;

import unnamed.BaseViewHolder;

public final class SearchCityRecommendEmptyCallback extends BaseViewHolder  {

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_city_recommend_empty;
    }

    @Override
    public void bindData(Object data) {
        // Null, or data that is not NormalData, leaves both texts unchanged.
        if (data==null)
            return;
        if (data instanceof NormalData){
            setText(R.id.vp_empty_context_tv,((NormalData) data).getHint());
            setText(R.id.vp_empty_btn_tv,((NormalData) data).getBtnText());
        }
    }

    @Override
    public void bindClickListener(View.OnClickListener listener) {
        //点击整个成员
        setOnClickListener(R.id.vp_empty_action_tv,listener);
    }
}
