/*
 * Supplies layout_ai_history_empty as its view and binds nothing, so data passed to bindData is
 * ignored.
 */
package com.telvono.travel.callback.empty;

import com.telvono.travel.R;
import unnamed.BaseViewHolder;

public final class AiHistoryEmptyCallback extends BaseViewHolder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_ai_history_empty;
    }

    @Override
    public void bindData(Object o) {

    }
}
