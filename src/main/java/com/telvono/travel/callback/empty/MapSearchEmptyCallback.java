/*
 * Supplies layout_map_search_empty as its view, with no data binding or click handling.
 */
package com.telvono.travel.callback.empty;

import com.telvono.travel.R;
import unnamed.BaseViewHolder;

public final class MapSearchEmptyCallback extends BaseViewHolder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_map_search_empty;
    }
}
