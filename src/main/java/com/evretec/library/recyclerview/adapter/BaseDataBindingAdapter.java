/*
 * Draggable adapter whose createViewHolder wraps each inflated root view in a
 * DataBindingViewHolder.
 */
package com.evretec.library.recyclerview.adapter;

import android.view.View;

import com.evretec.library.recyclerview.viewholder.DataBindingViewHolder;

public abstract class BaseDataBindingAdapter<T>
        extends BaseDraggableAdapter<T, DataBindingViewHolder> {

    @Override
    public DataBindingViewHolder createViewHolder(View rootView) {
        return new DataBindingViewHolder(rootView);
    }
}
