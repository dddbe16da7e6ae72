package com.telvono.travel.callback.empty;

import unnamed.BaseViewHolder;

/**
 * Supplies only a layout; it adds no bindData or click handling of its own.
 */
public final class MapSearchEmptyCallback extends BaseViewHolder {
    @Override
    public int getLayoutId() {
        return 2131493480;
    }
}
