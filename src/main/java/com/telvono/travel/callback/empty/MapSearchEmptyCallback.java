package com.telvono.travel.callback.empty;

import unnamed.BaseEmptyCallback;

/**
 * Supplies only a layout; it adds no bindData or click handling of its own.
 */
public final class MapSearchEmptyCallback extends BaseEmptyCallback {
    @Override
    public int getLayoutId() {
        return 2131493480;
    }
}
