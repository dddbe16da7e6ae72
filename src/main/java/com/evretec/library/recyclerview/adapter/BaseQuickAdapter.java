/*
 * Draggable adapter for plain ViewHolder instances. createViewHolder wraps each root view, and
 * both constructors pass straight through, optionally with a layout resource id.
 */
package com.evretec.library.recyclerview.adapter;

import android.view.View;

import com.evretec.library.recyclerview.viewholder.ViewHolder;

public abstract class BaseQuickAdapter<T>
        extends BaseDraggableAdapter<T, ViewHolder> {
    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseQuickAdapter() {
        super();
    }

    @Override
    public ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

}
