package com.evretec.library.recyclerview.viewholder;

import android.view.View;

/**
 * Holder that BaseDataBindingAdapter creates around a row's root view.
 */
public class DataBindingViewHolder extends ViewHolder {
    public DataBindingViewHolder(View itemView) {
        super(itemView);
    }
}
