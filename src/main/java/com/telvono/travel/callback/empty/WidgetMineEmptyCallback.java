/*
 * Supplies layout_widget_mine_empty and sends clicks from its button image to the listener. This
 * class binds no data of its own.
 */
package com.telvono.travel.callback.empty;

import android.view.View;

import com.telvono.travel.R;

import unnamed.BaseViewHolder;

public final class WidgetMineEmptyCallback extends BaseViewHolder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_widget_mine_empty;
    }


    @Override
    public void bindClickListener(View.OnClickListener listener) {
        //点击整个成员
        setOnClickListener(R.id.vp_widget_get_btn_iv,listener);
    }
}
