package com.telvono.travel.callback.empty;

import unnamed.BaseViewHolder;

public final class AiHistoryEmptyCallback extends BaseViewHolder {

    /**
     * Fixed layout. bindData ignores its argument, so the view never changes with data.
     */
    @Override
    public int getLayoutId() {
        return 2131493434;
    }

    @Override
    public void bindData(Object o) {

    }
}
