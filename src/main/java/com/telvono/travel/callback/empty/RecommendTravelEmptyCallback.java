/*
 * Binds a recommend-travel empty-state layout from a String message and sends clicks from its
 * recommend button to the listener.
 */
package com.telvono.travel.callback.empty;

import android.view.View;

import com.telvono.travel.R;

import unnamed.BaseViewHolder;

public final class RecommendTravelEmptyCallback extends BaseViewHolder {


    @Override
    public int getLayoutId() {
        return R.layout.layout_recommend_travel_empty;
    }

    @Override
    public void bindData(Object o) {
        // Null keeps the current text, while any non-String data clears it.
        if (o==null){
            return;
        }
        if (o instanceof String){
            setText(R.id.vp_empty_context_tv,(String) o);
        }else{
            setText(R.id.vp_empty_context_tv,null);
        }
    }

    @Override
    public void bindClickListener(View.OnClickListener listener) {
        //点击整个成员
        setOnClickListener(R.id.vp_plan_recommend_btn_tv,listener);
    }
}
